/*
 * Draws one circle per page of the attached ViewPager, in a row or a column, plus a filled circle
 * over the current page. setViewPager registers a page listener that records the current page and
 * scroll offset, then calls invalidate. onDraw places the fill from those two values. The view's
 * size comes from the adapter's page count, the radius and the stroke width, so setters that
 * change the geometry request a layout while color setters only redraw.
 */
package com.quavalor.krisworld.common.baseui.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One circle per carousel page, the current page's filled. With snap the fill jumps from page to
 * page; without it, it follows the swipe.
 */
public class KrisWorldMediaCirclePageIndicator extends View {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int orientation = LinearLayout.HORIZONTAL;
    private float radius;
    private boolean snap;
    /**
     * The page under the fill. With snap, only onPageSelected moves it.
     */
    private int currentPage;
    /**
     * The fraction of the swipe past currentPage, from 0 to 1.
     */
    private float pageOffset;

    public KrisWorldMediaCirclePageIndicator(Context context) {
        this(context, null);
    }

    public KrisWorldMediaCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3dp in pixels: at density 2 the radius is 6 and the stroke width, set below, is 2.
        radius = 3 * getResources().getDisplayMetrics().density;
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(Color.LTGRAY);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.DKGRAY);
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        currentPage = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With snap, the page stays until onPageSelected and onDraw ignores pageOffset, so
                // the fill jumps. Without snap, the fill follows the finger.
                if (!snap) {
                    currentPage = position;
                }
                pageOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Puts the fill exactly on the chosen page until the next scroll.
                pageOffset = 0;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // Circles have diameter 2r and gaps of r: 5 pages at r 6 give 5*12 + 4*6 = 84, plus 1 for
        // the int cast. Math.max keeps the gap term at 0 when there are no pages.
        int along = (int) (count * 2 * radius + Math.max(0, count - 1) * radius) + 1;
        // The stroke is drawn centred on the circle edge and spills past the radius, so the cross
        // size is 2r plus the full stroke width.
        int across = (int) (2 * radius + strokePaint.getStrokeWidth()) + 1;
        boolean horizontal = orientation == LinearLayout.HORIZONTAL;
        int width = horizontal ? along : across;
        int height = horizontal ? across : along;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        boolean horizontal = orientation == LinearLayout.HORIZONTAL;
        // Centres are 3r apart, the same spacing onMeasure assumed: at r 6 they sit at padding +
        // 6, 24, 42 and so on.
        float step = 3 * radius;
        float startAlong = (horizontal ? getPaddingLeft() : getPaddingTop()) + radius;
        // Shifted by half the stroke so the outline is not clipped at the top or left edge.
        float across = (horizontal ? getPaddingTop() : getPaddingLeft()) + radius + strokePaint.getStrokeWidth() / 2;
        for (int i = 0; i < count; i++) {
            float along = startAlong + i * step;
            drawCircle(canvas, horizontal, along, across, pagePaint);
            if (strokePaint.getStrokeWidth() > 0) {
                drawCircle(canvas, horizontal, along, across, strokePaint);
            }
        }
        // Drawn last so it covers the page circle. Page 1 with offset 0.5 at r 6 gives startAlong
        // + 1.5*18 = startAlong + 27, halfway between circles 1 and 2.
        float fillAlong = startAlong + (currentPage + (snap ? 0 : pageOffset)) * step;
        drawCircle(canvas, horizontal, fillAlong, across, fillPaint);
    }

    private void drawCircle(Canvas canvas, boolean horizontal, float along, float across, Paint paint) {
        if (horizontal) {
            canvas.drawCircle(along, across, radius, paint);
        } else {
            canvas.drawCircle(across, along, radius, paint);
        }
    }

    private int getCount() {
        // Returns 0 when there is no pager or adapter. onDraw then draws nothing, and onMeasure
        // reserves a single pixel along the row.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        // Orientation swaps width and height, so a new layout pass is needed, not just a redraw.
        requestLayout();
    }

    public int getFillColor() {
        return fillPaint.getColor();
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    public int getPageColor() {
        return pagePaint.getColor();
    }

    public void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public int getStrokeColor() {
        return strokePaint.getColor();
    }

    public void setStrokeColor(int strokeColor) {
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    public float getStrokeWidth() {
        return strokePaint.getStrokeWidth();
    }

    public void setStrokeWidth(float strokeWidth) {
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
    }

    public boolean isSnap() {
        return snap;
    }

    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }
}
