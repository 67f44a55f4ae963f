/*
 * Supplies series categories to an AdapterView list, one list_item row per category showing its
 * name, a zero-padded stream count, a lock icon and an image. setCategories swaps in a new list
 * and redraws. setLocked changes a category's lock flag and redraws, so getView shows or hides the
 * lock icon to match. getView reuses row views by storing a ViewHolder in each row's tag.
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
import com.bumptech.glide.request.RequestOptions;
import com.britetro.tigerott.R;
import com.britetro.tigerott.data.model.SeriesCategory;

import java.util.List;
import java.util.Locale;

public class SeriesCatAdapter extends BaseAdapter {
    /**
     * Stays null until setCategories runs. getCount reports null as zero rows, while getItem and
     * getView expect a list.
     */
    private List<SeriesCategory> categories;
    private Context context;


    public SeriesCatAdapter(Context context) {
        this.context = context;
    }

    /**
     * A list with a single entry returns that entry for any position, so position 5 gives item 0.
     * Longer lists need position in range, and null comes back if no list is set.
     */
    public SeriesCategory getCategory(int position) {
        if (categories == null)
            return null;
        return categories.size() == 1 ? categories.get(0) : categories.get(position);
    }

    /**
     * The flag changes on the object passed in, and the redraw shows it only if that object is in
     * the list. Nothing happens when the list is null or empty.
     */
    public void setLocked(SeriesCategory category, boolean isLocked) {
        if (categories == null || categories.isEmpty())
            return;
        category.setIsLocked(isLocked);
        notifyDataSetChanged();
    }

    public void setCategories(List<SeriesCategory> categories) {

        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (categories == null)
            return 0;
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // A row is inflated only when no recycled view is offered. The holder travels in the
        // view's tag, so a reused view skips looking up its views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();

        SeriesCategory category = categories.get(position);

        viewHolder.channelName.setText(category.getCategoryName());
        // %03d pads the count to at least three digits with English digits, so 7 shows as "007"
        // and 1234 stays "1234".
        viewHolder.streamCount.setText(String.format(Locale.ENGLISH, "%03d", category.getStreamCount()));
        // Both branches set visibility, so a reused row never keeps the lock state of the category
        // it showed before.
        if (category.getIsLocked()) {
            viewHolder.channelLock.setVisibility(View.VISIBLE);
        } else {
            viewHolder.channelLock.setVisibility(View.GONE);
        }

        // Exceptions thrown while starting the load are swallowed. While the image loads the row
        // shows app_logo, and a failed load also shows app_logo.
        try {
            Glide.with(context)
                    .load(category.getCategoryIcon())
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.app_logo).error(R.drawable.app_logo))
                    .into(viewHolder.catImage);
        } catch (Exception ignored) {
        }

        return convertView;
    }

    /**
     * ButterKnife.bind fills the four annotated fields from the row view through the matching
     * ViewBinding class.
     */
    public class ViewHolder {

        @BindView(R.id.chnl_lock)
        ImageView channelLock;
        @BindView(R.id.iv_channel_image)
        ImageView catImage;
        @BindView(R.id.tv_channel_name)
        TextView channelName;
        @BindView(R.id.tv_stream_count)
        TextView streamCount;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
