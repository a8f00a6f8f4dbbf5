package com.tencent.wecomponent;

/** A service of the app that MK hands out. */
public interface IApi {
}
