package com.r7.recordpan2015.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.reflect.TypeToken;
import com.r7.recordpan2015.api.response.ArticleDetail;
import com.r7.recordpan2015.api.response.BlockRoute;
import com.r7.recordpan2015.api.response.ContentList;
import com.r7.recordpan2015.api.response.GalleryDetail;
import com.r7.recordpan2015.api.response.Schedule;
import com.r7.recordpan2015.api.response.VideoDetail;
import com.r7.recordpan2015.api.response.calendar.RawCalendar;
import com.r7.recordpan2015.api.response.live.Live;
import com.r7.recordpan2015.api.response.live.checklive.CheckLive;
import com.r7.recordpan2015.api.response.modalities.Modalities;
import com.r7.recordpan2015.api.response.results.Result;
import com.r7.recordpan2015.api.response.schedule.Grade;
import com.r7.recordpan2015.common.ArrayListTypeAdapter;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.vo.post.Post;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;
import rx.Observable;

/**
 * The content services. Each has its own host; setBaseUrl points all of them at one address
 * instead (a stand-in server, for instance).
 */
public class Api {

    /**
     * Parses the paged lists with ArrayListTypeAdapter, and dates from ISO-Z strings in UTC.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<ArrayList<ContentList>>() {
            }.getType(), new ArrayListTypeAdapter())
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) ->
                    Util.formatDateZulu(json.getAsString()))
            .create();

    private static String baseUrl;

    /**
     * Built services by interface, for the current base URL.
     */
    private static final Map<Class<?>, Object> services = new HashMap<>();

    /**
     * Points every service at this address; null gives each service its own host again.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        services.clear();
    }

    public static PanService getPanInstance() {
        return service(PanService.class, "http://pan.example/");
    }

    public static Pan2015Service getPan2015Instance() {
        return service(Pan2015Service.class, "http://pan2015.example/");
    }

    public static NovasMidiasService getNovasMidiasApiInstance() {
        return service(NovasMidiasService.class, "http://novasmidias.example/");
    }

    public static GradeR7Service getGradeR7ApiInstance() {
        return service(GradeR7Service.class, "http://grade.example/");
    }

    public static SocialService getSocialInstance() {
        return service(SocialService.class, "http://social.example/");
    }

    public static VideoAudienceService getVideoAudienceInterface() {
        return service(VideoAudienceService.class, "http://audience.example/");
    }

    private static synchronized <T> T service(Class<T> type, String defaultUrl) {
        Object service = services.get(type);
        if (service == null) {
            service = new RestAdapter.Builder()
                    .setEndpoint(baseUrl != null ? baseUrl : defaultUrl)
                    .setConverter(new GsonConverter(GSON))
                    .build()
                    .create(type);
            services.put(type, service);
        }
        return type.cast(service);
    }

    /**
     * Articles, videos, galleries, the week's programmes and the update check. Lists come newest
     * first, in pages (page counts from 1).
     */
    public interface PanService {

        @GET("/pan/articles")
        Observable<ArrayList<ContentList>> getArticlesList(@Query("page") int page,
                                                           @Query("size") int size);

        /**
         * Only the articles of these sports (ids of sports_map_with_photo).
         */
        @GET("/pan/articles")
        Observable<ArrayList<ContentList>> getArticlesListFiltered(@Query("sport") List<String> sports,
                                                                   @Query("page") int page,
                                                                   @Query("size") int size);

        @GET("/pan/articles/{id}")
        Observable<ArticleDetail> getArticleDetail(@Path("id") String id);

        /**
         * Only the videos of these sections ("toronto2015" holds them all).
         */
        @GET("/pan/videos")
        Observable<ArrayList<ContentList>> getVideosList(@Query(Constants.FILTER_KEY_NAME) List<String> sections,
                                                         @Query("page") int page,
                                                         @Query("size") int size);

        @GET("/pan/videos/{id}")
        Observable<VideoDetail> getVideoDetail(@Path("id") String id);

        @GET("/pan/galleries")
        Observable<ArrayList<ContentList>> getGalleryList(@Query("page") int page,
                                                          @Query("size") int size);

        @GET("/pan/galleries/{id}")
        Observable<GalleryDetail> getGalleryDetail(@Path("id") String id);

        @GET("/pan/schedule")
        Observable<Schedule> getSchedule();

        @GET("/pan/blockroute")
        void checkBlockRoute(@Query("version") String appVersion, Callback<BlockRoute> callback);
    }

    /**
     * The games' calendar, medals table and results.
     */
    public interface Pan2015Service {

        @GET("/pan2015/calendar")
        Observable<RawCalendar> getCalendar();

        /**
         * The raw JSONP answer: a call of the callback on an object keyed by country name.
         */
        @GET("/pan2015/medals?callback=medalsCallback")
        Observable<Response> getMedalsSummary();

        /**
         * The results of one sport (its two-letter code): a list of maps of event name to result.
         */
        @GET("/pan2015/results")
        Observable<ArrayList<Map<String, Result>>> getResultList(@Query("sport") String sport);
    }

    /**
     * Live streams, whether they are on yet, and the sports.
     */
    public interface NovasMidiasService {

        @GET("/novasmidias/live")
        Observable<Live> getLive();

        @GET("/novasmidias/live/status")
        Observable<CheckLive> getLiveStatus();

        @GET("/novasmidias/modalities")
        Observable<Modalities> getModalities();
    }

    /**
     * The TV schedule, by day.
     */
    public interface GradeR7Service {

        @GET("/grade")
        Observable<Grade> getGrade();
    }

    /**
     * The latest Facebook and Twitter posts, at most count of them.
     */
    public interface SocialService {

        @GET("/social/posts")
        Observable<Post> getFacebookTwitterPosts(@Query("count") int count);
    }

    /**
     * Counts a play of a video.
     */
    public interface VideoAudienceService {

        @GET("/audience/log")
        void logTholos(@Query("title") String videoTitle, @Query("id") String videoId, Callback<Void> callback);
    }
}
