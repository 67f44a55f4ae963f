/*
 * Feeds an AdapterView with notification rows. Row views are reused through a holder kept in the
 * view tag, and each row's title, body and formatted time are filled from the list the adapter was
 * given.
 */
package com.britetro.tigerott.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.britetro.tigerott.R;
import com.britetro.tigerott.data.model.AppNotification;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Rows of the notifications dialog: title, body and the time the notification arrived, in the
 * order the store keeps them (newest first).
 */
public class NotificationListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference, not copied. If the caller changes the list, notifyDataSetChanged must
     * follow before the view redraws.
     */
    private final List<AppNotification> notifications;
    /**
     * Short date and short time in the device's default locale and time zone, built once per
     * adapter instead of once per row.
     */
    private final DateFormat timeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

    public NotificationListAdapter(Context context, List<AppNotification> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    @Override
    public int getCount() {
        return notifications.size();
    }

    @Override
    public Object getItem(int position) {
        return notifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items are inserted or removed and are not stable.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // Rows are reused through the view tag, so every field below is set again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.notification_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();

        AppNotification notification = notifications.get(position);
        viewHolder.title.setText(notification.title);
        viewHolder.body.setText(notification.body);
        // time is read as milliseconds since the epoch, the unit Date(long) takes.
        viewHolder.time.setText(timeFormat.format(new Date(notification.time)));

        return convertView;
    }

    /**
     * Holds the three text views, found once per inflated row, so recycled rows skip findViewById.
     */
    static class ViewHolder {
        final TextView title;
        final TextView body;
        final TextView time;

        ViewHolder(View view) {
            title = view.findViewById(R.id.notif_title);
            body = view.findViewById(R.id.notif_body);
            time = view.findViewById(R.id.notif_time);
        }
    }
}
