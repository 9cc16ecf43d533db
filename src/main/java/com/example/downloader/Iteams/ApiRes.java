/*
 * Holds app-wide settings as public static fields and builds the API endpoint addresses on each
 * instance. Most string settings start as the text "null" and are read by other classes, for
 * example ads_home by OnlineUp to pick an ad network. The endpoints are formed once, when an
 * instance is created, by appending a path word to the base URL.
 */
package com.example.downloader.Iteams;

public class ApiRes {
    public static String link_move = "null";
    public static String tapdaq_app_id = "null";
    public static String tapdaq_client_key = "null";
    public static String tapdaq_placement_tag = "null";
    public static int adShow, adClick;
    /**
     * key begins with "?" while query and pname begin with "&", so key must come first when these
     * fragments are joined into a query string.
     */
    public static String key = "?key_id=YOUR_KEY_ID";
    public static String query = "&query=";
    public static String pname = "&app_id=YOUR_APP_ID";
    /**
     * The default "off" matches none of the network codes OnlineUp checks, so that adapter hides
     * its native ad block.
     */
    public static String ads_home = "off";

    public static boolean pChecker;
    public static String popup_status = "null", popup_icon = "null", popup_title = "null";

    public static String popup_desc = "null";
    public static String popup_package = "null";
    public static String id_banner_home = "null";
    public static String id_inter_home = "null";
    public static String id_native_home = "null";
    public static String app_status = "null";
    public static String g_state = "null";

    public static String id_startapp = "null";
    public static String lc_key = "null";
    public static String sc_key = "null";

    public static boolean cekApi;

    String URL = "https://downloader.example/api/";
    /**
     * These initializers run in declaration order after URL is set, so getSearch returns the base
     * URL followed by "search".
     */
    String detail = URL + "details";
    String search = URL + "search";
    String popular = URL + "popular";

    public String getDetail() {
        return detail;
    }

    public String getSearch() {
        return search;
    }

    public String getPopular() {
        return popular;
    }

}
