/*
 * Draws one rounded bar at the bottom of the view, spanning the selected tab's bounds, and eases
 * it toward the next tab as the page scrolls. The tab bounds come from CommonNavigator's onLayout.
 * The scroll events set position and positionOffset, and each event or bounds update triggers a
 * redraw, which recomputes the bar in getLine. Height, corner radius, offset from the bottom and
 * colour are set by the caller.
 */
package tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * A rounded line under the selected tab, as wide as the tab, that slides with the page scroll.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    /**
     * Empty until the navigator's first layout; while it is empty the bar keeps its last
     * rectangle, or an empty one.
     */
    private List<RectF> tabBounds = new ArrayList<>();
    private float lineHeight, roundRadius, yOffset;
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    /**
     * Only the first colour is applied, and an empty call throws.
     */
    public void setColors(Integer... colors) {
        paint.setColor(colors[0]);
    }

    /** The line's place now: the selected tab's bounds, moved toward the next tab by the scroll. */
    public RectF getLine() {
        if (tabBounds.isEmpty()) {
            return line;
        }
        // Both indexes are clamped to the last tab, so on the last page the next tab is the
        // current one and the bar stays put.
        RectF current = tabBounds.get(Math.min(position, tabBounds.size() - 1));
        RectF next = tabBounds.get(Math.min(position + 1, tabBounds.size() - 1));
        // The left and right edges are interpolated linearly. For example, with current 0..100,
        // next 100..180 and an offset of 0.5, the bar spans 50..140. The bar's bottom sits yOffset
        // above the view's bottom, and it is lineHeight tall.
        line.set(current.left + (next.left - current.left) * positionOffset, getHeight() - yOffset - lineHeight,
                current.right + (next.right - current.right) * positionOffset, getHeight() - yOffset);
        return line;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(getLine(), roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        // Clearing the offset snaps the bar fully onto the selected tab.
        positionOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<RectF> tabBounds) {
        this.tabBounds = tabBounds;
        invalidate();
    }
}
