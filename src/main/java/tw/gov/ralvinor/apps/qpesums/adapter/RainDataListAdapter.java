/*
 * Shows rain gauge stations as a table in a RecyclerView, one row per RainDataCode, with place
 * names, station height and rainfall totals for six periods. onCreateViewHolder inflates the row
 * and lets ButterKnife bind its cells; onBindViewHolder fills the cells from the station at that
 * position. Names are in Chinese or English depending on the language code passed in. Each number
 * is parsed and printed again, or shown as "--" when it is missing or not numeric. Text size and
 * the list can be replaced later, but both take effect only when rows are bound again.
 */
package tw.gov.ralvinor.apps.qpesums.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.base.dto.RainDataCode;

public class RainDataListAdapter extends RecyclerView.Adapter<RainDataListAdapter.ViewHolder> {

    /**
     * Holds the row's ten text cells in column order and the row layout used for the stripe
     * colour; the fields are public because the binding class assigns them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_01)
        public TextView txt_01;
        @BindView(R.id.txt_02)
        public TextView txt_02;
        @BindView(R.id.txt_03)
        public TextView txt_03;
        @BindView(R.id.txt_04)
        public TextView txt_04;
        @BindView(R.id.txt_05)
        public TextView txt_05;
        @BindView(R.id.txt_06)
        public TextView txt_06;
        @BindView(R.id.txt_07)
        public TextView txt_07;
        @BindView(R.id.txt_08)
        public TextView txt_08;
        @BindView(R.id.txt_09)
        public TextView txt_09;
        @BindView(R.id.txt_10)
        public TextView txt_10;
        @BindView(R.id.item_layout_01)
        public LinearLayout item_layout_01;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Activity activity;
    private List<RainDataCode> items;
    /**
     * Text size for every cell, applied with setTextSize(float), which Android reads as scaled
     * pixels; the default is 10.
     */
    private float text_size = 10;
    /**
     * Must be non-null: onBindViewHolder calls equals on it, and only the value "0" selects the
     * non-English names.
     */
    private String language;

    public RainDataListAdapter(Activity activity, List<RainDataCode> items, String language) {
        this.activity = activity;
        this.items = items;
        this.language = language;
    }

    @Override
    public RainDataListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_rain_list, parent, false);
        return new RainDataListAdapter.ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(RainDataListAdapter.ViewHolder holder, int position) {
        RainDataCode item = items.get(position);

        // With language "0" the plain name getters are used; any other code uses the _en getters.
        if (language.equals("0")) {
            holder.txt_01.setText(item.getCity_name());
            holder.txt_02.setText(item.getTown_name());
            holder.txt_03.setText(item.getStation_name());
        } else {
            holder.txt_01.setText(item.getCity_name_en());
            holder.txt_02.setText(item.getTown_name_en());
            holder.txt_03.setText(item.getStation_name_en());
        }

        // Each numeric column follows the same steps: null or empty becomes "--",
        // Double.valueOf("--") throws and is caught, so "--" stays; a number such as "12" is shown
        // as "12.0" and "3.50" as "3.5".
        String station_height = item.getStation_height();
        String station_height_txt = TextUtils.isEmpty(station_height) ? "--" : station_height;
        String show_station_height = "--";
        // A non-numeric value such as "abc" also ends up as "--", because the parse fails before
        // show_station_height is replaced.
        try {
            Double station_height_d = Double.valueOf(station_height_txt);
            show_station_height = String.valueOf(station_height_d);
        } catch (Exception e) {
        }
        // The metre unit is added even when no height is known, which gives "--m".
        holder.txt_04.setText(show_station_height + "m");

        String min_10 = item.getMin_10();
        String min_10_txt = TextUtils.isEmpty(min_10) ? "--" : min_10;
        String show_min_10 = "--";
        try {
            Double min_10_d = Double.valueOf(min_10_txt);
            show_min_10 = String.valueOf(min_10_d);
        } catch (Exception e) {
        }
        holder.txt_05.setText(show_min_10);

        String hour_1 = item.getHour_1();
        String hour_1_txt = TextUtils.isEmpty(hour_1) ? "--" : hour_1;
        String show_hour_1 = "--";
        try {
            Double hour_1_d = Double.valueOf(hour_1_txt);
            show_hour_1 = String.valueOf(hour_1_d);
        } catch (Exception e) {
        }
        holder.txt_06.setText(show_hour_1);

        String hour_3 = item.getHour_3();
        String hour_3_txt = TextUtils.isEmpty(hour_3) ? "--" : hour_3;
        String show_hour_3 = "--";
        try {
            Double hour_3_d = Double.valueOf(hour_3_txt);
            show_hour_3 = String.valueOf(hour_3_d);
        } catch (Exception e) {
        }
        holder.txt_07.setText(show_hour_3);

        String hour_6 = item.getHour_6();
        String hour_6_txt = TextUtils.isEmpty(hour_6) ? "--" : hour_6;
        String show_hour_6 = "--";
        try {
            Double hour_6_d = Double.valueOf(hour_6_txt);
            show_hour_6 = String.valueOf(hour_6_d);
        } catch (Exception e) {
        }
        holder.txt_08.setText(show_hour_6);

        String hour_12 = item.getHour_12();
        String hour_12_txt = TextUtils.isEmpty(hour_12) ? "--" : hour_12;
        String show_hour_12 = "--";
        try {
            Double hour_12_d = Double.valueOf(hour_12_txt);
            show_hour_12 = String.valueOf(hour_12_d);
        } catch (Exception e) {
        }
        holder.txt_09.setText(show_hour_12);

        String hour_24 = item.getHour_24();
        String hour_24_txt = TextUtils.isEmpty(hour_24) ? "--" : hour_24;
        String show_hour_24 = "--";
        try {
            Double hour_24_d = Double.valueOf(hour_24_txt);
            show_hour_24 = String.valueOf(hour_24_d);
        } catch (Exception e) {
        }
        holder.txt_10.setText(show_hour_24);

        // The size is set again on every bind so rows bound after setText_size pick up the new
        // size.
        holder.txt_01.setTextSize(text_size);
        holder.txt_02.setTextSize(text_size);
        holder.txt_03.setTextSize(text_size);
        holder.txt_04.setTextSize(text_size);
        holder.txt_05.setTextSize(text_size);
        holder.txt_06.setTextSize(text_size);
        holder.txt_07.setTextSize(text_size);
        holder.txt_08.setTextSize(text_size);
        holder.txt_09.setTextSize(text_size);
        holder.txt_10.setTextSize(text_size);

        // Both branches set a background because holders are reused; even positions get tableColor
        // and odd ones white, so row 0 is tinted and row 1 white.
        if (position % 2 == 0) {
            holder.item_layout_01.setBackgroundResource(R.color.tableColor);
        } else {
            holder.item_layout_01.setBackgroundResource(android.R.color.white);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only swaps the reference; the caller must notify the adapter so RecyclerView binds rows from
     * the new list.
     */
    public void setItems(List<RainDataCode> items) {
        this.items = items;
    }

    /**
     * Applies only to rows bound after this call, so the caller must notify the adapter to resize
     * rows already shown.
     */
    public void setText_size(float text_size) {
        this.text_size = text_size;
    }
}
