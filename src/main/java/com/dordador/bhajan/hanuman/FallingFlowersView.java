/*
 * Animates twelve copies of one flower bitmap falling down the view. start() scatters them across
 * the width and up to one view height above the top. Each onDraw moves them down and schedules the
 * next frame 30 ms later, and stop() makes onDraw draw nothing and end that chain. The falling
 * flag is all that keeps the redraw chain alive.
 */
package com.dordador.bhajan.hanuman;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Random;

/** Draws flowers falling down the screen, each at its own speed, from start() to stop(). */
public class FallingFlowersView extends View {
    private final Bitmap flower;
    private final Random random = new Random();
    /**
     * Parallel arrays, where index i holds one flower's top-left position.
     */
    private final float[] x = new float[12];
    private final float[] y = new float[12];
    private boolean falling = false;

    public FallingFlowersView(Context context) {
        super(context);
        flower = BitmapFactory.decodeResource(getResources(), R.drawable.flower);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    void start() {
        for (int i = 0; i < x.length; i++) {
            // Uses the current size, so start() must run after layout; before layout, width and
            // height are 0 and every flower starts at the origin.
            x[i] = random.nextFloat() * getWidth();
            y[i] = -random.nextFloat() * getHeight();
        }
        falling = true;
        invalidate();
    }

    void stop() {
        falling = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!falling) {
            return;
        }
        for (int i = 0; i < x.length; i++) {
            // Speed depends only on the index, at 3 to 7 pixels a frame. For example, flower 7
            // moves 3 + 7 % 5 = 5.
            y[i] += 3 + i % 5;
            if (y[i] > getHeight()) {
                x[i] = random.nextFloat() * getWidth();
                // A flower that passes the bottom restarts just above the top at a new x.
                y[i] = -flower.getHeight();
            }
            canvas.drawBitmap(flower, x[i], y[i], null);
        }
        postInvalidateDelayed(30);
    }
}
