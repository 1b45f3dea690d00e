package com.taldetor.zdzf.stubserver;

import static com.taldetor.zdzf.stubserver.StubServer.JAVA;

/**
 * CallPhoneService and what the services and receivers of the app's outside part send: the
 * phone-time statistics of a finished call (StatisticsPhoneTimeService), kept as they came in the
 * "callHistories" table. (The location upload, createUserBehaviorData, and the push device token,
 * deviceRegister, are CommonRoutes'; the update file is served with {@link StubServer#putFile}.)
 */
public class OutsideRoutes implements Routes {

    @Override
    public void register(Router r, Store store) {
        r.post(JAVA, "othenBiz/otherBizController/createCallHistory", req -> {
            if (req.param("callType") == null) {
                return Reply.fail("callType is required");
            }
            store.insert("callHistories", CommonRoutes.record(req), null);
            return Reply.done("");
        });
    }
}
