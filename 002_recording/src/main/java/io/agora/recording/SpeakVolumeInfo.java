/*
 * Pairs a user ID string with a volume level; arrays of these arrive in
 * IAgoraMediaRtcRecorderEventHandler.onAudioVolumeIndication together with the total volume.
 */
package io.agora.recording;

public class SpeakVolumeInfo {
    private String userId;
    private int volume;
    public SpeakVolumeInfo(String userId, int volume) {
        this.userId = userId;
        this.volume = volume;
    }
    public String getUserId() {
        return userId;
    }
    public int getVolume() {
        return volume;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public void setVolume(int volume) {
        this.volume = volume;
    }

    @Override
    public String toString() {
        return "SpeakVolumeInfo{" +
                "userId='" + userId + '\'' +
                ", volume=" + volume +
                '}';
    }
}
