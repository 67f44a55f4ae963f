/*
 * Supplies a ListView with live-channel rows. Each row shows a three-digit position number, the
 * display name, and an icon loaded with Glide, plus favourite, lock and archive badges whose
 * visibility follows integer flags stored on each channel. Callers replace the list with
 * setChannels and change flags through setFavorite and setLocked, and each of these calls triggers
 * a redraw.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.britetro.tigerott.R;
import com.britetro.tigerott.data.model.LiveChannel;

import java.util.List;
import java.util.Locale;

public class LiveAdapter extends BaseAdapter {

    private Context context;
    private List<LiveChannel> channels;

    public LiveAdapter(Context context) {
        this.context = context;
    }

    public LiveChannel getChannel(int position) {
        // Returns null only for a null or empty list; a position outside a non-empty list still
        // throws.
        if (channels == null || channels.isEmpty()) return null;
        return channels.get(position);
    }

    /**
     * Ignores the call while no list is loaded. Otherwise it stores the value through the
     * channel's setLocked, which getView reads back with getLocked() == 1 to show the favourite
     * icon; the channel need not belong to the list.
     */
    public void setFavorite(LiveChannel channel, int favorite) {
        if (channels == null || channels.isEmpty()) return;
        channel.setLocked(favorite);
        notifyDataSetChanged();
    }

    public void setChannels(List<LiveChannel> channels) {
        // A null argument is ignored and the previous channels stay on screen.
        if (channels != null) {
            this.channels = channels;
            notifyDataSetChanged();
        }
    }

    /**
     * Stores the value through setWatched, which getView reads with getWatched() == 1 to decide
     * whether the lock icon shows.
     */
    public void setLocked(LiveChannel channel, int locked) {
        if (channels == null || channels.isEmpty()) return;
        channel.setWatched(locked);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return channels == null ? 0 : channels.size();
    }

    @Override
    public Object getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LiveChannel channel = getChannel(position);

        final ViewHolder viewHolder;
        // Only a null convertView causes inflation, so every recycled view is assumed to carry a
        // ViewHolder tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.channel_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Only the exact value 1 shows the badge; 0 or any other number hides it, and GONE lets
        // the row close up the space.
        boolean isFav = channel.getLocked() == 1;
        if (isFav){
            viewHolder.channelFav.setVisibility(View.VISIBLE);

        }else {
            viewHolder.channelFav.setVisibility(View.GONE);

        }
        boolean isLocked = channel.getWatched() == 1;
        if (isLocked){
            viewHolder.channelLock.setVisibility(View.VISIBLE);
        }else{
            viewHolder.channelLock.setVisibility(View.GONE);
        }
        boolean isArchive = channel.getTvArchive() == 1;
        if (isArchive){
            viewHolder.channelArchive.setVisibility(View.VISIBLE);
        }else{
            viewHolder.channelArchive.setVisibility(View.GONE);
        }
        // Numbers come from the position, not the channel: position 4 shows "005", and position
        // 999 shows "1000" because padding never truncates. Locale.ENGLISH keeps the digits ASCII.
        viewHolder.channelNumber.setText(String.format(Locale.ENGLISH, "%03d", position + 1));
        viewHolder.channelName.setText(channel.getStreamDisplayName());
        try {
            // DiskCacheStrategy.ALL stores both the original and the cropped image. Exceptions,
            // such as Glide rejecting a destroyed activity context, are swallowed so a single row
            // cannot crash the list.
            Glide.with(context).load(channel.getStreamIcon())
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.app_logo)
                            .error(R.drawable.app_logo)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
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
        }
    }
}
