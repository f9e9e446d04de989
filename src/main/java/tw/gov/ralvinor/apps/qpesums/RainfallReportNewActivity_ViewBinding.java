/*
 * Binds the RainfallReportNewActivity layout's content layout, view pager and tab indicator to the
 * activity's fields, and sends taps on the back, map and share views to its click methods. The
 * constructor does all lookups and listener setup, using required lookups that fail with the given
 * field or method description. unbind reverses this once: it clears the fields, detaches the three
 * listeners, and throws if called again.
 */
package tw.gov.ralvinor.apps.qpesums;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tw.gov.ralvinor.apps.qpesums.custom.ftit_tab.MagicIndicator;

public class RainfallReportNewActivity_ViewBinding implements Unbinder
{
    /**
     * Becomes null after unbind, which makes any later unbind throw IllegalStateException.
     */
    private RainfallReportNewActivity target;
    
    /**
     * The three view fields hold the click targets; the activity has no fields for them, so only
     * these references let unbind detach their listeners.
     */
    private View view7f090075;
    
    private View view7f090080;
    
    private View view7f090081;
    
    /**
     * Looks views up from the window's decor view, so the content view must already be set.
     */
    public RainfallReportNewActivity_ViewBinding(RainfallReportNewActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }
    
    public RainfallReportNewActivity_ViewBinding(final RainfallReportNewActivity target, View source)
    {
        this.target = target;
        
        target.page_content_layout = Utils.findRequiredViewAsType(source,
                                                                  R.id.page_content_layout,
                                                                  "field 'page_content_layout'",
                                                                  LinearLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source,
                                                             R.id.magic_indicator,
                                                             "field 'magicIndicator'",
                                                             MagicIndicator.class);
        // Reused for each click target; the back, map and share views only get listeners, with no
        // activity field.
        View view;
        view = Utils.findRequiredView(source, R.id.icon_back_layout, "method 'backClick'");
        view7f090075 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_map_layout, "method 'openMapClick'");
        view7f090080 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.openMapClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_share_layout, "method 'shareClick'");
        view7f090081 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.shareClick();
            }
        });
    }
    
    @Override
    public void unbind()
    {
        RainfallReportNewActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the other steps so a repeated call is rejected by the null check above.
        this.target = null;
        
        target.page_content_layout = null;
        target.viewpager = null;
        target.magicIndicator = null;
        
        // Removing each listener drops the anonymous listener objects, which keep the activity
        // reachable through the captured target.
        view7f090075.setOnClickListener(null);
        view7f090075 = null;
        view7f090080.setOnClickListener(null);
        view7f090080 = null;
        view7f090081.setOnClickListener(null);
        view7f090081 = null;
    }
}
