package com.tencent.wework.foundation.annotation;

/**
 * Marks a class as used by the named product variants.
 */
public @interface Export {
    String[] types();
}
