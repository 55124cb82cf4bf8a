// Stand-in for the MobTech SMSSDK (cn.smssdk): only the members this app calls.
package cn.smssdk;

import java.util.ArrayList;
import java.util.List;

/** No SMS is sent here: a code request is reported complete to every registered EventHandler. */
public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;

    private static final List<EventHandler> handlers = new ArrayList<>();

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        for (EventHandler handler : new ArrayList<>(handlers)) {
            handler.afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, null);
        }
    }

    public static void getVerificationCode(String tempCode, String country, String phone) {
        getVerificationCode(country, phone);
    }
}
