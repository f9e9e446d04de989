/*
 * Shows one rain station's report as three swipeable pages under a tab strip: a detail page, then
 * web pages for 1-hour and 24-hour values. It also offers buttons to go back, open the station on
 * a map, and share a picture of the content. initOnCreate reads the station JSON and update time
 * from the intent extras, builds the pages and matching tab titles, and gives them to the
 * ViewPager. It then builds a CommonNavigator tab strip and binds it to the pager, so swipes and
 * taps move both together. ThemeUtil.APP_THEME picks the red or the green layout, colors and
 * backgrounds in every themed step. Configuration changes are passed on to the pages, which are
 * plain Views held by this activity.
 */
package tw.gov.ralvinor.apps.qpesums;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import tw.gov.ralvinor.apps.qpesums.adapter.SamplePagerAdapter;
import tw.gov.ralvinor.apps.qpesums.base.BaseActivity;
import tw.gov.ralvinor.apps.qpesums.base.dto.RainDataCode;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.MagicIndicator;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.ViewPagerHelper;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.UIUtil;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.CommonNavigator;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.abs.IPagerIndicator;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.abs.IPagerTitleView;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.indicators.LinePagerIndicator;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.titles.ClipPagerTitleView;
import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import tw.gov.ralvinor.apps.qpesums.page.RainfallDetailPage;
import tw.gov.ralvinor.apps.qpesums.page.RainfallWebPage;
import tw.gov.ralvinor.apps.qpesums.util.ProfileStorageUtil;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;
import tw.gov.ralvinor.apps.qpesums.util.ToolUtil;

public class RainfallReportNewActivity extends BaseActivity
{
    
    @BindView(R.id.page_content_layout)
    public LinearLayout page_content_layout;
    
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    
    /**
     * Passed unchanged to the detail page.
     */
    private String update_time;
    
    /**
     * Station parsed from the "item" extra; it stays null when the extras are missing or
     * unparseable, and then setup stops early.
     */
    private RainDataCode item;
    
    /**
     * Order here is the tab order, and it must line up index for index with mDataList.
     */
    private List<View> mPages;
    
    /**
     * Tab titles, read both by the pager adapter and by the navigator adapter's getCount and
     * getTitleView.
     */
    private List<String> mDataList;
    
    private RainfallDetailPage rainfallDetailPage;
    
    private TextView title;
    
    private CommonNavigator commonNavigator;
    
    /**
     * Set to each index as its title view is built, so after building it holds the last index; a
     * tab tap sets it again and the pager moves to it.
     */
    private int tabIndex;
    
    private String language;
    
