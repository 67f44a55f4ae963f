/*
 * Qualifier with runtime retention, used to tell apart bindings that share a type.
 */
package com.britetro.tigerott.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
