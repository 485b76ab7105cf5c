/*
 * Copies route parameters into a MoreActivity: each parser from TheRouter's list is asked for
 * "channel_id" as an int and "title_text" as a String, and the matching field is set only when the
 * result is non-null.
 */
package com.ralneza.mod_home.more;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class MoreActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";
    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(com.ralneza.mod_home.more.MoreActivity target) {
        // Every parser runs in turn, so a later parser's non-null value overwrites an earlier one.
        for (AutowiredParser autowiredParser : TheRouter.getParserList()) {
            Integer channelId = (Integer) autowiredParser.parse("int", target,
                    new AutowiredItem("int", "channel_id", 0, "",
                            "com.ralneza.mod_home.more.MoreActivity", "channelId", false, "No desc."));
            // A null result leaves the field's current value in place.
            if (channelId != null) {
                target.channelId = channelId;
            }

            String titleText = (String) autowiredParser.parse("java.lang.String", target,
                    new AutowiredItem("java.lang.String", "title_text", 0, "",
                            "com.ralneza.mod_home.more.MoreActivity", "titleText", false, "No desc."));
            if (titleText != null) {
                target.titleText = titleText;
            }

        }
    }
}
