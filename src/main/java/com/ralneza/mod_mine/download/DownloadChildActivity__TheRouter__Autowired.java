/*
 * Copies the route parameters id, title and cache into the matching fields of a
 * DownloadChildActivity. autowiredInject passes each parameter to every parser registered with
 * TheRouter, in list order. A field is written only when a parser returns non-null, so a later
 * parser's value overwrites an earlier one. A field no parser resolves keeps whatever value it
 * already had.
 */
package com.ralneza.mod_mine.download;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class DownloadChildActivity__TheRouter__Autowired {

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";

    public static void autowiredInject(DownloadChildActivity activity) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            // Describes an int parameter under key "id" bound to field id; a parser returning
            // another type throws ClassCastException at this cast.
            java.lang.Integer id_ = (java.lang.Integer) parser.parse("int", activity, new AutowiredItem(
                    "int",
                    "id",
                    0,
                    "",
                    "com.ralneza.mod_mine.download.DownloadChildActivity",
                    "id",
                    false,
                     "No desc."));
            if (id_ != null) {
                activity.id = id_;
            }
            // The title parameter is read as a String; null leaves activity.title as it was.
            java.lang.String title_ = (java.lang.String) parser.parse("java.lang.String", activity, new AutowiredItem(
                    "java.lang.String",
                    "title",
                    0,
                    "",
                    "com.ralneza.mod_mine.download.DownloadChildActivity",
                    "title",
                    false,
                     "No desc."));
            if (title_ != null) {
                activity.title = title_;
            }
            // cache is declared as long, so the parsed result arrives as a Long.
            java.lang.Long cache_ = (java.lang.Long) parser.parse("long", activity, new AutowiredItem(
                    "long",
                    "cache",
                    0,
                    "",
                    "com.ralneza.mod_mine.download.DownloadChildActivity",
                    "cache",
                    false,
                     "No desc."));
            if (cache_ != null) {
                activity.cache = cache_;
            }
        }
    }
}
