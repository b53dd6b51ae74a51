package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

// Lists the panel's entries, one CornerLabelView each: event name and time on top, label and key below.
public final class ItemAdapter extends BaseAdapter {
    private final Context context;
    private final List<LogRecord> entries;
    private final DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM);

    public ItemAdapter(Context context, List<LogRecord> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CornerLabelView row;
        if (convertView instanceof CornerLabelView) {
            row = (CornerLabelView) convertView;
        } else {
            row = new CornerLabelView(context);
            ViewGroup.LayoutParams params = row.getLayoutParams();
            row.setLayoutParams(new AbsListView.LayoutParams(params.width, params.height));
        }
        LogRecord entry = entries.get(position);
        row.topLeftText.setText(entry.getValue());
        row.topRightText.setText(timeFormat.format(new Date(entry.getTimestamp())));
        row.bottomLeftText.setText(entry.getLabel());
        row.bottomRightText.setText(entry.getKey());
        return row;
    }
}
