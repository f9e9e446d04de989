/*
 * A dialog fragment for entering a text and picking its colour. show packs title, text and colour
 * into the fragment arguments and displays it; onCreateView reads them back, fills and tints the
 * edit field, and keeps mColorCode in step with the colour row. Done and Delete both close the
 * dialog before calling the listener.
 */
package tw.gov.ralvinor.apps.qpesums.photoedit;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;

/**
 * Asks for a text and its colour: Done hands both on, Delete asks to remove the text.
 */
public class TextEditorDialogFragment extends DialogFragment {

    public interface TextEditor {
        void onDone(String inputText, int colorCode);

        void onDelete();
    }

    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_TEXT = "extra_input_text";
    private static final String EXTRA_COLOR_CODE = "extra_color_code";

    private TextEditor mTextEditor;
    /**
     * Current text colour: starts from the arguments, changes with each swatch tap, and is what
     * Done sends.
     */
    private int mColorCode;

    /**
     * A null title leaves the layout's own title text; the input starts empty and white.
     */
    public static TextEditorDialogFragment show(AppCompatActivity appCompatActivity) {
        return show(appCompatActivity, null, "", Color.WHITE);
    }

    /**
     * The values go through the arguments Bundle, from which onCreateView reads them again.
     */
    public static TextEditorDialogFragment show(AppCompatActivity appCompatActivity, String title, String inputText, int colorCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_TEXT, inputText);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        fragment.show(appCompatActivity.getSupportFragmentManager(), TextEditorDialogFragment.class.getSimpleName());
        return fragment;
    }

    /**
     * The listener lives only in this field, not in the arguments, so a fragment recreated by the
     * system has none until this is called again.
     */
    public void setOnTextEditorListener(TextEditor textEditor) {
        mTextEditor = textEditor;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(ThemeUtil.APP_THEME == ThemeUtil.THEME_RED ? R.layout.photo_add_text_dialog_red
                : R.layout.photo_add_text_dialog, container, false);
        Bundle args = requireArguments();
        EditText editText = view.findViewById(R.id.add_text_edit_text);
        TextView title = view.findViewById(R.id.title_text);
        if (args.getString(EXTRA_TITLE) != null) {
            title.setText(args.getString(EXTRA_TITLE));
        }
        editText.setText(args.getString(EXTRA_TEXT));
        mColorCode = args.getInt(EXTRA_COLOR_CODE);
        editText.setTextColor(mColorCode);
        ColorPickerAdapter.attach(view.findViewById(R.id.add_text_color_picker_recycler_view), color -> {
            mColorCode = color;
            editText.setTextColor(color);
        });
        view.findViewById(R.id.add_text_done_tv).setOnClickListener(v -> {
            dismiss();
            String text = editText.getText().toString();
            // Empty text closes the dialog without any callback, so the listener hears nothing of
            // it.
            if (!text.isEmpty() && mTextEditor != null) {
                mTextEditor.onDone(text, mColorCode);
            }
        });
        view.findViewById(R.id.add_text_delete_tv).setOnClickListener(v -> {
            dismiss();
            // Delete calls onDelete whatever the field holds.
            if (mTextEditor != null) {
                mTextEditor.onDelete();
            }
        });
        return view;
    }
}
