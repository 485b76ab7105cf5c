/*
 * Sets VipPayActivity.movieId from the route parameter keyed "id". Each TheRouter parser is asked
 * in turn, and the last non-null result wins.
 */
package com.ralneza.mod_mine.vip;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class VipPayActivity__TheRouter__Autowired {

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";

    public static void autowiredInject(VipPayActivity activity) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            // The key "id" maps to field movieId, so a caller must supply the value under "id",
            // not "movieId".
            java.lang.Integer movieId_ = (java.lang.Integer) parser.parse("int", activity, new AutowiredItem(
                    "int",
                    "id",
                    0,
                    "",
                    "com.ralneza.mod_mine.vip.VipPayActivity",
                    "movieId",
                    false,
                     "No desc."));
            if (movieId_ != null) {
                activity.movieId = movieId_;
            }
        }
    }
}
