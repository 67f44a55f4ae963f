/*
 * Contract for the remote panel API. Each call returns a lazy RxJava Single of the parsed response
 * model. All calls but getShortEpg take a JSONObject of request parameters. getShortEpg takes a
 * plain string map. Results are one object for server info, series info and EPG, and lists for the
 * rest.
 */
package com.britetro.tigerott.data.remote;

import com.britetro.tigerott.data.model.EpgResponse;
import com.britetro.tigerott.data.model.LiveCategory;
import com.britetro.tigerott.data.model.LiveChannel;
import com.britetro.tigerott.data.model.Movie;
import com.britetro.tigerott.data.model.MovieCategory;
import com.britetro.tigerott.data.model.MovieDetails;
import com.britetro.tigerott.data.model.Series;
import com.britetro.tigerott.data.model.SeriesCategory;
import com.britetro.tigerott.data.model.SeriesDetailResponse;
import com.britetro.tigerott.data.model.ServerInfo;
import com.britetro.tigerott.data.model.TrendItem;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface ApiHelper {

    /**
     * Login call; its response carries the account and endpoint settings.
     */
    Single<ServerInfo> getServerInfo(JSONObject requestParams);

    Single<List<Movie>> getMovies(JSONObject requestParams);

    Single<List<MovieCategory>> getMovieCategories(JSONObject requestParams);

    Single<List<MovieDetails>> getMovieDetails(JSONObject requestParams);

    Single<List<LiveCategory>> getLiveCategories(JSONObject requestParams);

    Single<List<LiveChannel>> getLiveStreams(JSONObject requestParams);

    Single<List<Series>> getSeries(JSONObject requestParams);

    Single<List<SeriesCategory>> getSeriesCategories(JSONObject requestParams);

    Single<SeriesDetailResponse> getSeriesInfo(JSONObject requestParams);

    Single<List<TrendItem>> getTrends(JSONObject requestParams);

    /**
     * Takes string pairs instead of JSON, matching a query-string request rather than an encoded
     * body.
     */
    Single<EpgResponse> getShortEpg(Map<String, String> params);
}
