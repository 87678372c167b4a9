// Stand-in for pikolo's HSLColorPicker (the library is not served here): a hue ring; a touch's angle picks the hue.
package com.madrapps.pikolo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.madrapps.pikolo.listeners.OnColorSelectionListener;

public class HSLColorPicker extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centre = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorSelectionListener listener;

    public HSLColorPicker(Context context) {
        this(context, null);
    }

    public HSLColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        centre.setColor(Color.RED);
    }

    public void setColorSelectionListener(OnColorSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        }
        ring.setShader(new SweepGradient(w / 2f, h / 2f, hues, null));
        ring.setStrokeWidth(Math.min(w, h) / 8f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, r - ring.getStrokeWidth() / 2, ring);
        canvas.drawCircle(cx, cy, r / 2, centre);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        double angle = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        // Saturation and value are fixed at 1, so only the hue ever changes; pikolo's
        // HSLColorPicker also lets the user pick saturation and lightness.
        int color = Color.HSVToColor(new float[]{(float) ((angle + 360) % 360), 1f, 1f});
        centre.setColor(color);
        invalidate();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (listener != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                listener.onColorSelectionStart(color);
            }
            listener.onColorSelected(color);
            if (action == MotionEvent.ACTION_UP) {
                listener.onColorSelectionEnd(color);
            }
        }
        return true;
    }
}
