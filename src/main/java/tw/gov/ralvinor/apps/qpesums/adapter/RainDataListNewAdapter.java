/*
 * Lists rain gauge stations in a RecyclerView, showing one chosen rainfall period per row and
 * reporting taps to the caller. onCreateViewHolder inflates the row layout; onBindViewHolder
 * writes the place, the station with its id, and the rainfall picked by rainTime, then builds a
 * spoken description from those texts and attaches the click handler. The language code picks
 * Chinese or English names. setRainTime and setTimeInterval change what later binds show, so the
 * caller has to notify the adapter afterwards.
 */
package tw.gov.ralvinor.apps.qpesums.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.base.dto.RainDataCode;

public class RainDataListNewAdapter extends RecyclerView.Adapter<RainDataListNewAdapter.ViewHolder> {

    /**
     * Called with the row index fixed at bind time and the RainDataCode at that index in the
     * current list.
     */
    public interface OnItemClickListener {
        void onItemClick(int index, RainDataCode item);
    }

    /**
     * Holds the place and station labels, the rainfall label, the clickable row container and the
     * container that carries the row's spoken description.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_01)
        public TextView txt_01;
        @BindView(R.id.txt_02)
        public TextView txt_02;
        @BindView(R.id.txt_03)
        public TextView txt_03;
        @BindView(R.id.item_layout_01)
        public RelativeLayout item_layout_01;
        @BindView(R.id.list_content)
        public LinearLayout list_content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Activity activity;
    private List<RainDataCode> items;
    private String language;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Selects the rainfall column shown in txt_03: 0 is the 10-minute total, then 1, 3, 6, 12 and
     * 24 hours for values 1 to 5.
     */
    private int rainTime;
    /**
     * Inserted into each row's spoken description next to the rainfall value.
     */
    private String timeInterval;

    public RainDataListNewAdapter(Activity activity, List<RainDataCode> items, String language, String timeInterval,
                                  int rainTime, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.items = items;
        this.language = language;
        this.timeInterval = timeInterval;
        this.rainTime = rainTime;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RainDataListNewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = null;
        // 取得語系別
        if (language.equals("0")) {
            rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_rain_list_new, parent, false);
        } else {
            // 取得螢幕設定
            Configuration configuration = activity.getResources().getConfiguration();
            // 目前螢幕模式
            int orientation = configuration.orientation;
            // 橫
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_rain_list_new, parent, false);
            }
            // 直
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_rain_list_new, parent, false);
            }
        }
        return new RainDataListNewAdapter.ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(RainDataListNewAdapter.ViewHolder holder, final int index) {
        // language must be non-null, since equals is called on it below.
        RainDataCode item = items.get(index);

        if (language.equals("0")) {
            // Chinese names are joined directly, English names with ", "; the station id follows
            // in parentheses, for example a station id of 123 gives "Name(123)".
            holder.txt_01.setText(item.getCity_name() + item.getTown_name());
            holder.txt_02.setText(item.getStation_name() + "(" + item.getStid() + ")");
        } else {
            holder.txt_01.setText(item.getCity_name_en() + ", " + item.getTown_name_en());
            holder.txt_02.setText(item.getStation_name_en() + "(" + item.getStid() + ")");
        }

        // A missing or non-numeric value is shown as "-- mm" and a number such as "7" as "7.0 mm";
        // a rainTime outside 0 to 5 leaves txt_03 with whatever text the reused holder had before.
        switch (rainTime) {
            case 0:
                String min_10 = item.getMin_10();
                String min_10_txt = TextUtils.isEmpty(min_10) ? "--" : min_10;
                String show_min_10 = "--";
                try {
                    Double min_10_d = Double.valueOf(min_10_txt);
                    show_min_10 = String.valueOf(min_10_d);
                } catch (Exception e) {
                }
                holder.txt_03.setText(show_min_10 + " mm");
                break;
            case 1:
                String hour_1 = item.getHour_1();
                String hour_1_txt = TextUtils.isEmpty(hour_1) ? "--" : hour_1;
                String show_hour_1 = "--";
                try {
                    Double hour_1_d = Double.valueOf(hour_1_txt);
                    show_hour_1 = String.valueOf(hour_1_d);
                } catch (Exception e) {
                }
                holder.txt_03.setText(show_hour_1 + " mm");
                break;
            case 2:
                String hour_3 = item.getHour_3();
                String hour_3_txt = TextUtils.isEmpty(hour_3) ? "--" : hour_3;
                String show_hour_3 = "--";
                try {
                    Double hour_3_d = Double.valueOf(hour_3_txt);
                    show_hour_3 = String.valueOf(hour_3_d);
                } catch (Exception e) {
                }
                holder.txt_03.setText(show_hour_3 + " mm");
                break;
            case 3:
                String hour_6 = item.getHour_6();
                String hour_6_txt = TextUtils.isEmpty(hour_6) ? "--" : hour_6;
                String show_hour_6 = "--";
                try {
                    Double hour_6_d = Double.valueOf(hour_6_txt);
                    show_hour_6 = String.valueOf(hour_6_d);
                } catch (Exception e) {
                }
                holder.txt_03.setText(show_hour_6 + " mm");
                break;
            case 4:
                String hour_12 = item.getHour_12();
                String hour_12_txt = TextUtils.isEmpty(hour_12) ? "--" : hour_12;
                String show_hour_12 = "--";
                try {
                    Double hour_12_d = Double.valueOf(hour_12_txt);
                    show_hour_12 = String.valueOf(hour_12_d);
                } catch (Exception e) {
                }
                holder.txt_03.setText(show_hour_12 + " mm");
                break;
            case 5:
                String hour_24 = item.getHour_24();
                String hour_24_txt = TextUtils.isEmpty(hour_24) ? "--" : hour_24;
                String show_hour_24 = "--";
                try {
                    Double hour_24_d = Double.valueOf(hour_24_txt);
                    show_hour_24 = String.valueOf(hour_24_d);
                } catch (Exception e) {
                }
                holder.txt_03.setText(show_hour_24 + " mm");
                break;
        }

        // This is built after the switch so the description reads the texts just written, and it
        // ends with the rainfall text including its unit.
        holder.list_content.setContentDescription(holder.txt_01.getText()+", "+holder.txt_02.getText()+
                ", " + timeInterval + "雨量, 為：" + holder.txt_03.getText());
        // index is captured at bind time, so after the list changes the rows must be bound again
        // for taps to report the right item; a null listener makes the tap do nothing.
        holder.item_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(index, items.get(index));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only replaces the reference; the caller must notify the adapter so rows and their click
     * indexes are rebound.
     */
    public void setItems(List<RainDataCode> items) {
        this.items = items;
    }

    /**
     * Affects only rows bound after this call, so the caller must notify the adapter to refresh
     * rows already on screen.
     */
    public void setRainTime(int rainTime) {
        this.rainTime = rainTime;
    }

    /**
     * Like setRainTime, the new text reaches a row's description only when that row is bound
     * again.
     */
    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }
}
