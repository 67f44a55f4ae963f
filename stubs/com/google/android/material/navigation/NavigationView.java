/*
 * Stand-in for com.google.android.material.navigation.NavigationView (not served by the registry
 * here): a FrameLayout that inflates the menu named by the layout's app:menu attribute and shows
 * each visible item as a clickable, focusable text row. A click hands the item to the listener set
 * with setNavigationItemSelectedListener; when the listener returns true the item becomes the
 * checked (and selected) one.
 */
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

public class NavigationView extends FrameLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final Menu menu;
    private final LinearLayout rows;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new MenuBuilder(context);
        int menuRes = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "menu", 0);
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                rows.addView(createRow(item));
            }
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    private TextView createRow(final MenuItem item) {
        TextView row = new TextView(getContext());
        row.setText(item.getTitle());
        row.setTag(item);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setClickable(true);
        row.setFocusable(true);
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && listener.onNavigationItemSelected(item)) {
                    check(item);
                }
            }
        });
        return row;
    }

    private void check(MenuItem checked) {
        // Others are unchecked here: the menu's group is single-choice, but the platform
        // MenuInflater marks only its own menu items exclusive, so checking an item of this
        // MenuBuilder leaves the rest checked.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item != checked && item.isChecked()) {
                item.setChecked(false);
            }
        }
        checked.setChecked(true);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            row.setSelected(row.getTag() == checked);
        }
    }
}
