/*
 * javax.inject scope annotation, retained at runtime, for tying injected instances to a scope.
 */
package com.evvera.cs.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope @Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
