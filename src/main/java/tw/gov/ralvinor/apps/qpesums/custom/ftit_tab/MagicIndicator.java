/*
 * Holds a single CommonNavigator that fills it, and forwards the three ViewPager page events to
 * it. Events that arrive before setNavigator is called are dropped by the null checks.
 */
package tw.gov.ralvinor.apps.qpesums.custom.ftit_tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.CommonNavigator;

/**
 * The tab strip of a ViewPager: hosts a navigator and hands it the pager's page events
 * (see {@link ViewPagerHelper#bind}).
 */
public class MagicIndicator extends FrameLayout {

    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        this.navigator = navigator;
        // Clearing the old children first keeps one navigator at a time.
        removeAllViews();
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Called by the listener that ViewPagerHelper.bind installs.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }
}
