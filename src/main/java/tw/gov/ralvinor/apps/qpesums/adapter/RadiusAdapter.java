/*
 * Shows a list of selectable values as coloured rounded rows, each built from a map whose "check"
 * entry marks it selected and whose "value" entry is the label. getView inflates a row, colours it
 * from switch_case and the row position, and gives it a spoken description. A tap goes to the
 * caller's OnItemClickListener, which receives the shared items list, and then the row's
 * description is read again from that list. An accessibility delegate keeps clicks working for
 * screen readers while the row reports itself as not clickable.
 */
package tw.gov.ralvinor.apps.qpesums.adapter;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import tw.gov.ralvinor.apps.qpesums.R;

public class RadiusAdapter extends BaseAdapter {

    /**
     * Receives the tapped position, the live items list and the tapped row view, so the handler
     * can change "check" entries in place before the adapter re-reads them.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, List<HashMap<String, String>> items, View view);
    }

    private Activity activity;
    /**
     * The same list object is handed to the listener on every tap, so changes the listener makes
     * to its maps show up in this adapter without a copy.
     */
    private List<HashMap<String, String>> items;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Chooses the colour scheme in getView and the description strings in
     * updateAccessibilityDescription; values other than 1 to 4 leave the row with the layout's
     * default background.
     */
    private int switch_case;

