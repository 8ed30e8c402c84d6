/*
 * Draws its picture clipped to a circle, a rounded rectangle or a regular polygon, with settings
 * read once from XML attributes. Each onDraw builds the shape into the one shared Path twice:
 * first at the picture inset, to paint the fill and clip the image, then at half the border width,
 * to stroke the border so that the stroke, centered on the path, stays inside the view.
 */
package com.garsazo.knowyou.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.garsazo.knowyou.R;

/**
 * An ImageView cut to a circle, a rounded rectangle or a regular polygon, with an optional fill
 * behind and border around the picture (attributes miv_* and type).
 */
public class MultiImageView extends AppCompatImageView {

    /**
     * Values of the type attribute; any value other than these two draws the polygon.
     */
    private static final int CIRCLE = 0;
    private static final int ROUND = 1;

    private final int type;
    private final int sides;
    private final float cornerRadius;
    private final float rotateAngle;
    private final float borderWidth;
    private final boolean borderOverlay;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiImageView);
        type = a.getInt(R.styleable.MultiImageView_type, CIRCLE);
        // At least three sides, six by default, so a polygon always encloses an area.
        sides = Math.max(3, a.getInt(R.styleable.MultiImageView_miv_sides, 6));
        cornerRadius = a.getDimension(R.styleable.MultiImageView_miv_corner_radius, 0);
        rotateAngle = a.getFloat(R.styleable.MultiImageView_miv_rotate_angle, 0);
        borderWidth = a.getDimension(R.styleable.MultiImageView_miv_border_width, 0);
        borderOverlay = a.getBoolean(R.styleable.MultiImageView_miv_border_overlay, false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(a.getColor(R.styleable.MultiImageView_miv_border_color, Color.WHITE));
        fillPaint.setColor(a.getColor(R.styleable.MultiImageView_miv_fill_color, Color.TRANSPARENT));
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The picture sits inside the border unless the border is drawn over it.
        float inset = borderOverlay ? 0 : borderWidth;
        buildPath(inset);
        canvas.drawPath(path, fillPaint);
        // Saves the canvas so the clip applies only to the picture and not to the border drawn
        // after the restore.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            // A stroke reaches half its width to each side of the path, so insetting by half keeps
            // the border within the view: a 4 px border is pathed at 2 px and covers 0 to 4 px.
            buildPath(borderWidth / 2);
            canvas.drawPath(path, borderPaint);
        }
    }

    private void buildPath(float inset) {
        path.reset();
        float w = getWidth(), h = getHeight();
        if (type == ROUND) {
            path.addRoundRect(new RectF(inset, inset, w - inset, h - inset), cornerRadius, cornerRadius, Path.Direction.CW);
            return;
        }
        // Circle and polygon use the largest radius that fits the shorter side, minus the inset: a
        // 100 by 80 view with inset 4 gives 40 - 4 = 36.
        float radius = Math.min(w, h) / 2 - inset;
        if (type == CIRCLE) {
            path.addCircle(w / 2, h / 2, radius, Path.Direction.CW);
            return;
        }
        for (int i = 0; i < sides; i++) {
            // Starts at -90 degrees so the first vertex points straight up before rotateAngle is
            // added, then steps 360 / sides: six sides put a vertex every 60 degrees.
            double angle = Math.toRadians(rotateAngle - 90 + 360.0 * i / sides);
            float x = (float) (w / 2 + radius * Math.cos(angle));
            float y = (float) (h / 2 + radius * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }
}
