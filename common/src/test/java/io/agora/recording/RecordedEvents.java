package io.agora.recording;

import java.util.ArrayList;
import java.util.List;

/**
 * An event handler for the tests of both parts: it writes down each connection and recorder
 * event it gets, one line each, in the order they come.
 */
public class RecordedEvents implements IAgoraMediaRtcRecorderEventHandler {
    public final List<String> lines = new ArrayList<>();

    @Override
    public void onConnected(String channelId, String userId) {
        lines.add("onConnected " + channelId + " " + userId);
    }

    @Override
    public void onDisconnected(String channelId, String userId, Constants.ConnectionChangedReasonType reason) {
        lines.add("onDisconnected " + channelId + " " + userId + " " + reason);
    }

    @Override
    public void onRecorderStateChanged(String channel, String uid, Constants.RecorderState state, Constants.RecorderReasonCode error, String file) {
        lines.add("onRecorderStateChanged " + channel + " " + uid + " " + state + " " + error + " " + file);
    }
}
