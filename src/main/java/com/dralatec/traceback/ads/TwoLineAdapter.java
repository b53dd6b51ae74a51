package com.dralatec.traceback.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

// The rows of an entry's dialog: each key in small grey type over its value.
public final class TwoLineAdapter extends BaseAdapter {
    private final Activity activity;
    private final StringPairList rows;

    public TwoLineAdapter(Activity activity, StringPairList rows) {
        this.activity = activity;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return rows.getKeys().size();
    }

    @Override
    public Object getItem(int position) {
        return rows.getValues().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row;
        if (convertView instanceof LinearLayout) {
            row = (LinearLayout) convertView;
        } else {
            int padding = (int) (8 * activity.getResources().getDisplayMetrics().density + 0.5f);
            row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(padding * 2, padding, padding * 2, padding);
            TextView key = new TextView(activity);
            key.setTextColor(Color.GRAY);
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            row.addView(key);
            TextView value = new TextView(activity);
            value.setTextColor(Color.BLACK);
            value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.addView(value);
        }
        ((TextView) row.getChildAt(0)).setText(rows.getKeys().get(position));
        ((TextView) row.getChildAt(1)).setText(rows.getValues().get(position));
        return row;
    }
}
