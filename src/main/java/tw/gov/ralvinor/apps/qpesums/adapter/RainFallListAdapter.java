/*
 * Shows rainfall rows in a RecyclerView, built from a map of JSON-encoded string arrays. The
 * constructor decodes the time_range, rainfall and cumulative_rainfall entries once with Gson into
 * three lists. onCreateViewHolder inflates one row layout per holder. onBindViewHolder then hands
 * all three lists and the position to the holder, which fills three text views and an
 * accessibility description. The row count comes from the time range list alone.
 */
package tw.gov.ralvinor.apps.qpesums.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import tw.gov.ralvinor.apps.qpesums.R;

public class RainFallListAdapter extends RecyclerView.Adapter<RainFallListAdapter.RainFallListViewHolder> {

    private List<String> timeRangeList, rainfallValueList, cumulativeRainfallList;
    private HashMap<String, String> rainfallList;

    public RainFallListAdapter(HashMap<String, String> rainfallList){
        this.rainfallList = rainfallList;

        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {}.getType();
        // Gson returns null for a null JSON string, so a missing time_range key leaves this list
        // null and getItemCount reports zero rows instead of failing.
        timeRangeList = gson.fromJson(rainfallList.get("time_range"), type);
        rainfallValueList = gson.fromJson(rainfallList.get("rainfall"), type);
        cumulativeRainfallList = gson.fromJson(rainfallList.get("cumulative_rainfall"), type);
    }

    public static class RainFallListViewHolder extends RecyclerView.ViewHolder{

        TextView time_content, rainfall_content, rainfall_detail_content;
        RelativeLayout item_layout_01;

        public RainFallListViewHolder(final View itemView) {
            super(itemView);
            item_layout_01 = itemView.findViewById(R.id.item_layout_01);
            time_content = itemView.findViewById(R.id.time_content);
            rainfall_content = itemView.findViewById(R.id.rainfall_content);
            rainfall_detail_content = itemView.findViewById(R.id.rainfall_detail_content);
        }

        // Rainfall values are read one index ahead of the time range
        private void bind(List<String> timeRangeList, List<String> rainfallValueList, List<String> cumulativeRainfallList,  int position) {

            time_content.setText(timeRangeList.get(position));
            // Both rainfall lists skip index 0, so each must hold one more entry than
            // timeRangeList. With 3 time ranges, rows 0 to 2 read rainfall indices 1 to 3, so 4
            // entries are needed.
            rainfall_content.setText(rainfallValueList.get(position + 1));
            rainfall_detail_content.setText(cumulativeRainfallList.get(position + 1));

            // Built after the three setText calls so it reads back the values just bound, giving
            // screen readers the whole row as one description.
            item_layout_01.setContentDescription(itemView.getContext().getString(R.string.table_list_content
                    , time_content.getText()
                    , rainfall_content.getText()
                    , rainfall_detail_content.getText()));
        }

    }

    @Override
    public RainFallListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View rainFallItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_rainfall_list, parent, false);

        return new RainFallListViewHolder(rainFallItemView);
    }

    @Override
    public void onBindViewHolder(RainFallListViewHolder viewHolder, int position) {
        viewHolder.bind(timeRangeList, rainfallValueList, cumulativeRainfallList, position);
    }

    @Override
    public int getItemCount() {
        return timeRangeList == null ? 0 :timeRangeList.size();
    }
}
