/*
 * Feeds a list of menu entries into an adapter view, drawing each as a cell with background tint,
 * text, text color and image taken from a CustomMenuItem. setItems swaps the list and notifies the
 * view so it redraws. Color fields take either a color resource id or a literal color int: getView
 * first resolves them as resources and, if that throws, uses the number itself. Cells are
 * recycled, so an empty text or null image keeps what the reused cell showed before.
 */
package tw.gov.ralvinor.apps.qpesums.util.dialog.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import tw.gov.ralvinor.apps.qpesums.R;

public class CustomMenuAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<CustomMenuItem> items;

    /**
     * Keeps the given list reference and redraws; the list must not be null because getCount calls
     * size on it.
     */
    public void setItems(List<CustomMenuItem> items) {
        this.items = items;

        notifyDataSetChanged();
    }

    public CustomMenuAdapter(Activity activity, List<CustomMenuItem> items) {
        this.mActivity = activity;
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * A recycled view is reused as is; only when none is passed is a new one inflated from
     * dialog_menu_item.
     */
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            view = inflater.inflate(R.layout.dialog_menu_item, null);
        }
        TextView txt = view.findViewById(R.id.grid_text);
        ImageView img = view.findViewById(R.id.grid_image);
        LinearLayout layer = view.findViewById(R.id.grid_layer);

        CustomMenuItem part = items.get(position);

        //背景顏色
        if (part.gridBackgroundColor != null) {
            try {
                // MULTIPLY tints the background drawable, and white leaves it unchanged, so a null
                // color shows the drawable as drawn.
                layer.getBackground().setColorFilter(ContextCompat.getColor(view.getContext(), part.gridBackgroundColor), PorterDuff.Mode.MULTIPLY);
            } catch (Exception e) {
                // If the value is not a color resource id, getColor throws and the value is
                // applied as a raw ARGB color instead.
                layer.getBackground().setColorFilter(part.gridBackgroundColor, PorterDuff.Mode.MULTIPLY);
            }
        } else {
            layer.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        }

        //文字
        if (!TextUtils.isEmpty(part.gridText)) {
            txt.setText(part.gridText);
        }
        //文字顏色
        if (part.gridTextColor != null) {
            try {
                txt.setTextColor(ContextCompat.getColor(view.getContext(), part.gridTextColor));
            } catch (Exception e) {
                txt.setTextColor(part.gridTextColor);
            }
        } else {
            txt.setTextColor(Color.BLACK);
        }
        //圖片
        if (part.gridImage != null) {
            // A null image keeps the image the cell has.
            img.setImageResource(part.gridImage);
        }
        return view;
    }

    /**
     * 選單項目
     */
    public static class CustomMenuItem {
        /**
         * Fields are public and may be null; getView treats a null background as white and a null
         * text color as black.
         */
        public Integer _id;
        public Integer gridImage;
        public String gridText;
        public Integer gridTextColor;
        public Integer gridBackgroundColor;
        public Class actionClass;

        public CustomMenuItem(Integer _id, String gridText, Integer gridTextColor, Integer gridImage, Integer gridBackgroundColor, Class actionClass) {
            this._id = _id;
            this.gridText = gridText;
            this.gridTextColor = gridTextColor;
            this.gridImage = gridImage;
            this.gridBackgroundColor = gridBackgroundColor;
            this.actionClass = actionClass;
        }
    }
}
