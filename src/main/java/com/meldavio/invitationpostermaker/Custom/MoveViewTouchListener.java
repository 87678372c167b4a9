/*
 * Drags a view by changing its translation. On ACTION_DOWN it stores the finger's raw position
 * minus the current translation, and on each ACTION_MOVE it sets the translation to the finger
 * position minus that offset. For example, a view at translation 20 touched at raw x 100 stores
 * 80, and a move to 130 sets the translation to 50. Returning true consumes every event.
 */
package com.meldavio.invitationpostermaker.Custom;

import android.view.MotionEvent;
import android.view.View;

public class MoveViewTouchListener implements View.OnTouchListener {
    View view;
    float downX, downY;

    public MoveViewTouchListener(View view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX() - view.getTranslationX();
                downY = event.getRawY() - view.getTranslationY();
                break;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(event.getRawX() - downX);
                view.setTranslationY(event.getRawY() - downY);
                break;
        }
        return true;
    }
}
