// Stand-in for the MobTech SMSSDK (cn.smssdk): only the members this app calls.
package cn.smssdk;

/** Receives the outcome of each SMSSDK request. */
public class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}
