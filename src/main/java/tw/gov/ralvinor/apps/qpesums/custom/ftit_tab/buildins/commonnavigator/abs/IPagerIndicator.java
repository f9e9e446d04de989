package tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.abs;

import android.graphics.RectF;

import java.util.List;

/** The mark under the selected tab: follows the pager's scroll between the tabs' bounds. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<RectF> tabBounds);
}
