/*
 * Fills NoticeDetailsActivity.noticeId from the route parameter keyed "notice_id". Each parser
 * from TheRouter is asked in turn, and the last non-null result wins.
 */
package com.ralneza.mod_mine.notice;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class NoticeDetailsActivity__TheRouter__Autowired {

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";

    public static void autowiredInject(NoticeDetailsActivity activity) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            // The key "notice_id" differs from the field name noticeId, so callers must pass the
            // value under "notice_id".
            java.lang.Integer noticeId_ = (java.lang.Integer) parser.parse("int", activity, new AutowiredItem(
                    "int",
                    "notice_id",
                    0,
                    "",
                    "com.ralneza.mod_mine.notice.NoticeDetailsActivity",
                    "noticeId",
                    false,
                     "No desc."));
            if (noticeId_ != null) {
                activity.noticeId = noticeId_;
            }
        }
    }
}
