/*
 * Shows a list of strings in a DialogFragment, using a RecyclerView whose adapter is an inline
 * class over the items field. A tap on a row dismisses the dialog and then reports the row's index
 * and text to the listener. The close button only dismisses. The layout depends on the app theme.
 */
package tw.gov.ralvinor.apps.qpesums.custom.spinner;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tw.gov.ralvinor.apps.qpesums.R;
import tw.gov.ralvinor.apps.qpesums.util.ThemeUtil;

/**
 * A pick list in a dialog: a tap on a row hands its index and text to the listener and closes it.
 */
public class SpinnerFragment extends DialogFragment {

    public interface OnSpinnerItemClickListener {
        void onSpinnerItemClick(int position, String item);
    }

    /**
     * Starts empty, so a fragment made with the no-argument constructor shows no rows.
     */
    private List<String> items = new ArrayList<>();
    private OnSpinnerItemClickListener listener;

    /**
     * The framework uses this constructor when it recreates the fragment; the items and the
     * listener are not restored then.
     */
    public SpinnerFragment() {
    }

    public SpinnerFragment(List<String> items, OnSpinnerItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is null when the fragment is not shown as a dialog, so the title request is
        // skipped.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // Both theme layouts must contain btn_close and recycler_view.
        View view = inflater.inflate(ThemeUtil.APP_THEME == ThemeUtil.THEME_RED ? R.layout.dialog_spinner_list_red
                : R.layout.dialog_spinner_list, container, false);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.dialog_spinner_sub_text, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.text1)).setText(items.get(position));
                holder.itemView.setOnClickListener(v -> {
                    // The position is read when the tap happens rather than at bind time, so it is
                    // current for a recycled holder.
                    int index = holder.getAdapterPosition();
                    // The dialog closes before the listener runs, so the listener sees it already
                    // dismissed.
                    dismiss();
                    if (listener != null) {
                        listener.onSpinnerItemClick(index, items.get(index));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        return view;
    }
}
