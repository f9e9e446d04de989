/*
 * Binds a RainfallMapActivity to its layout: the constructor looks up five required views into the
 * activity's fields and attaches debounced click listeners that forward taps on the back and share
 * layouts to backClick and shareClick. The binding keeps the target and both clickable views until
 * unbind. unbind clears the activity's fields, detaches both listeners, and throws
 * IllegalStateException if it is called a second time.
 */
package tw.gov.ralvinor.apps.qpesums;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RainfallMapActivity_ViewBinding implements Unbinder {
    private RainfallMapActivity target;
    private View iconBackLayout;
    private View iconShareLayout;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs.
     */
    public RainfallMapActivity_ViewBinding(RainfallMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RainfallMapActivity_ViewBinding(final RainfallMapActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field, if the id is absent or the view
        // has another type, so a layout change fails here instead of leaving a null field.
        target.page_content_layout = Utils.findRequiredViewAsType(source, R.id.page_content_layout, "field 'page_content_layout'", LinearLayout.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", RelativeLayout.class);
        target.title_txt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'title_txt'", TextView.class);
        target.zoom_in_btn = Utils.findRequiredViewAsType(source, R.id.zoom_in_btn, "field 'zoom_in_btn'", ImageView.class);
        target.zoom_out_btn = Utils.findRequiredViewAsType(source, R.id.zoom_out_btn, "field 'zoom_out_btn'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.icon_back_layout, "method 'backClick'");
        // The view is kept so unbind can remove its listener later.
        iconBackLayout = view;
        // The debouncing listener drops rapid repeat taps, so a double tap calls backClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_share_layout, "method 'shareClick'");
        iconShareLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareClick();
            }
        });
    }

    @Override
    public void unbind() {
        RainfallMapActivity target = this.target;
        // A null target means unbind already ran, and the exception rejects a second release.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind call fail at the check above.
            this.target = null;
            target.page_content_layout = null;
            target.content_layout = null;
            target.title_txt = null;
            target.zoom_in_btn = null;
            target.zoom_out_btn = null;
            this.iconBackLayout.setOnClickListener(null);
            this.iconBackLayout = null;
            this.iconShareLayout.setOnClickListener(null);
            this.iconShareLayout = null;
        }
    }
}
