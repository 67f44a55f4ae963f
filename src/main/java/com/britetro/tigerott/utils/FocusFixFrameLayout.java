/*
 * FrameLayout whose clearFocus does nothing while the view has no parent and clears focus as usual
 * otherwise. Only the attribute-set constructor exists, so it can be inflated from layout XML.
 */
package com.britetro.tigerott.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FocusFixFrameLayout extends FrameLayout {

    public FocusFixFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void clearFocus() {
        // Only clear focus while attached to a parent.
        if (getParent() != null) {
            super.clearFocus();
        }
    }
}
