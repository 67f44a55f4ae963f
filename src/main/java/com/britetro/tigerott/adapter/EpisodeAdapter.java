/*
 * Feeds a ListView with episode rows, each showing an episode's name and number in the shared
 * group-item layout. The list is supplied later through setEpisodes, and until then the adapter
 * reports zero rows.
 */
package com.britetro.tigerott.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.britetro.tigerott.R;
import com.britetro.tigerott.data.model.Episode;

import java.util.List;

public class EpisodeAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Episode> episodes;

    public EpisodeAdapter(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setEpisodes(List<Episode> episodes) {
        // Stores the reference without calling notifyDataSetChanged, so the caller must refresh
        // the list view after changing the data.
        this.episodes = episodes;
    }

    @Override
    public int getCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Assumes setEpisodes has supplied a list; getCount returns 0 otherwise, so the list view
        // does not request any rows.
        return episodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so stable row ids are not available.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A recycled view that has no holder tag is inflated again instead of being cast, which
        // avoids a null holder.
        if (convertView == null || convertView.getTag() == null) {
            // Passing a null parent means the root's layout_* attributes from the XML are not
            // applied.
            convertView = inflater.inflate(R.layout.live_group_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Episode episode = (Episode) getItem(position);
        holder.episodeName.setText(episode.getEpisodeName());
        holder.episodeNum.setText(episode.getEpisodeNum());
        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.group_name)
        TextView episodeName;
        @BindView(R.id.group_num)
        TextView episodeNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
