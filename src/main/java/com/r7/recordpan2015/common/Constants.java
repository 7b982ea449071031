/*
 * Holds app-wide constants: an ads switch, preference file and key names, social keys, a page size
 * of 10, argument key strings, a splash duration, a filter key name and the enum of drawer
 * entries. Static final primitives and strings are compile-time constants, so Java copies their
 * values into every class that uses them; a changed value takes effect only after those classes
 * are recompiled.
 */
package com.r7.recordpan2015.common;

import java.util.HashMap;

public class Constants {

    // Enables/Disables ads
    public static final boolean DISABLE_ADS = false;

    // Preference keys
    public static final String PREFS_DEFAULT = "prefs_default";
    /**
     * The string values, not the constant names, are what stored data is looked up by, so changing
     * a value loses access to anything saved under the old one.
     */
    public static final String PREFS_DEFAULT_FIRST_TIME = "prefs_default_first_time";

    // Preference keys - login info
    public static final String PREFS_LOGIN_INFO = "prefs_login_info";
    /**
     * Keys for the signed-in user's social id, display name and profile picture.
     */
    public static final String PREFS_LOGIN_INFO_SOCIAL_ID = "prefs_login_info_social_id";
    public static final String PREFS_LOGIN_INFO_NAME = "prefs_login_info_name";
    public static final String PREFS_LOGIN_INFO_PROFILE_PIC = "prefs_login_info_profile_pic";

    // Preference keys - tips
    public static final String PREFS_HINTS = "prefs_hints";
    /**
     * Key for the hint state tied to the galleries filter.
     */
    public static final String PREFS_HINTS_GALLERIES_FILTER = "prefs_galleries_filter";

    // favorite sports
    public static final String PREFS_FAVORITE_SPORTS = "key_favorite_sports";

    //Social
    public static final String TWITTER_KEY = "YOUR_TWITTER_KEY";
    public static final String TWITTER_SECRET = "YOUR_TWITTER_SECRET";

    // Paging
    public static final int PAGE_SIZE = 10;

    // Arguments
    public static final String ARGS_ARTICLE_DETAIL_ID = "args_article_detail_id";
    /**
     * Each value must differ from every other key used in the same argument bundle, or one entry
     * overwrites the other.
     */
    public static final String ARGS_GALLERY_DETAIL_ID = "args_gallery_detail_id";
    public static final String ARGS_VIDEO_DETAIL_ID = "args_video_detail_id";
    public static final String ARGS_RESULT_DETAIL = "args_result_detail";
    public static final String ARGS_RESULT_DETAIL_TITLE = "args_result_detail_title";
    public static final String ARGS_RESULT_DETAIL_SUMMARY = "args_result_detail_summary";
    public static final String ARGS_RESULT_DETAIL_SUMMARY_TITLE = "args_result_detail_summary_title";
    public static final String ARGS_CALENDAR_DETAIL = "args_calendar_detail";
    public static final String ARGS_MODALITY_DETAIL_NAME = "args_modality_detail_name";
    public static final String ARGS_MODALITY_DETAIL_TEXT = "args_modality_detail_text";
    public static final String ARGS_MODALITY_DETAIL_IMAGE_URL = "args_modality_detail_image_url";
    public static final String ARGS_GALLERY_FULLSCREEN_PHOTOS = "args_gallery_fullscreen_photos";
    public static final String ARGS_GALLERY_FULLSCREEN_SELECTED_PHOTO = "args_gallery_fullscreen_selected_item";
    public static final String ARGS_VIDEO_FULLSCREEN_URL = "args_video_fullscreen_url";
    public static final String ARGS_VIDEO_FULLSCREEN_IS_LIVE = "args_video_fullscreen_is_live";

    public static final int SPLASH_SCREEN_TIME = 3000;

    /**
     * Its value is the string "section".
     */
    public static final String FILTER_KEY_NAME = "section";

    /**
     * Enum order sets each entry's ordinal and the order that values() returns, so inserting or
     * moving an entry changes the ordinal of every entry after it.
     */
    public enum DrawerOption {
        DRAWER_OPTION_CALENDAR,
        DRAWER_OPTION_SCHEDULE,
        DRAWER_OPTION_LIVE,
        DRAWER_OPTION_MEDALS,
        DRAWER_OPTION_RESULTS,
        DRAWER_OPTION_VIDEOS,
        DRAWER_OPTION_PHOTOS,
        DRAWER_OPTION_ARTICLES,
        DRAWER_OPTION_RCHAT,
        DRAWER_OPTION_SOCIAL_NETWORKS,
        DRAWER_OPTION_MODALITIES,
        DRAWER_OPTION_ALERTS,
        DRAWER_OPTION_OTHER_APPS,
        DRAWER_OPTION_OTHER_RECORD,
        DRAWER_OPTION_OTHER_LEGENDARIOS,
        DRAWER_OPTION_OTHER_MARCELO_REZENDE,
        DRAWER_OPTION_OTHER_A_FAZENDA,
        DRAWER_OPTION_OTHER_R7_VOCE,
        DRAWER_OPTION_OTHER_ALEM_DOPESO
    }

    private static HashMap<String, String> sportsMap;
}
