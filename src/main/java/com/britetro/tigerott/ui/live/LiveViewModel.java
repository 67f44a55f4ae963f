/*
 * Loads live TV categories, channels and short EPG data through the DataManager and exposes them
 * as LiveData for the screen. On construction it clears the local channel and category store once
 * the stored deadline has passed. checkAndLoad then either fetches both lists from the server and
 * caches them, or tells the navigator that the stored channels are ready. Every Rx call subscribes
 * on the io scheduler, delivers on the ui scheduler and is tracked in the base class's composite
 * disposable.
 */
package com.britetro.tigerott.ui.live;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.britetro.tigerott.data.DataManager;
import com.britetro.tigerott.data.model.EpgResponse;
import com.britetro.tigerott.data.model.LiveCategory;
import com.britetro.tigerott.data.model.LiveChannel;
import com.britetro.tigerott.data.model.TrackModel;
import com.britetro.tigerott.ui.base.BaseViewModel;
import com.britetro.tigerott.utils.FavoriteType;
import com.britetro.tigerott.utils.rx.SchedulerProvider;

import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class LiveViewModel extends BaseViewModel<LiveNavigator> {

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, added to the current time to form the next expiry
     * deadline stored by the DataManager.
     */
    private static final long LIVE_CACHE_TTL_MS = 24 * 60 * 60 * 1000L; // 24h

    private final MutableLiveData<List<LiveCategory>> categories = new MutableLiveData<>();
    /**
     * Shared by loadFavorites, loadChannelsByCategory and searchChannels, so whichever of these
     * requests finishes last decides what observers see.
     */
    private final MutableLiveData<List<LiveChannel>> channels = new MutableLiveData<>();
    private final MutableLiveData<EpgResponse> epg = new MutableLiveData<>();

    public LiveViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        init();
    }

    /**
     * getLiveUpdate is compared as an expiry time, not a last-update time. Once now passes it, a
     * new deadline 24h ahead is stored and both cached tables are cleared. The clearing is issued
     * before checkAndLoad, which refetches when the channel store reports empty.
     */
    public void init() {
        // Invalidate cache after 24h
        long now = new Date().getTime();
        if (now > getDataManager().getLiveUpdate()) {
            getDataManager().setLiveUpdate(now + LIVE_CACHE_TTL_MS);
            getDataManager().deleteLiveChannels();
            getDataManager().deleteLiveCategories();
        }
        checkAndLoad();
    }

    /**
     * Does the same clearing as init but unconditionally, without checking the deadline, and
     * pushes the deadline 24h ahead from now.
     */
    public void refreshCache() {
        getDataManager().setLiveUpdate(new Date().getTime() + LIVE_CACHE_TTL_MS);
        getDataManager().deleteLiveChannels();
        getDataManager().deleteLiveCategories();
        checkAndLoad();
    }

    /**
     * The duration is 20 h = 1200 minutes, passed as a string. The start is now minus 20 hours in
     * the panel's zone. For example, at 15:30 there the start formats as the previous day with the
     * time part 19-30.
     */
    public String buildTimeshiftUrl(String streamId, String fileExtension) {
        // Starts 20 hours back and covers 20 hours (in minutes)
        long duration = TimeUnit.HOURS.toMinutes(20);
        TimeZone tz = TimeZone.getTimeZone(getDataManager().getTimeZone());
        String startTime;
        // "HH" is hour-of-day 0–23, in the panel's time zone.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(tz);
        final Calendar calendar = Calendar.getInstance(tz, Locale.ENGLISH);
        // The calendar's zone does not change this epoch value; only the formatter's zone affects
        // the start string.
        final long now = calendar.getTime().getTime();
        startTime = simpleDateFormat.format(new Date(now - TimeUnit.HOURS.toMillis(20)));
        return getDataManager().buildTimeshiftUrl(streamId, String.valueOf(duration), startTime, fileExtension);
    }

    /**
     * A null response leaves the previous EPG value in place. Errors only reset the loading flag.
     */
    public void loadEpg(String streamId) {
        getCompositeDisposable().add(
                getDataManager().getShortEpg(getDataManager().buildEpgParams(streamId))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            if (response != null) epg.setValue(response);
                        }, throwable -> setIsLoading(false))
        );
    }

    public LiveData<List<LiveCategory>> getCategories() {
        return categories;
    }

    public LiveData<EpgResponse> getEpg() {
        return epg;
    }

    public LiveData<List<LiveChannel>> getChannels() {
        return channels;
    }

    /**
     * Loads the favorite channels and posts to LiveData.
     */
    public void loadFavorites() {
        getCompositeDisposable().add(
                getDataManager().getFavoriteLiveChannels()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(list -> {
                            if (list != null) channels.setValue(list);
                        }, throwable -> {})
        );
    }

    /**
     * Loads categories and posts to LiveData.
     * Also asks the UI to load default category.
     */
    public void loadCategories() {
        // The loading flag is cleared on both the success and error paths below.
        setIsLoading(true);
        getCompositeDisposable().add(
                getDataManager().getLiveCategories()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(list -> {
                            if (list != null) {
                                categories.setValue(list);
                                // Called only after the new list is posted, so the activity can
                                // read it from categories when choosing the default.
                                getNavigator().loadDefaultCategory();
                            }
                            setIsLoading(false);
                        }, throwable -> setIsLoading(false))
        );
    }

    /**
     * Loads channels by category and posts to LiveData.
     */
    public void loadChannelsByCategory(String categoryId) {
        getCompositeDisposable().add(
                getDataManager().getLiveChannelsByCategory(categoryId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(list -> {
                            // Errors are swallowed here, as in loadFavorites and searchChannels,
                            // leaving the previous channel list unchanged.
                            if (list != null) channels.setValue(list);
                        }, throwable -> {})
        );
    }

    /**
     * Searches channels by query and posts to LiveData.
     */
    public void searchChannels(String query) {
        getCompositeDisposable().add(
                getDataManager().searchLiveChannels(query)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(list -> {
                            if (list != null) channels.setValue(list);
                        }, throwable -> {})
        );
    }


    /**
     * Requests categories ("packages") and channels ("channels") from the server together and
     * writes both to the local store. Single.zip emits only when both succeed. If either fails,
     * the error handler clears the loading flag and nothing is inserted or announced.
     */
    public void fetchAndCacheLiveData() {
        setIsLoading(true);

        Single<List<LiveCategory>> catsSingle = getDataManager()
                .getLiveCategories(getDataManager().buildRequest("packages"));

        Single<List<LiveChannel>> chansSingle = getDataManager()
                .getLiveStreams(getDataManager().buildRequest("channels"));

        getCompositeDisposable().add(
                Single.zip(chansSingle, catsSingle, com.britetro.tigerott.data.model.LiveData::new)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(data -> {
                            List<LiveCategory> populated = data.getCategories();
                            // Ensure "FAVORITE" is at index 0
                            populated.add(0, new LiveCategory("-1", "FAVORITE", 0, "", "0", 1, false, 0));

                            // Categories are inserted before channels. The ready callback comes
                            // only after both inserts have been issued.
                            getDataManager().insertLiveCategories(data.getCategories());
                            getDataManager().insertLiveChannels(data.getChannels());

                            setIsLoading(false);
                            // The same callback as checkAndLoad's cached path, so the screen gets
                            // one ready signal whether the data came from the store or the server.
                            getNavigator().onChannelsReady();
                        }, throwable -> setIsLoading(false))
        );
    }

    /* ---------------- Controller / UI actions ---------------- */

    public void onSearchClicked() {
        getNavigator().showSearch();
    }

    public void onTrackSelectionClicked() {
        getNavigator().showTrackSelection();
    }

    public void onAspectRatioClicked() {
        getNavigator().cycleAspectRatio();
    }

    /**
     * An empty channel store triggers fetchAndCacheLiveData; otherwise the stored data is
     * announced as ready at once. Errors from the emptiness check are ignored, which means no load
     * and no ready signal.
     */
    public void checkAndLoad() {
        getCompositeDisposable().add(
                getDataManager().isLiveChannelsEmpty()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(isEmpty -> {
                            if (isEmpty) fetchAndCacheLiveData();
                            else getNavigator().onChannelsReady();
                        }, throwable -> {})
        );
    }

    /**
     * Sets the favorite or lock flag on the track record for (id, origin). trackExists is checked
     * on the calling thread. An existing track is loaded asynchronously, changed and reinserted in
     * the subscriber. A missing one is built with 0 and both flags false, then inserted directly
     * on the calling thread. Any type other than FAVORITE or LOCK returns without writing
     * anything.
     */
    public void toggleFlag(final FavoriteType type, final boolean value, String id, int origin) {

        if (getDataManager().trackExists(id, origin)) {
            getCompositeDisposable().add(
                    getDataManager().getTrack(id, origin)
                            .subscribeOn(getSchedulerProvider().io())
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(track -> {
                                switch (type) {
                                    case FAVORITE:
                                        track.setFavorite(value);
                                        break;
                                    case LOCK:
                                        track.setLocked(value);
                                        break;
                                    default:
                                        return;
                                }
                                getDataManager().insertTrack(track);
                            }, throwable -> {})
            );
        } else {
            TrackModel track = new TrackModel(id, 0, false, false, origin);
            switch (type) {
                case FAVORITE:
                    track.setFavorite(value);
                    break;
                case LOCK:
                    track.setLocked(value);
                    break;
                default:
                    return;
            }
            getDataManager().insertTrack(track);
        }
    }


}
