/*
 * Wraps a title-less platform Dialog whose layout depends on the app theme, and fills its content
 * area with a given view or a text message. The setters return the same object, so a caller can
 * chain them before showDialog. The two buttons are wired once in the constructor and look up the
 * callback only when clicked, so the callback can be set or replaced at any time. showDialog and
 * closeDialog check isShowing, so calling either twice in a row has no extra effect.
 */
package tw.gov.ralvinor.apps.qpesums.custom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;

/**
 * A titled dialog with a content view (or a message) and two buttons that call the
 * {@link DialogCallBack}; the callback closes it. It can be shown again and again.
 */
public class CustomDialog {

    public interface DialogCallBack {
        void leftButtonClickListener(CustomDialog dialog, View view);

        void rightButtonClickListener(CustomDialog dialog, View view);
    }

    private final Activity activity;
    private final Dialog dialog;
    private final CustomRelativeLayout contentView;
    private DialogCallBack callBack;

    public CustomDialog(Activity activity, View content) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The red theme gets its own layout. Both layouts must hold the ids looked up below, or
        // findViewById returns null and the calls fail.
        dialog.setContentView(ThemeUtil.APP_THEME == ThemeUtil.THEME_RED ? R.layout.dialog_base_r : R.layout.dialog_base);
        contentView = dialog.findViewById(R.id.content_view);
        // A null content view is allowed, because setMessage can fill the area later.
        if (content != null) {
            contentView.addView(content);
        }
        // The callback field is read when the button is clicked rather than captured here, so a
        // later setCallBack still takes effect.
        dialog.findViewById(R.id.button_left).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.leftButtonClickListener(this, v);
            }
        });
        dialog.findViewById(R.id.button_right).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.rightButtonClickListener(this, v);
            }
        });
    }

    public CustomDialog setTitle(String title) {
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
        return this;
    }

    public CustomDialog setTitle(int resId) {
        return setTitle(activity.getString(resId));
    }

    public CustomDialog setMessage(String message) {
        // The text view is inflated with the content area as parent, to get its layout params, but
        // it is not attached yet. removeAllViews then drops any view passed to the constructor or
        // an earlier message.
        TextView text = (TextView) activity.getLayoutInflater().inflate(R.layout.dialog_base_textview, contentView, false);
        text.setText(message);
        contentView.removeAllViews();
        contentView.addView(text);
        return this;
    }

    /** Shows or hides the line between the title and the content. */
    public CustomDialog setLine(boolean show) {
        dialog.findViewById(R.id.view_01).setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public CustomDialog setLeftString(int resId) {
        ((Button) dialog.findViewById(R.id.button_left)).setText(resId);
        return this;
    }

    public CustomDialog setRightString(int resId) {
        ((Button) dialog.findViewById(R.id.button_right)).setText(resId);
        return this;
    }

    public CustomDialog setCallBack(DialogCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void showDialog() {
        // Checking isShowing makes repeated showDialog calls harmless; closeDialog guards dismiss
        // the same way.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void closeDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
