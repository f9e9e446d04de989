/*
 * Binds the views of the RainfallNewActivity layout to the activity's fields and sends taps on six
 * views to its click methods. The constructor does every lookup and listener setup at once, using
 * ButterKnife's required-view lookups; each lookup carries a description string naming the field
 * or method that needed the view. The private view fields keep the clickable views so unbind can
 * detach their listeners later. unbind clears the activity's fields and those listeners, and
 * calling it a second time throws IllegalStateException.
 */
package tw.gov.ralvinor.apps.qpesums;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RainfallNewActivity_ViewBinding implements Unbinder
{
    /**
     * Activity whose fields are filled in; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private RainfallNewActivity target;
    
    /**
     * Each of these six fields holds one view that got a click listener in the constructor, so
     * unbind can remove that listener.
     */
    private View view7f090073;
    
    private View view7f090074;
    
    private View view7f090075;
    
    private View view7f090169;
    
    private View view7f090177;
    
    private View view7f09018b;
    
    /**
     * Searches the whole window through its decor view, so the activity's content view must
     * already be set when this runs.
     */
    public RainfallNewActivity_ViewBinding(RainfallNewActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }
    
    public RainfallNewActivity_ViewBinding(final RainfallNewActivity target, View source)
    {
        this.target = target;
        
        target.page_content_layout = Utils.findRequiredViewAsType(source,
                                                                  R.id.page_content_layout,
                                                                  "field 'page_content_layout'",
                                                                  LinearLayout.class);
        // Reused for every view that needs both a field on the activity and a click listener, or
        // only a listener.
        View view;
        // The description names both the field and the method, so a lookup failure reports every
        // use of this view.
        view = Utils.findRequiredView(source, R.id.input_01_layer, "field 'input_01_layer' and method 'input01Click'");
        // castView checks that the view already found is a RelativeLayout before storing it in the
        // activity field.
        target.input_01_layer = Utils.castView(view,
                                               R.id.input_01_layer,
                                               "field 'input_01_layer'",
                                               RelativeLayout.class);
        view7f090073 = view;
        // ButterKnife's debouncing listener filters out rapid repeat taps before it forwards to
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.input01Click();
            }
        });
        target.input_01_txt = Utils.findRequiredViewAsType(source,
                                                           R.id.input_01_txt,
                                                           "field 'input_01_txt'",
                                                           TextView.class);
        view = Utils.findRequiredView(source, R.id.input_02_layer, "field 'input_02_layer' and method 'input02Click'");
        target.input_02_layer = Utils.castView(view,
                                               R.id.input_02_layer,
                                               "field 'input_02_layer'",
                                               RelativeLayout.class);
        view7f090074 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.input02Click();
            }
        });
        target.input_02_txt = Utils.findRequiredViewAsType(source,
                                                           R.id.input_02_txt,
                                                           "field 'input_02_txt'",
                                                           TextView.class);
        view = Utils.findRequiredView(source, R.id.input_03_layer, "field 'input_03_layer' and method 'input03Click'");
        target.input_03_layer = Utils.castView(view,
                                               R.id.input_03_layer,
                                               "field 'input_03_layer'",
                                               RelativeLayout.class);
        view7f090075 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.input03Click();
            }
        });
        target.input_03_txt = Utils.findRequiredViewAsType(source,
                                                           R.id.input_03_txt,
                                                           "field 'input_03_txt'",
                                                           TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source,
                                                            R.id.recycler_view,
                                                            "field 'recycler_view'",
                                                            RecyclerView.class);
        // The reload, back and share views are click targets only, with no activity field, so the
        // kept reference here is the only one this class holds.
        view = Utils.findRequiredView(source, R.id.icon_reload_layout, "method 'reloadOnClick'");
        view7f090169 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.reloadOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_back_layout, "method 'backClick'");
        view7f090177 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_share_layout, "method 'shareClick'");
        view7f09018b = view;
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
        // Copied to a local variable so this.target can be cleared first while the fields below
        // are still reached through the local.
        RainfallNewActivity target = this.target;
        // A second unbind, or one after a failed clear, lands here because target is already null.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the other steps, so even a partly finished unbind is treated as done on a
        // later call.
        this.target = null;
        
        target.page_content_layout = null;
        target.input_01_layer = null;
        target.input_01_txt = null;
        target.input_02_layer = null;
        target.input_02_txt = null;
        target.input_03_layer = null;
        target.input_03_txt = null;
        target.recycler_view = null;
        
        // Removing each listener drops the anonymous DebouncingOnClickListener, which holds the
        // activity through the captured target.
        view7f090073.setOnClickListener(null);
        view7f090073 = null;
        view7f090074.setOnClickListener(null);
        view7f090074 = null;
        view7f090075.setOnClickListener(null);
        view7f090075 = null;
        view7f090169.setOnClickListener(null);
        view7f090169 = null;
        view7f090177.setOnClickListener(null);
        view7f090177 = null;
        view7f09018b.setOnClickListener(null);
        view7f09018b = null;
    }
}
