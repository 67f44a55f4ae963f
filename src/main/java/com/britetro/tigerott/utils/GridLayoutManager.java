/*
 * Grid layout manager that, when the default RecyclerView focus search gives a result, moves focus
 * one cell in the pressed direction using arithmetic on adapter positions. getDelta turns a focus
 * direction into a position offset for the current orientation. isOutOfBounds rejects moves that
 * would leave the row or the item range. onFocusSearchFailed then returns the view at the new
 * position, or at the focused view's own position when the move is rejected.
 */
package com.britetro.tigerott.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds navigation & focus to the GridLayoutManager
 *
 */

public class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {

  /**
   * returns true if the next position is out of bounds
   */
  private boolean isOutOfBounds(int currentPosition, int delta) {
    int totalSpans = getSpanCount();
    if (Math.abs(delta) == 1) {
      // Sideways moves are checked against the column within the row: with 4 spans, position 7 is
      // column 3, and +1 gives 4, which is out of bounds, so focus does not wrap to the next row.
      int positionAfterMove = currentPosition % totalSpans + delta;
      return positionAfterMove < 0 || positionAfterMove >= totalSpans;
    } else {
      // Row moves are checked against the item count: with 10 items and 4 spans, moving down from
      // position 8 gives 12, which is out of range.
      int positionAfterMove = currentPosition + delta;
      return positionAfterMove < 0 || positionAfterMove >= getItemCount();
    }
  }

  /**
   * Gets the correct delta to choose the next view for focus
   */
  private int getDelta(int direction) {
    int delta = 0;
    int totalSpans = getSpanCount();

    int orientation = getOrientation();
    switch (orientation) {
      case VERTICAL:
        if (direction == View.FOCUS_UP) {
          delta = -totalSpans;
        }else if (direction == View.FOCUS_LEFT) {
          delta = -1;
        } else if (direction == View.FOCUS_RIGHT) {
          delta = 1;
        } else if (direction == View.FOCUS_DOWN) {
          delta = totalSpans;
        }

        break;
      case HORIZONTAL:
        if (direction == View.FOCUS_UP) {
          delta = -1;
        }else if (direction == View.FOCUS_LEFT) {
          delta = -totalSpans;
        } else if (direction == View.FOCUS_RIGHT) {
          delta = totalSpans;
        } else if (direction == View.FOCUS_DOWN) {
          delta = 1;
        }
        break;
    }
    // Any other direction, e.g. FOCUS_FORWARD, leaves delta at 0, so the target is the current
    // position.
    return delta;
  }


  private int getNextViewPosition(int curPosition, int direction) {

    int delta = getDelta(direction);

    if (isOutOfBounds(curPosition, delta)) {
      return curPosition;
    }

    return (curPosition + delta);

  }

  public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
    super(context, spanCount, orientation, reverseLayout);
  }

  public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context,attrs,defStyleAttr,defStyleRes);
  }

  /**
   * Override and search for the next focusable position
   */
  @Override
  public View onFocusSearchFailed(View focused, int focusDirection, @NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
    if (super.onFocusSearchFailed(focused, focusDirection, recycler, state) == null) return null;
    int position = getNextViewPosition(getPosition(focused), focusDirection);

    // findViewByPosition returns null when the target position is not currently laid out.
    return findViewByPosition(position);
  }


}