    @Override
    public int setContentViewId()
    {
        if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED)
            return R.layout.activity_rainfall_report_new_red;
        else
            return R.layout.activity_rainfall_report_new;
    }
    
    @Override
    public void initOnCreate()
    {
        // Any failure while reading the extras is swallowed, such as no extras bundle or JSON that
        // Gson cannot parse, and item stays null.
        try
        {
            Bundle bundle = this.getIntent().getExtras();
            String jsonString = bundle.getString("item");
            item = gson.fromJson(jsonString, RainDataCode.class);
            update_time = bundle.getString("update_time");
        }
        catch (Exception e)
        {
            
        }
        // Shows an error toast and leaves the screen with no title, pages or tabs; mPages then
        // stays null, which onConfigurationChanged checks.
        if (item == null)
        {
            Toast.makeText(activity, R.string.connect_error, Toast.LENGTH_SHORT).show();
            return;
        }
        
        title = findViewById(R.id.title);
        // The title reads as the station name followed by the id in parentheses, for example
        // "Name(123)".
        title.setText(item.getStation_name() + "(" + item.getStid() + ")");
        language = ProfileStorageUtil.getInstance().getSharedPreferencesData(ProfileStorageUtil.DB_LANGUAGE_SWITCH);
        mPages = new ArrayList<>();
        mPages.add(new RainfallDetailPage(activity, item, update_time));
        mPages.add(new RainfallWebPage(this.activity, item, RainfallWebPage.RainfallWebValue.HR_1));
        mPages.add(new RainfallWebPage(this.activity, item, RainfallWebPage.RainfallWebValue.HR_24));
        
        mDataList = new ArrayList<>();
        // A stored language value of "0" selects the default title strings, and any other value
        // selects the _en strings.
        if (language.equals("0"))
        {
            mDataList.add(getString(R.string.icon_tab_01));
            mDataList.add(getString(R.string.icon_tab_02));
            mDataList.add(getString(R.string.icon_tab_03));
        }
        else
        {
            mDataList.add(getString(R.string.icon_tab_01_en));
            mDataList.add(getString(R.string.icon_tab_02_en));
            mDataList.add(getString(R.string.icon_tab_03_en));
        }
        
        // Pages and titles go to the adapter in the same order, so the tab at index 1 is the
        // 1-hour web page.
        SamplePagerAdapter samplePagerAdapter = new SamplePagerAdapter(mPages, mDataList);
        viewpager.setAdapter(samplePagerAdapter);
        // A limit of 2 keeps all three pages alive: from any page, the other two are within 2
        // positions, so swiping never destroys a page.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setCurrentItem(0);
        
        if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED)
            magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg_red);
        else
            magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg);
        
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter()
        {
            
            @Override
            public int getCount()
            {
                // Returns 0 when the list is null, so the navigator builds no tabs instead of
                // failing.
                return mDataList == null ? 0 : mDataList.size();
            }
            
            @Override
            public IPagerTitleView getTitleView(Context context, final int index)
            {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                
                // The clip title draws its text in the theme color and, where the indicator covers
                // it, in white (set by setClipColor below).
                final ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(mDataList.get(index));
                tabIndex = index;
                // This description is set when the title is built and on a tap on this tab; the
                // accessibility delegate below gives the current one.
                if (viewpager.getCurrentItem() == index)
                    clipPagerTitleView.setContentDescription(getString(R.string.currently_selecting)
                            + ":"
                            + mDataList.get(index));
                else
                    clipPagerTitleView.setContentDescription(mDataList.get(index));
                // Report the selected tab as checked to accessibility services
                ViewCompat.setAccessibilityDelegate(clipPagerTitleView, new AccessibilityDelegateCompat()
                {
                    
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info)
                    {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        
                        // Checked state and description are worked out each time node info is
                        // requested, so they follow swipes as well as taps.
                        info.setChecked(viewpager.getCurrentItem() == index);
                        info.setContentDescription(viewpager.getCurrentItem() == index ? getString(R.string.currently_selecting) + ":" + mDataList.get(index) : mDataList.get(index));
                    }
                });
                if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED)
                    clipPagerTitleView.setTextColor(ContextCompat.getColor(context, R.color.theme_red));
                else
                    clipPagerTitleView.setTextColor(ContextCompat.getColor(context, R.color.theme_green));
                clipPagerTitleView.setClipColor(Color.WHITE);
                // UIUtil.dip2px converts 18dp to pixels, so the text keeps the same physical size
                // across screen densities.
                clipPagerTitleView.setTextSize(UIUtil.dip2px(activity, 18));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // A tap marks this tab as selected in its description right away, before
                        // the pager moves to it.
                        tabIndex = index;
                        clipPagerTitleView.setContentDescription(getString(R.string.currently_selecting)
                                + ":"
                                + mDataList.get(index));
                        viewpager.setCurrentItem(tabIndex);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(clipPagerTitleView);
                return badgePagerTitleView;
            }
            
            @Override
            public IPagerIndicator getIndicator(Context context)
            {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line fills the navigator's height minus a 1dp margin at the top and bottom.
                // For example, a 40px height with a 2px margin gives a 36px line, offset 2px from
                // the edge.
                float lineHeight = context.getResources().getDimension(R.dimen.common_navigator_height);
                float lineMargin = UIUtil.dip2px(context, 1);
                indicator.setLineHeight(lineHeight - 2 * lineMargin);
                // A 10dp corner radius rounds the line into a pill behind the selected title.
                indicator.setRoundRadius(UIUtil.dip2px(activity, 10));
                indicator.setYOffset(lineMargin);
                if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED)
                    indicator.setColors(ContextCompat.getColor(context, R.color.theme_red));
                else
                    indicator.setColors(ContextCompat.getColor(context, R.color.theme_green));
                return indicator;
            }
        });
        // The navigator must be set before bind, so the pager's scroll and selection events reach
        // a navigator that already has its tabs.
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }
    
    @Override
    public void initOnResume()
    {
    }
    
    @OnClick(R.id.icon_back_layout)
    public void backClick()
    {
        finish();
    }
    
    /**
     * Sends the same station to the map screen as JSON under the same "item" key that initOnCreate
     * reads.
     */
    @OnClick(R.id.icon_map_layout)
    public void openMapClick()
    {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("item", gson.toJson(item));
        intent.putExtras(bundle);
        intent.setClass(activity, RainfallMapActivity.class);
        startActivityForResult(intent, 0);
    }
    
    @OnClick(R.id.icon_share_layout)
    public void shareClick()
    {
        // Renders page_content_layout into a cached image and opens the share screen with its Uri.
        // The progress indicator is closed on the failure path and again after the share screen is
        // started.
        showProgress();
        Uri uri = ToolUtil.cacheViewFromView(activity, page_content_layout);
        // A null Uri means the view could not be cached as an image, so the activity shows a toast
        // instead of opening the share screen.
        if (uri == null)
        {
            closeProgress();
            Toast.makeText(activity, activity.getString(R.string.share_error), Toast.LENGTH_SHORT).show();
            return;
        }
        startActivityForResult(SharePhotoActivity.getSharePhotoIntent(activity, uri), 0);
        
        closeProgress();
    }
    
    @Override
    public void networkStatus(boolean net)
    {
        
    }
    
    @Override
    public void gpsStatus(boolean gps)
    {
    }
    
    @Override
    public void initOnDestroy()
    {
        
    }
    
    /**
     * The pages are Views created here, not Fragments, so the activity passes on configuration
     * changes itself. Web pages get onHostConfigurationChanged, and the detail page gets
     * onConfigurationChanged.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        
        // mPages is null when initOnCreate stopped early because item was null, so there is
        // nothing to pass on.
        if (mPages != null)
        {
            for (View v : mPages)
            {
                if (v instanceof RainfallWebPage)
                {
                    ((RainfallWebPage) v).onHostConfigurationChanged(newConfig);
                }
                else if (v instanceof RainfallDetailPage)
                {
                    ((RainfallDetailPage) v).onConfigurationChanged(newConfig);
                }
             
            }
            // After the pages adjust, the pager asks for a new layout pass and a redraw so it
            // picks up their new sizes.
            if (viewpager != null)
            {
                viewpager.requestLayout();
                viewpager.invalidate();
            }
        }
    }
}
