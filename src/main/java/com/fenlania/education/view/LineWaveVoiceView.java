/*
 * A view that draws eight vertical lines on each side of a centered text. While recording, a
 * self-reposting runnable advances a phase every 100 ms and redraws, so line heights follow a
 * moving sine wave; stopRecord ends the loop and leaves short flat lines.
 */
package com.fenlania.education.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The recording indicator: a text in the middle with wave lines on both sides, which move while
 * recording and lie still otherwise.
 */
public class LineWaveVoiceView extends View {
    private static final int LINES = 8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private boolean recording;
    private int phase;
    /**
     * The runnable reposts itself every time it runs, so the loop continues until removeCallbacks
     * in stopRecord cancels it.
     */
    private final Runnable wave = new Runnable() {
        @Override
        public void run() {
            phase++;
            invalidate();
            postDelayed(this, 100);
        }
    };

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF3CB371);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void startRecord() {
        recording = true;
        // Removing the callback before posting keeps a repeated startRecord from running two loops
        // at double speed.
        removeCallbacks(wave);
        post(wave);
    }

    public void stopRecord() {
        recording = false;
        removeCallbacks(wave);
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float midY = getHeight() / 2f;
        float textWidth = paint.measureText(text);
        // The free space on each side is split into LINES + 1 gaps. For example, width 400 and
        // text width 80 give 160 / 9, about 17.8, so the lines sit from 17.8 to 142 on each side
        // and stop one gap short of the text.
        float gap = (getWidth() - textWidth) / 2f / (LINES + 1);
        for (int i = 1; i <= LINES; i++) {
            // Each line is offset by 0.8 rad from its neighbour, so the heights form a wave. The
            // half-height ranges from 2 up to height / 2.5 + 2 while recording, and stays at 2
            // otherwise.
            float h = recording ? (float) (Math.abs(Math.sin((phase + i) * 0.8)) * getHeight() / 2.5) + 2 : 2;
            float left = gap * i;
            float right = getWidth() - gap * i;
            canvas.drawLine(left, midY - h, left, midY + h, paint);
            canvas.drawLine(right, midY - h, right, midY + h, paint);
        }
        // Shifting the baseline by half of descent + ascent puts the text's vertical center on
        // midY.
        canvas.drawText(text, getWidth() / 2f, midY - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
