package com.tencent.wework.foundation.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class as used by the named product variants.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Export {
    String[] types();
}
