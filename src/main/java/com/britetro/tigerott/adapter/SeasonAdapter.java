/*
 * Supplies a ListView with season rows built from a list given to the constructor, which cannot be
 * replaced later. Each row shows "Season N" as the name and the bare number beside it, both taken
 * from the season's number.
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
import com.britetro.tigerott.data.model.Season;

import java.util.List;

public class SeasonAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Season> seasons;

    public SeasonAdapter(Context context, List<Season> seasons) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.seasons = seasons;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem is never reached in that case.
        return seasons != null ? seasons.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return seasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Views without a holder tag are inflated again, so the cast below only sees tagged views.
        if (convertView == null || convertView.getTag() == null) {
            // With a null parent, layout parameters from the item XML's root are dropped.
            convertView = inflater.inflate(R.layout.live_group_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Season season = (Season) getItem(position);
        // A season whose number is 3 shows "Season 3" as its name and "3" as its number.
        String name = String.format("Season %s", String.valueOf(season.getSeasonNum()));
        holder.seasonName.setText(name);
        holder.seasonNum.setText(String.valueOf(season.getSeasonNum()));
        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.group_name)
        TextView seasonName;
        @BindView(R.id.group_num)
        TextView seasonNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
