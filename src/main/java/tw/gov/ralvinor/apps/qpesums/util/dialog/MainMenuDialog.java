/*
 * Builds a full-screen menu dialog whose layout depends on ThemeUtil.APP_THEME at construction,
 * and lets the caller attach a click handler to each of six menu entries. The dialog is created
 * once in the constructor. The setters, show, close and isShowing all act on that same instance,
 * and getDialog exposes it for anything else. Changing the theme later does not affect an existing
 * instance, so only a new MainMenuDialog picks up the other layout.
 */
package tw.gov.ralvinor.apps.qpesums.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;

public class MainMenuDialog {

    private Activity activity;
    private Dialog dialog;

    private ConstraintLayout menuLayout;

    private ConstraintLayout menuProductLayout;
    private ConstraintLayout menuAlertLayout;
    private ConstraintLayout menuAboutLayout;
    private ConstraintLayout menuMapModeLayout;
    private ConstraintLayout menuSettingLayout;
    private ConstraintLayout menuLanguageLayout;

    private ImageView closeMenuBt;

    public MainMenuDialog(Activity activity) {
        this.activity = activity;
        createDialog();
    }

    private void createDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // THEME_RED selects dialog_menu_item_red and any other value uses dialog_menu_main. Both
        // layouts are searched for the same ids below, and entries missing from one are null, so
        // their setters do nothing.
        if (ThemeUtil.APP_THEME == ThemeUtil.THEME_RED) {
            dialog.setContentView(R.layout.dialog_menu_item_red);
        } else {
            dialog.setContentView(R.layout.dialog_menu_main);
        }
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        menuLayout = dialog.findViewById(R.id.menuLayout);
        menuProductLayout = dialog.findViewById(R.id.menuProductLayout);
        menuAlertLayout = dialog.findViewById(R.id.menuAlertLayout);
        menuAboutLayout = dialog.findViewById(R.id.menuAboutLayout);
        menuMapModeLayout = dialog.findViewById(R.id.menuMapModeLayout);
        menuSettingLayout = dialog.findViewById(R.id.menuSettingLayout);
        menuLanguageLayout = dialog.findViewById(R.id.menuLanguageLayout);

        // The close button has to exist in either layout, since its listener is set without a null
        // check.
        closeMenuBt = dialog.findViewById(R.id.closeMenuBt);
        closeMenuBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        Window window = dialog.getWindow();
        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();

        // Both dimensions fill the parent, unlike the menu grid dialog, which sets its width from
        // the display.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        window.setAttributes(params);
        dialog.getWindow().setGravity(Gravity.CENTER);

        WindowManager.LayoutParams params2 = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(params2);

    }

    /**
     * Each entry setter does nothing when its view was not found in the chosen layout; passing
     * null removes the handler.
     */
    public void setMenuProductClickListener(View.OnClickListener listener) {
        if (menuProductLayout != null) {
            menuProductLayout.setOnClickListener(listener);
        }
    }
    public void setMenuAlertClickListener(View.OnClickListener listener) {
        if (menuAlertLayout != null) {
            menuAlertLayout.setOnClickListener(listener);
        }
    }
    public void setMenuAboutClickListener(View.OnClickListener listener) {
        if (menuAboutLayout != null) {
            menuAboutLayout.setOnClickListener(listener);
        }
    }
    public void setMenuMapModeClickListener(View.OnClickListener listener) {
        if (menuMapModeLayout != null) {
            menuMapModeLayout.setOnClickListener(listener);
        }
    }
    public void setMenuSettingClickListener(View.OnClickListener listener) {
        if (menuSettingLayout != null) {
            menuSettingLayout.setOnClickListener(listener);
        }
    }
    public void setMenuLanguageClickListener(View.OnClickListener listener) {
        if (menuLanguageLayout != null) {
            menuLanguageLayout.setOnClickListener(listener);
        }
    }

    public void showDialog() {
        // Skips show when already visible and dismiss when hidden, so repeated calls have no extra
        // effect.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            // Uses dismiss rather than cancel, so a cancel listener on the dialog is not called
            // but the dismiss listener is.
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Unlike the menu grid dialog this returns nothing, so it cannot be chained.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (dialog != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
    }

    /**
     * Gives direct access to the underlying Dialog, e.g. for listeners not wrapped here.
     */
    public Dialog getDialog() {
        return dialog;
    }
}
