/*
 * Turns an inflated root view into the matching binding object for fifteen app layouts. A static
 * table maps each layout resource id to a small internal number. getDataBinder switches on that
 * number, checks the root view's tag against the one string its layout expects, and constructs
 * that layout's binding class. Resource ids not in the table yield null, so the merged mapper can
 * try its other mappers. A known layout whose view has no tag, or a different tag, throws.
 */
package com.britetro.tigerott;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.britetro.tigerott.databinding.ActivityHomeBindingImpl;
import com.britetro.tigerott.databinding.ActivityIntroBindingImpl;
import com.britetro.tigerott.databinding.ActivityLiveBindingImpl;
import com.britetro.tigerott.databinding.ActivityMovieInfoBindingImpl;
import com.britetro.tigerott.databinding.ActivityMoviesBindingImpl;
import com.britetro.tigerott.databinding.ActivitySeriesBindingImpl;
import com.britetro.tigerott.databinding.ActivitySeriesInfoBindingImpl;
import com.britetro.tigerott.databinding.ActivitySettingsBindingImpl;
import com.britetro.tigerott.databinding.ActivityTrendsBindingImpl;
import com.britetro.tigerott.databinding.ActivityVlcVodBindingImpl;
import com.britetro.tigerott.databinding.ActivityVodBindingImpl;
import com.britetro.tigerott.databinding.ActivityYoutubePlayerBindingImpl;
import com.britetro.tigerott.databinding.FragmentPlayerBindingImpl;
import com.britetro.tigerott.databinding.FragmentUserInfoBindingImpl;
import com.britetro.tigerott.databinding.FragmentUserSettingsBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder relies on 0 meaning unknown. Each number must be unique and match one case in
   * the switch.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYINTRO = 2;

  private static final int LAYOUT_ACTIVITYLIVE = 3;

  private static final int LAYOUT_ACTIVITYMOVIEINFO = 4;

  private static final int LAYOUT_ACTIVITYMOVIES = 5;

  private static final int LAYOUT_ACTIVITYSERIES = 6;

  private static final int LAYOUT_ACTIVITYSERIESINFO = 7;

  private static final int LAYOUT_ACTIVITYSETTINGS = 8;

  private static final int LAYOUT_ACTIVITYTRENDS = 9;

  private static final int LAYOUT_ACTIVITYVLCVOD = 10;

  private static final int LAYOUT_ACTIVITYVOD = 11;

  private static final int LAYOUT_ACTIVITYYOUTUBEPLAYER = 12;

  private static final int LAYOUT_FRAGMENTPLAYER = 13;

  private static final int LAYOUT_FRAGMENTUSERINFO = 14;

  private static final int LAYOUT_FRAGMENTUSERSETTINGS = 15;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above; the capacity of 15
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Filled once when the class loads. A new binding layout needs a constant, an entry here and a
    // case in the switch, or its id falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britetro.tigerott.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britetro.tigerott.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britetro.tigerott.R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britetro.tigerott.R.layout.activity_movie_info, LAYOUT_ACTIVITYMOVIEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britetro.tigerott.R.layout.activity_movies, LAYOUT_ACTIVITYMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britetro.tigerott.R.layout.activity_series, LAYOUT_ACTIVITYSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britetro.tigerott.R.layout.activity_series_info, LAYOUT_ACTIVITYSERIESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britetro.tigerott.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britetro.tigerott.R.layout.activity_trends, LAYOUT_ACTIVITYTRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britetro.tigerott.R.layout.activity_vlc_vod, LAYOUT_ACTIVITYVLCVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britetro.tigerott.R.layout.activity_vod, LAYOUT_ACTIVITYVOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britetro.tigerott.R.layout.activity_youtube_player, LAYOUT_ACTIVITYYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britetro.tigerott.R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britetro.tigerott.R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.britetro.tigerott.R.layout.fragment_user_settings, LAYOUT_FRAGMENTUSERSETTINGS);
  }

  /**
   * Called with the layout id the view was inflated from. For example, R.layout.activity_home maps
   * to 1, the view's tag must equal layout/activity_home_0, and the result is a new
   * ActivityHomeBindingImpl wrapping that view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id absent from the table gives 0 here, the default of SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only mapped layouts reach the tag checks; unmapped ones skip straight to return null without
    // touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a null tag fails with the same message for every
      // mapped layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string. equals is called on the literal, so a tag of
      // another type, such as an Integer, simply fails the comparison instead of throwing a cast
      // error.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // Only the one tag ending in _0 is accepted for this layout; any other value reaches the
          // throw below.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          // The message embeds the received tag through string concatenation, so its toString
          // appears in the error.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVE: {
          if ("layout/activity_live_0".equals(tag)) {
            return new ActivityLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIEINFO: {
          if ("layout/activity_movie_info_0".equals(tag)) {
            return new ActivityMovieInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIES: {
          if ("layout/activity_movies_0".equals(tag)) {
            return new ActivityMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERIES: {
          if ("layout/activity_series_0".equals(tag)) {
            return new ActivitySeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERIESINFO: {
          if ("layout/activity_series_info_0".equals(tag)) {
            return new ActivitySeriesInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_series_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRENDS: {
          if ("layout/activity_trends_0".equals(tag)) {
            return new ActivityTrendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVLCVOD: {
          if ("layout/activity_vlc_vod_0".equals(tag)) {
            return new ActivityVlcVodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vlc_vod is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOD: {
          if ("layout/activity_vod_0".equals(tag)) {
            return new ActivityVodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vod is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBEPLAYER: {
          if ("layout/activity_youtube_player_0".equals(tag)) {
            return new ActivityYoutubePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same tag rule as the activity layouts above.
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        // Last of the fifteen cases. The switch has no default because the table holds only these
        // numbers.
        case  LAYOUT_FRAGMENTUSERSETTINGS: {
          if ("layout/fragment_user_settings_0".equals(tag)) {
            return new FragmentUserSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_settings is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layouts, since every mapped case either returns or throws. Null
    // tells the caller that this mapper has no binding for the id.
    return null;
  }
}
