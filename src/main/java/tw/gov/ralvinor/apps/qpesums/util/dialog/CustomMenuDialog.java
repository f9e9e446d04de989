/*
 * Shows a list of menu items as a grid inside a borderless, transparent dialog that is built once
 * in the constructor. Tapping an item hands that item to the listener and then closes the dialog,
 * while the close button only closes it. setMenuItems swaps the list in both this class and the
 * adapter, which keeps the positions the click handler reads in step with what the grid shows.
 */
package tw.gov.ralvinor.apps.qpesums.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.List;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;
import tw.gov.ralvinor.apps.qpesums.util.dialog.adapter.CustomMenuAdapter;

public class CustomMenuDialog {

    private Activity activity;
    private Dialog dialog;
    private GridView grid_view;

    private List<CustomMenuAdapter.CustomMenuItem> items;
    private CustomMenuAdapter mCustomMenuAdapter;
    private OnMenuItemClickListener mOnMenuItemClickListener;

    /**
     * The dialog is built here, so the value of ThemeUtil.APP_THEME at this moment fixes the close
     * icon.
     */
    public CustomMenuDialog(Activity activity, List<CustomMenuAdapter.CustomMenuItem> itemList, OnMenuItemClickListener listener) {
        this.activity = activity;
        items = itemList;
        mOnMenuItemClickListener = listener;
        createDialog();
    }

    private void createDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_menu);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        grid_view = dialog.findViewById(R.id.grid_view);
        mCustomMenuAdapter = new CustomMenuAdapter(activity, items);
        grid_view.setAdapter(mCustomMenuAdapter);

        ImageView closeBtn = dialog.findViewById(R.id.close);
        // The red theme uses the close_p_s icon; any other value uses close_s.
        closeBtn.setImageResource(ThemeUtil.APP_THEME == ThemeUtil.THEME_RED ? R.drawable.close_p_s : R.drawable.close_s);
        closeBtn.setOnClickListener(v -> closeDialog());

        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
        // Each cell fades in with a delay of 0.2 of the animation duration per column and per row,
        // so items appear one after another across the grid.
        GridLayoutAnimationController controller = new GridLayoutAnimationController(animation, 0.2f, 0.2f);
        grid_view.setLayoutAnimation(controller);

        grid_view.setOnItemClickListener((parent, view, position, id) -> {
            if (mOnMenuItemClickListener != null) {
                // The item is taken from this class's list by the tapped position, which relies on
                // that list matching the adapter's.
                mOnMenuItemClickListener.onItemClick(items.get(position));
            }
            // Closes even when no listener is set.
            closeDialog();
        });
        Window window = dialog.getWindow();
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        int orientation = activity.getResources().getConfiguration().orientation;//获取横竖屏

        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Width is the display's full pixel width and height fills the parent, so the transparent
        // dialog spans the screen with the activity showing behind it.
        params.width = dm.widthPixels;

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        window.setAttributes(params);
        dialog.getWindow().setGravity(Gravity.CENTER);

        WindowManager.LayoutParams params2 = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(params2);
        DisplayMetrics dm2 = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm2);
    }

    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void closeDialog() {
        if (dialog != null) {
            // cancel also ends in a dismiss, so a listener set through setOnDismissListener runs
            // as well.
            dialog.cancel();
        }
    }

    /**
     * Returns this so calls can be chained after construction.
     */
    public CustomMenuDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (dialog != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        return this;
    }

    public CustomMenuDialog setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    public interface OnMenuItemClickListener {
        void onItemClick(CustomMenuAdapter.CustomMenuItem item);
    }

    public void setMenuItems(List<CustomMenuAdapter.CustomMenuItem> mMenuItems) {
        items = mMenuItems;
        // Updates the field too, since the click handler reads items and not the adapter.
        mCustomMenuAdapter.setItems(mMenuItems);
    }
}
