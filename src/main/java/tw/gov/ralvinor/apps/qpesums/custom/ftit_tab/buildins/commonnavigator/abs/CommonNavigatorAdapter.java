package tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.abs;

import android.content.Context;

/** Gives the navigator its tabs and its indicator. */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
