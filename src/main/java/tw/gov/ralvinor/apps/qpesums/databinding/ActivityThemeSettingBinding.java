/*
 * Wraps an inflated activity_theme_setting tree: a ConstraintLayout root plus five descendants,
 * which are a back button, a divider, a SlideSwitch, a title and a top RelativeLayout. inflate
 * inflates the layout detached, adds the root to the given parent on request and passes it to
 * bind. bind looks up the five ids in order and throws a NullPointerException naming the first one
 * missing.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.custom.SlideSwitch;

/**
 * ActivityThemeSettingBinding
 * activity_theme_setting 版面的 View Binding
 */
public final class ActivityThemeSettingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /** 返回按鈕 */
    @NonNull
    public final ImageView backBtn;
    /**
     * Bound as a plain View, so the view under the divider id may be of any class without failing
     * the typed lookup.
     */
    @NonNull
    public final View divider;
    /**
     * Field named tabLayout but typed SlideSwitch; the view under R.id.tabLayout must be a
     * SlideSwitch, or the lookup throws ClassCastException.
     */
    @NonNull
    public final SlideSwitch tabLayout;
    /** 標題 */
    @NonNull
    public final TextView titleTxt;
    @NonNull
    public final RelativeLayout topLayout;

    private ActivityThemeSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backBtn, @NonNull View divider, @NonNull SlideSwitch tabLayout,
            @NonNull TextView titleTxt, @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.titleTxt = titleTxt;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThemeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the layout's own ConstraintLayout is returned; parent,
     * if given, only supplies layout params until addView runs, and attachToParent true needs it
     * non-null.
     */
    @NonNull
    public static ActivityThemeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_theme_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThemeSettingBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, after a break, it identifies the view that was missing.
        int id;
        missingId: {
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SlideSwitch tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_txt;
            TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
            if (titleTxt == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root itself must be a
            // ConstraintLayout for this cast.
            return new ActivityThemeSettingBinding((ConstraintLayout) rootView, backBtn, divider,
                    tabLayout, titleTxt, topLayout);
        }
        // Converts the missing id to its resource name, for example one ending in id/top_layout
        // when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
