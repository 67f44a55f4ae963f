/*
 * Dagger scope: a binding marked with it gets one instance per component carrying this scope.
 */
package com.britetro.tigerott.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
