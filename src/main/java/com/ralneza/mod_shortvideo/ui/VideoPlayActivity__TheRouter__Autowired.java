/*
 * Fills the two int fields of VideoPlayActivity from the parsers registered with TheRouter,
 * reading the keys "video_id" and "video_index". Every parser in the list is asked in turn, so a
 * later non-null result replaces an earlier one.
 */
package com.ralneza.mod_shortvideo.ui;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class VideoPlayActivity__TheRouter__Autowired {
   public final static String THEROUTER_APT_VERSION = "1.1.2";

   public final static String TAG = "Created by kymjs, and APT Version is 1.1.2.";

   /**
    * The parsers from TheRouter.getParserList() are tried in order for both fields. A parser
    * returning null leaves the field as it was. For example, with two parsers where only the
    * second yields 5 for "video_id", videoId ends at 5.
    */
   public static void autowiredInject(com.ralneza.mod_shortvideo.ui.VideoPlayActivity targetObject) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            Integer temp_videoId = (Integer) parser.parse("int",  targetObject, new AutowiredItem("int", "video_id", 0, "", "com.ralneza.mod_shortvideo.ui.VideoPlayActivity", "videoId", false, "No desc."));
            if (temp_videoId != null) {
                targetObject.videoId = temp_videoId;
            }
            Integer temp_chapterIndex = (Integer) parser.parse("int",  targetObject, new AutowiredItem("int", "video_index", 0, "", "com.ralneza.mod_shortvideo.ui.VideoPlayActivity", "chapterIndex", false, "No desc."));
            if (temp_chapterIndex != null) {
                targetObject.chapterIndex = temp_chapterIndex;
            }
        }
    }
}
