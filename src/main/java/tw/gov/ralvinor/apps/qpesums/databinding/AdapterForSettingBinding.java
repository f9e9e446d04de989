/*
 * Wraps one inflated adapter_for_setting layout. Its RelativeLayout root doubles as the
 * itemLayout01 field, and an item_background LinearLayout and a value_txt TextView are found under
 * it. inflate can attach the layout to a parent on request. bind looks up the two child ids and
 * throws a NullPointerException naming the first one missing.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.gov.ralvinor.apps.qpesums.R;

/**
 * AdapterForSettingBinding
 * adapter_for_setting 版面的 View Binding
 */
public final class AdapterForSettingBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /** 項目的背景 */
    @NonNull
    public final LinearLayout itemBackground;
    /**
     * Same object as the root returned by getRoot, not a separate child view.
     */
    @NonNull
    public final RelativeLayout itemLayout01;
    /** 設定內容的項目 */
    @NonNull
    public final TextView valueTxt;

    private AdapterForSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout itemBackground, @NonNull RelativeLayout itemLayout01,
            @NonNull TextView valueTxt) {
        this.rootView = rootView;
        this.itemBackground = itemBackground;
        this.itemLayout01 = itemLayout01;
        this.valueTxt = valueTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterForSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent with attachToParent false gives the root layout params from parent without
     * adding it; attachToParent true requires a non-null parent.
     */
    @NonNull
    public static AdapterForSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_for_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only two ids are searched; the root is both the binding root and itemLayout01, so it must be
     * a RelativeLayout or the cast throws ClassCastException.
     */
    @NonNull
    public static AdapterForSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_background;
            LinearLayout itemBackground = ViewBindings.findChildViewById(rootView, id);
            if (itemBackground == null) {
                break missingId;
            }

            // 根版面本身即為 itemLayout01
            RelativeLayout itemLayout01 = (RelativeLayout) rootView;

            // Since itemLayout01 needs no lookup, a failure can only report item_background or, at
            // this step, value_txt.
            id = R.id.value_txt;
            TextView valueTxt = ViewBindings.findChildViewById(rootView, id);
            if (valueTxt == null) {
                break missingId;
            }

            return new AdapterForSettingBinding((RelativeLayout) rootView, itemBackground,
                    itemLayout01, valueTxt);
        }
        // getResourceName gives the full name of whichever of the two ids was missing, appended to
        // the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
