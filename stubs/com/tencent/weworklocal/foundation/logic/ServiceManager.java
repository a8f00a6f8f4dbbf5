package com.tencent.weworklocal.foundation.logic;

/** Stand-in for the native core's service manager: the services of the current profile. */
public class ServiceManager {
}