    /**
     * activity must be non-null because colours and description strings are read from it on every
     * getView call.
     */
    public RadiusAdapter(Activity activity, List<HashMap<String, String>> items, int switch_case, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.items = items;
        this.mOnItemClickListener = onItemClickListener;
        this.switch_case = switch_case;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on each call and convertView is not used, so no colours or
        // listeners from an earlier row can carry over into this one.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_for_setting, parent, false);
        rowView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        LinearLayout item_background = rowView.findViewById(R.id.item_background);
        // The rounded background and its children are hidden from accessibility, so a screen
        // reader treats the whole row as one item and reads only the row's description.
        item_background.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        TextView value_txt = rowView.findViewById(R.id.value_txt);

        // The description is set before any tap so the row is announced as selected or not as soon
        // as it appears.
        updateAccessibilityDescription(rowView, position);
        // The listener runs first so it can flip "check"; the description is then rebuilt from the
        // updated map, for example changing to the clicked string once the entry becomes "true".
        rowView.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(position, items, v);
            updateAccessibilityDescription(v, position);
        });

        hideAccessibilityClickHint(rowView);
        // Selected rows get the "_check" drawable of their colour level; text is black on levels 1
        // and 3 and white on levels 2 and 4, whatever the selection state.
        switch (this.switch_case) {
            case 1:
                // Scheme 1 covers ten rows: positions 0 to 2 use level 1, 3 to 5 level 2, 6 to 8
                // level 3 and 9 level 4; a position of 10 or more keeps the layout default.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                        // Each row's map must hold a "check" entry here, since equals is called on
                        // the value it returns.
                        if (items.get(position).get("check").equals("true")) {
                            item_background.setBackgroundResource(R.drawable.button_rounde_level_1_check);
                            value_txt.setTextColor(activity.getResources().getColor(android.R.color.black));
                        } else {
                            item_background.setBackgroundResource(R.drawable.button_rounde_level_1);
                            value_txt.setTextColor(activity.getResources().getColor(android.R.color.black));
                        }
                        break;
                    case 3:
                    case 4:
                    case 5:
                        if (items.get(position).get("check").equals("true")) {
                            item_background.setBackgroundResource(R.drawable.button_rounde_level_2_check);
                            value_txt.setTextColor(activity.getResources().getColor(android.R.color.white));
                        } else {
                            item_background.setBackgroundResource(R.drawable.button_rounde_level_2);
                            value_txt.setTextColor(activity.getResources().getColor(android.R.color.white));
                        }
                        break;
                    case 6:
                    case 7:
                    case 8:
                        if (items.get(position).get("check").equals("true")) {
                            item_background.setBackgroundResource(R.drawable.button_rounde_level_3_check);
                            value_txt.setTextColor(activity.getResources().getColor(android.R.color.black));
                        } else {
                            item_background.setBackgroundResource(R.drawable.button_rounde_level_3);
                            value_txt.setTextColor(activity.getResources().getColor(android.R.color.black));
                        }
                        break;
                    case 9:
                        if (items.get(position).get("check").equals("true")) {
                            item_background.setBackgroundResource(R.drawable.button_rounde_level_4_check);
                            value_txt.setTextColor(activity.getResources().getColor(android.R.color.white));
                        } else {
                            item_background.setBackgroundResource(R.drawable.button_rounde_level_4);
                            value_txt.setTextColor(activity.getResources().getColor(android.R.color.white));
                        }
                        break;
                }
                break;
            // Scheme 2 shifts the bands: positions 0 and 1 use level 1, 2 to 4 level 2, 5 to 7
            // level 3 and 8 and 9 level 4, so position 2 is level 1 in scheme 1 but level 2 here.
            case 2:
                switch (position) {
                    case 0:
                    case 1:
                        if (items.get(position).get("check").equals("true")) {
                            item_background.setBackgroundResource(R.drawable.button_rounde_level_1_check);
                            value_txt.setTextColor(activity.getResources().getColor(android.R.color.black));
                        } else {
                            item_background.setBackgroundResource(R.drawable.button_rounde_level_1);
                            value_txt.setTextColor(activity.getResources().getColor(android.R.color.black));
                        }
                        break;
                    case 2:
                    case 3:
                    case 4:
                        if (items.get(position).get("check").equals("true")) {
                            item_background.setBackgroundResource(R.drawable.button_rounde_level_2_check);
                            value_txt.setTextColor(activity.getResources().getColor(android.R.color.white));
                        } else {
                            item_background.setBackgroundResource(R.drawable.button_rounde_level_2);
                            value_txt.setTextColor(activity.getResources().getColor(android.R.color.white));
                        }
                        break;
                    case 5:
                    case 6:
                    case 7:
                        if (items.get(position).get("check").equals("true")) {
                            item_background.setBackgroundResource(R.drawable.button_rounde_level_3_check);
                            value_txt.setTextColor(activity.getResources().getColor(android.R.color.black));
                        } else {
                            item_background.setBackgroundResource(R.drawable.button_rounde_level_3);
                            value_txt.setTextColor(activity.getResources().getColor(android.R.color.black));
                        }
                        break;
                    case 8:
                    case 9:
                        if (items.get(position).get("check").equals("true")) {
                            item_background.setBackgroundResource(R.drawable.button_rounde_level_4_check);
                            value_txt.setTextColor(activity.getResources().getColor(android.R.color.white));
                        } else {
                            item_background.setBackgroundResource(R.drawable.button_rounde_level_4);
                            value_txt.setTextColor(activity.getResources().getColor(android.R.color.white));
                        }
                        break;
                }
                break;
            // Schemes 3 and 4 use level 1 for every position and differ only in which description
            // strings they use.
            case 3:
            case 4:
                if (items.get(position).get("check").equals("true")) {
                    item_background.setBackgroundResource(R.drawable.button_rounde_level_1_check);
                    value_txt.setTextColor(activity.getResources().getColor(android.R.color.black));
                } else {
                    item_background.setBackgroundResource(R.drawable.button_rounde_level_1);
                    value_txt.setTextColor(activity.getResources().getColor(android.R.color.black));
                }
                break;
        }

        value_txt.setText(items.get(position).get("value"));
        // The label is left out of accessibility so its text is not read a second time after the
        // row description.
        value_txt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        updateAccessibilityDescription(item_background, position);
        return rowView;
    }

    /**
     * Builds a spoken description from a format string and the row's "value"; "true".equals lets a
     * missing "check" count as not selected instead of failing.
     */
    private void updateAccessibilityDescription(View view, int position) {
        boolean checked = "true".equals(items.get(position).get("check"));
        int descriptionResId;

        // Only scheme 4 uses the alert radius strings; schemes 1, 2 and 3 all use the warning
        // reminder strings.
        if (switch_case == 4) {
            descriptionResId = checked ? R.string.alert_radius_value_clicked : R.string.alert_radius_value;
        } else {
            descriptionResId = checked ? R.string.warning_reminder_value_clicked : R.string.warning_reminder_value;
        }

        view.setContentDescription(activity.getString(descriptionResId, items.get(position).get("value")));
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the list to redraw
     * with the new items.
     */
    public void setItems(List<HashMap<String, String>> items) {
        this.items = items;
    }

    /**
     * Removes the click action from what accessibility services see while still letting them click
     * the row through performAccessibilityAction.
     */
    private void hideAccessibilityClickHint(View view) {
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                // Marking the node not clickable together with removing ACTION_CLICK stops the
                // node from offering a click action.
                info.setClickable(false);
                // From Lollipop on, the action is removed with the AccessibilityAction object;
                // older versions use the int constant.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                } else {
                    info.removeAction(AccessibilityNodeInfo.ACTION_CLICK);
                }
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                // A click request from a screen reader still runs the row's click listener through
                // performClick, so selection works even though no click action is reported.
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    return host.performClick();
                }

                return super.performAccessibilityAction(host, action, args);
            }
        });
    }
}
