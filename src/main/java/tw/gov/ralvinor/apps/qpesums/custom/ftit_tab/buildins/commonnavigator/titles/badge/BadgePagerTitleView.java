/*
 * Wraps one inner title view, which fills this frame, and forwards the selected and deselected
 * events to it. setInnerPagerTitleView must be called before the navigator sends those events.
 */
package tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.abs.IPagerTitleView;

/** Hosts a title view (room for a badge over it) and passes the tab events on to it. */
public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {

    /**
     * Null until setInnerPagerTitleView is called; an event before then throws
     * NullPointerException.
     */
    private IPagerTitleView innerPagerTitleView;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        this.innerPagerTitleView = innerPagerTitleView;
        removeAllViews();
        // The inner title must also be a View for this cast to succeed; the previous one is
        // removed first.
        addView((View) innerPagerTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        innerPagerTitleView.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        innerPagerTitleView.onDeselected(index, totalCount);
    }
}
