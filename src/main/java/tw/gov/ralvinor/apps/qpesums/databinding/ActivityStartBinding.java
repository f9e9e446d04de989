/*
 * Wraps an inflated activity_start layout whose only bound view is its RelativeLayout root; bind
 * does no child lookups, only a null check and a cast.
 */
package tw.gov.ralvinor.apps.qpesums.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tw.gov.ralvinor.apps.qpesums.R;

/**
 * ActivityStartBinding
 * activity_start 版面的 View Binding
 */
public final class ActivityStartBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private ActivityStartBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since the root is added to it after
     * inflation.
     */
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException with the message "rootView"; a root that is
        // not a RelativeLayout throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityStartBinding((RelativeLayout) rootView);
    }
}
