/*
 * Builds the tab row from an adapter: one title view per page in a LinearLayout, plus the
 * indicator in a separate container. setAdapter inflates one of two layouts, and the choice
 * depends on adjustMode, so setAdjustMode must be called first. After each layout pass, onLayout
 * collects the titles' bounds and gives them to the indicator, which uses them to place its line.
 * Page events from MagicIndicator update the selected title and the indicator, and the selected
 * index is kept so that a later setAdapter restores it.
 */
package tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator;

import android.content.Context;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.abs.IPagerIndicator;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A row of tab titles over an indicator. In adjust mode the tabs share the width equally and the
 * row doesn't scroll.
 */
public class CommonNavigator extends FrameLayout {

    /**
     * Read only inside setAdapter, so changing it afterwards has no effect until setAdapter is
     * called again.
     */
    private boolean adjustMode;
    private CommonNavigatorAdapter adapter;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    /**
     * Starts at 0, so a fresh adapter shows the first tab as selected.
     */
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        // Passing this as the root attaches the inflated layout to the navigator and returns the
        // navigator itself. Both layouts must contain title_container and indicator_container.
        View root = LayoutInflater.from(getContext()).inflate(adjustMode ? R.layout.pager_navigator_layout_no_scroll
                : R.layout.pager_navigator_layout, this);
        titleContainer = root.findViewById(R.id.title_container);
        LinearLayout indicatorContainer = root.findViewById(R.id.indicator_container);
        // The list is rebuilt together with the views, so that index i in titles matches child i
        // of titleContainer.
        titles.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titles.add(title);
            // In adjust mode each title gets width 0 and weight 1, so n tabs each take 1/n of the
            // width. Otherwise each title wraps its text. Each title view must be a View for the
            // cast to succeed.
            titleContainer.addView((View) title, adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        indicatorContainer.addView((View) indicator, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Applies the remembered selection to the new titles and indicator.
        onPageSelected(selected);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The titles are placed only after super.onLayout, so their bounds can be read here. The
        // bounds are in titleContainer's coordinates, and a new list is built on every layout
        // pass.
        super.onLayout(changed, left, top, right, bottom);
        if (indicator != null) {
            List<RectF> bounds = new ArrayList<>();
            for (int i = 0; i < titleContainer.getChildCount(); i++) {
                View v = titleContainer.getChildAt(i);
                bounds.add(new RectF(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
            }
            indicator.onPositionDataProvide(bounds);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        // Only the title at the given position is marked selected; every other title is
        // deselected, with the total count passed to each.
        selected = position;
        for (int i = 0; i < titles.size(); i++) {
            if (i == position) {
                titles.get(i).onSelected(i, titles.size());
            } else {
                titles.get(i).onDeselected(i, titles.size());
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
