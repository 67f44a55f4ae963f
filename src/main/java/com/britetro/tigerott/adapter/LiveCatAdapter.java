/*
 * Lists live categories in the same row layout as channels, showing a two-digit number, the
 * category name, an icon, and a lock badge. Favourite and archive badges are hidden once, when a
 * holder is created. setCategories and setLocked both trigger a redraw, and getCategory is the
 * lookup callers use to resolve a clicked position.
 */
package com.britetro.tigerott.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.britetro.tigerott.R;
import com.britetro.tigerott.data.model.LiveCategory;

import java.util.List;
import java.util.Locale;

public class LiveCatAdapter extends BaseAdapter {

    private Context context;
    private List<LiveCategory> categories;

    public LiveCatAdapter(Context context) {
        this.context = context;
    }

    public LiveCategory getCategory(int position) {
        if (categories == null) return null;
        // With a one-element list, every position maps to that element; otherwise a position out
        // of range throws. A null list returns null.
        return categories.size() == 1 ? categories.get(0) : categories.get(position);
    }

    public void setLocked(LiveCategory category, boolean locked) {
        if (categories == null || categories.isEmpty()) return;
        // The flag is written to the category object itself; getView reads it back through
        // getIsLocked to show or hide the lock icon.
        category.setIsLocked(locked);
        notifyDataSetChanged();
    }

    public void setCategories(List<LiveCategory> categories) {
        // Unlike LiveAdapter, null is accepted here and simply empties the list, because getCount
        // then reports 0.
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.channel_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Reads the list directly rather than through getCategory, so the one-element shortcut
        // does not apply to drawing.
        LiveCategory category = categories.get(position);
        // position 0 gives "01", and position 99 gives "100", because padding never shortens a
        // number.
        viewHolder.channelNumber.setText(String.format(Locale.ENGLISH, "%02d", position + 1));
        viewHolder.channelName.setText(category.getCategoryName());
        if (category.getIsLocked()){
            viewHolder.channelLock.setVisibility(View.VISIBLE);
        }else{
            viewHolder.channelLock.setVisibility(View.GONE);
        }
        // Load failures, including an invalid context, are caught so that drawing the row
        // continues without the icon.
        try {
            Glide.with(context).load(category.getCategoryIcon())
                    .apply(new RequestOptions().centerCrop()
                            .placeholder(R.drawable.app_logo)
                            .error(R.drawable.app_logo)
                            .priority(Priority.HIGH))
                    .into(viewHolder.channelImage);
        } catch (Exception ignore) {
        }
        return convertView;
    }

    public class ViewHolder {

        @BindView(R.id.iv_channel_image)
        ImageView channelImage;
        @BindView(R.id.iv_channel_archive)
        ImageView channelArchive;
        @BindView(R.id.iv_channel_fav)
        ImageView channelFav;
        @BindView(R.id.iv_channel_lock)
        ImageView channelLock;
        @BindView(R.id.tv_channel_name)
        TextView channelName;
        @BindView(R.id.tv_channel_number)
        TextView channelNumber;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // getView never touches these two badges, so hiding them here keeps them hidden for
            // the whole life of each recycled row.
            channelFav.setVisibility(View.GONE);
            channelArchive.setVisibility(View.GONE);
        }
    }
}
