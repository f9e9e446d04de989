/*
 * A horizontal row of colour swatches, built through attach, which sets a horizontal
 * LinearLayoutManager and this adapter on the given RecyclerView. Each position resolves its
 * colour resource to an ARGB int at bind time, paints the swatch with it and passes that same int
 * to the OnColorPicked callback on a tap.
 */
package tw.gov.ralvinor.apps.qpesums.photoedit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tw.gov.ralvinor.apps.qpesums.R;

/** A row of colour swatches (the *_color_picker colours); a tap hands the colour on. */
class ColorPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    interface OnColorPicked {
        void onColorPicked(int color);
    }

    /**
     * The list position indexes this array and getItemCount returns its length, so the swatches
     * appear in this order.
     */
    private static final int[] COLORS = {R.color.black, R.color.white, R.color.red_color_picker,
            R.color.red_orange_color_picker, R.color.orange_color_picker, R.color.yellow_color_picker,
            R.color.yellow_green_color_picker, R.color.green_color_picker, R.color.sky_blue_color_picker,
            R.color.blue_color_picker, R.color.violet_color_picker, R.color.brown_color_picker};

    private final Context context;
    private final OnColorPicked onColorPicked;

    private ColorPickerAdapter(Context context, OnColorPicked onColorPicked) {
        this.context = context;
        this.onColorPicked = onColorPicked;
    }

    static void attach(RecyclerView list, OnColorPicked onColorPicked) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new ColorPickerAdapter(list.getContext(), onColorPicked));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; the swatch view is looked up
        // again on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.photo_color_picker_item_list, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int color = ContextCompat.getColor(context, COLORS[position]);
        holder.itemView.findViewById(R.id.color_picker_view).setBackgroundColor(color);
        // The listener is set anew on every bind, so a recycled row reports the colour of its
        // current position.
        holder.itemView.setOnClickListener(v -> onColorPicked.onColorPicked(color));
    }

    @Override
    public int getItemCount() {
        return COLORS.length;
    }
}
