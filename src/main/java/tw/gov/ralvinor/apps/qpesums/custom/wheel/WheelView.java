/*
 * Implements a snapping picker as a ScrollView that is exactly three rows tall, over a column of
 * text rows padded by one row above and below. Because of that padding, a scroll of index ×
 * rowHeight puts row index in the middle slot. Each scroll change restarts a 100 ms timer, and
 * when scrolling stops, snapToNearest picks the closest row. select either scrolls to that row,
 * which leads back through the same path, or, once the scroll matches, reports the row to the
 * listener. The selected row is drawn in black and the others in the wheel_unselect colour.
 */
package tw.gov.ralvinor.apps.qpesums.custom.wheel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import tw.gov.ralvinor.apps.qpesums.R;

/**
 * A vertical picker wheel: three rows show, the middle one is the selection. When a scroll settles
 * (or a row is tapped) it snaps to a row and reports its 0-based index into the list given to
 * {@link #setItems}.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int VISIBLE_ROWS = 3;
    private final LinearLayout rows;
    private final int rowHeight;
    private List<String> items = new ArrayList<>();
    private int selectedIndex;
    private OnWheelViewListener listener;
    /**
     * One shared Runnable, so removeCallbacks can cancel the pending settle.
     */
    private final Runnable settle = this::snapToNearest;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each row is 44 dp tall, converted to pixels for the current display.
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        // One row of padding at each end lets the first and last items reach the middle slot.
        rows.setPadding(0, rowHeight, 0, rowHeight);
        addView(rows);
        setVerticalScrollBarEnabled(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to three rows, whatever the parent asks for.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rowHeight * VISIBLE_ROWS, MeasureSpec.EXACTLY));
    }

    public void setItems(List<String> list) {
        items = list;
        rows.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView row = new TextView(getContext());
            row.setText(list.get(i));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            final int index = i;
            row.setOnClickListener(v -> select(index));
            rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
        }
        // The selection is reset to 0 without scrolling; the scroll position is left as it was.
        selectedIndex = 0;
        paintRows();
    }

    /** Selects the row now and scrolls to it once the wheel is laid out. */
    public void setSeletion(int index) {
        selectedIndex = index;
        paintRows();
        // Posting delays the scroll until the view has been laid out; before that, scrollTo could
        // be limited by a zero size.
        post(() -> scrollTo(0, selectedIndex * rowHeight));
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Cancelling and re-posting means the settle runs only after 100 ms with no further scroll
        // change.
        removeCallbacks(settle);
        postDelayed(settle, 100);
    }

    private void snapToNearest() {
        if (!items.isEmpty()) {
            // Rounds the scroll to the nearest row and clamps it to the list. For example, with
            // rowHeight 132 and scrollY 200, 200/132 ≈ 1.52 rounds to row 2.
            select(Math.max(0, Math.min(items.size() - 1, Math.round(getScrollY() / (float) rowHeight))));
        }
    }

    private void select(int index) {
        selectedIndex = index;
        paintRows();
        // If the wheel is not yet aligned, scrollTo triggers onScrollChanged, then a settle, then
        // select again. The listener is called only on that aligned pass, so a tap is reported
        // after the snap.
        if (getScrollY() != index * rowHeight) {
            scrollTo(0, index * rowHeight);
        } else if (listener != null) {
            listener.onSelected(index, items.get(index));
        }
    }

    private void paintRows() {
        int unselected = ContextCompat.getColor(getContext(), R.color.wheel_unselect);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((TextView) rows.getChildAt(i)).setTextColor(i == selectedIndex ? Color.BLACK : unselected);
        }
    }
}
