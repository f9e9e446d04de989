/*
 * Serves a fixed list of pre-built views as ViewPager pages, with a parallel list of page titles.
 */
package tw.gov.ralvinor.apps.qpesums.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class SamplePagerAdapter extends PagerAdapter {

    private List<View> mPages;
    private List<String> title;

    public SamplePagerAdapter(List<View> mPages, List<String> title) {
        this.mPages = mPages;
        this.title = title;
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view object is added and returned, so isViewFromObject can match by identity,
        // and a page removed in destroyItem can be added again later.
        container.addView(mPages.get(position));
        return mPages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object == view;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // Titles are indexed by the page position, so the title list needs at least as many
        // entries as mPages.
        return title.get(position);
    }


}
