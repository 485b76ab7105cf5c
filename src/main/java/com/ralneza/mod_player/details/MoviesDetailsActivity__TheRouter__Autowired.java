/*
 * Fills MoviesDetailsActivity.videoId from route parameters by asking each parser registered with
 * TheRouter.
 */
package com.ralneza.mod_player.details;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class MoviesDetailsActivity__TheRouter__Autowired {
   public final static String THEROUTER_APT_VERSION = "1.1.2";

   public final static String TAG = "Created by kymjs, and APT Version is 1.1.2.";

   public static void autowiredInject(com.ralneza.mod_player.details.MoviesDetailsActivity targetObject) {
        // The route key "id" fills videoId; a null result leaves the field untouched.
        for (AutowiredParser parser : TheRouter.getParserList()) {
            // The lookup is typed int under route key "id" and is not required. The loop never
            // breaks, so a later parser's non-null value overwrites an earlier one.
            Integer temp_videoId = (Integer) parser.parse("int",  targetObject, new AutowiredItem("int", "id", 0, "", "com.ralneza.mod_player.details.MoviesDetailsActivity", "videoId", false, "No desc."));
            if (temp_videoId != null) {
                targetObject.videoId = temp_videoId;
            }
        }
    }
}
