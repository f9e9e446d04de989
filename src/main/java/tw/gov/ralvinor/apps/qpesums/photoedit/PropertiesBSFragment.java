/*
 * A dialog sheet pinned to the bottom of the window that edits brush settings and forwards each
 * change to the Properties listener. Its layout is chosen by the app theme; the opacity and size
 * seek bars share this class as their listener, the colour row comes from ColorPickerAdapter, and
 * OK only dismisses.
 */
package tw.gov.ralvinor.apps.qpesums.photoedit;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;

/**
 * The brush sheet at the bottom of the screen: colour, opacity and size.
 */
public class PropertiesBSFragment extends DialogFragment implements SeekBar.OnSeekBarChangeListener {

    public interface Properties {
        void onColorChanged(int colorCode);

        void onOpacityChanged(int opacity);

        void onBrushSizeChanged(int brushSize);
    }

    /**
     * May stay null; every forward checks it, so changes made before a listener is set are
     * dropped.
     */
    private Properties mProperties;

    public void setPropertiesChangeListener(Properties properties) {
        mProperties = properties;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested here because it must be set before the dialog gets its
        // content.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
        View view = inflater.inflate(ThemeUtil.APP_THEME == ThemeUtil.THEME_RED ? R.layout.fragment_bottom_properties_dialog_red
                : R.layout.fragment_bottom_properties_dialog, container, false);
        ((SeekBar) view.findViewById(R.id.sbOpacity)).setOnSeekBarChangeListener(this);
        ((SeekBar) view.findViewById(R.id.sbSize)).setOnSeekBarChangeListener(this);
        ColorPickerAdapter.attach(view.findViewById(R.id.rvColors), color -> {
            if (mProperties != null) {
                mProperties.onColorChanged(color);
            }
        });
        view.findViewById(R.id.ok_btn).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (mProperties == null) {
            return;
        }
        // Any seek bar other than opacity is taken as brush size; only those two are wired to this
        // listener here.
        if (seekBar.getId() == R.id.sbOpacity) {
            mProperties.onOpacityChanged(progress);
        } else {
            mProperties.onBrushSizeChanged(progress);
        }
    }

    /**
     * Only the progress value matters, so touch start and stop are ignored.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
