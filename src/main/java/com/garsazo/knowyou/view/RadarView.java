/*
 * Draws a radar chart. The setters store the values, titles and scale, then call invalidate.
 * onDraw lays out one axis per entry, turning clockwise from straight up through the x and y
 * helpers. polygon refills the one shared path, which onDraw strokes once per web ring and then
 * fills once with the values scaled to maxValue. Each path must therefore be drawn before polygon
 * is called again.
 */
package com.garsazo.knowyou.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garsazo.knowyou.R;

/**
 * Radar chart: one axis per value, the first pointing up, a web of rings, the values as a filled
 * polygon scaled to the maximum, and each axis' title beyond its tip (a null title is left out).
 */
public class RadarView extends View {

    /**
     * Number of web rings; ring k is drawn at k / RINGS of the full radius.
     */
    private static final int RINGS = 4;

    private double[] data = new double[0];
    private String[] titles = new String[0];
    /**
     * Value drawn at the full radius. Values are divided by it and clamped to between 0 and 1.
     */
    private double maxValue = 1;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every polygon, so it only ever holds the most recent one.
     */
    private final Path path = new Path();

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        linePaint.setColor(ContextCompat.getColor(context, R.color.radar_line));
        areaPaint.setColor(Color.argb(128, 255, 196, 0));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(double[] data) {
        // The array is kept as passed, so later writes to it show on the next redraw.
        this.data = data;
        invalidate();
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        invalidate();
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The longer array sets the axis count: missing values count as 0 and missing titles are
        // skipped.
        int n = Math.max(data.length, titles.length);
        if (n < 3) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Leaves two text heights around the web for the titles. For example, a 400 by 300 view
        // with 36 px text gives cx 200, cy 150 and radius 150 - 72 = 78.
        float radius = Math.min(cx, cy) - textPaint.getTextSize() * 2;
        for (int ring = 1; ring <= RINGS; ring++) {
            polygon(n, cx, cy, radius * ring / RINGS, null);
            canvas.drawPath(path, linePaint);
        }
        for (int i = 0; i < n; i++) {
            canvas.drawLine(cx, cy, x(i, n, cx, radius), y(i, n, cy, radius), linePaint);
            if (i < titles.length && titles[i] != null) {
                float tr = radius + textPaint.getTextSize();
                // Titles sit one text height past the axis tip. Adding a third of the text size
                // lowers the baseline so the text is roughly centred on that point.
                canvas.drawText(titles[i], x(i, n, cx, tr), y(i, n, cy, tr) + textPaint.getTextSize() / 3, textPaint);
            }
        }
        polygon(n, cx, cy, radius, data);
        canvas.drawPath(path, areaPaint);
    }

    /**
     * Fills path with the n-gon of the given radius; with values, each corner is scaled by its value.
     */
    private void polygon(int n, float cx, float cy, float radius, double[] values) {
        path.reset();
        for (int i = 0; i < n; i++) {
            float r = radius;
            if (values != null) {
                double v = i < values.length ? values[i] : 0;
                // With maxValue 10, a value of 5 gives half the radius, 15 is clamped to the full
                // radius and -2 to the centre.
                r = (float) (radius * Math.min(Math.max(v / maxValue, 0), 1));
            }
            if (i == 0) {
                path.moveTo(x(i, n, cx, r), y(i, n, cy, r));
            } else {
                path.lineTo(x(i, n, cx, r), y(i, n, cy, r));
            }
        }
        path.close();
    }

    private static float x(int i, int n, float cx, float r) {
        // The angle 2πi/n is measured from the top. x uses sine and y subtracts cosine because
        // screen y grows downward, so with n = 4, index 1 lands at (cx + r, cy), to the right.
        return (float) (cx + r * Math.sin(2 * Math.PI * i / n));
    }

    private static float y(int i, int n, float cy, float r) {
        return (float) (cy - r * Math.cos(2 * Math.PI * i / n));
    }
}
