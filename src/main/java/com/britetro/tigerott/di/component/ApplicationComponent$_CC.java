/*
 * Static helper that casts any object to QuickPlayerApp and passes it to the component's inject
 * method. Any other argument throws ClassCastException.
 */
package com.britetro.tigerott.di.component;

import com.britetro.tigerott.QuickPlayerApp;

public final class ApplicationComponent$_CC {
  public static void $default$inject(final ApplicationComponent _this,
      final Object app) {
    _this.inject((QuickPlayerApp) app);
  }
}
