/*
 * Runtime-retained, documented javax.inject qualifier that tells apart injected bindings of the
 * same type.
 */
package com.evvera.cs.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier @Documented @Retention(RetentionPolicy.RUNTIME)
public @interface UserCacheRepository {
}
