package com.britetro.tigerott.di.module;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestOptions type that GlideRequests stores as its default options. apply keeps the narrowed
 * type; the cast holds because the superclass returns this instance or a clone of it.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

  /**
   * Values set in the given options win over the ones already here.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideOptions) super.apply(options);
  }
}
