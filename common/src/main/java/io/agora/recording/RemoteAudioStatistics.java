package io.agora.recording;

/**
 * The remote audio stats.
 */
public class RemoteAudioStatistics {

  /**
   * Quality of the remote audio.
   */
  private int quality;

  /**
   * Network delay (ms) from the remote user sending an audio packet to the local user receiving it.
   */
  private int networkTransportDelay;

  /**
   * Jitter buffer delay (ms) between the local user receiving an audio packet and playing it.
   */
  private int jitterBufferDelay;

  /**
   * Audio packet loss rate (%) from the remote user to the local user.
   */
  private int audioLossRate;


  /**
   * This is the only constructor, so every instance starts from four explicit values. The fields
   * are ints: delays are whole milliseconds and the loss rate is a whole percent.
   */
  public RemoteAudioStatistics(int quality, int networkTransportDelay, int jitterBufferDelay, int audioLossRate) {
    this.quality = quality;
    this.networkTransportDelay = networkTransportDelay;
    this.jitterBufferDelay = jitterBufferDelay;
    this.audioLossRate = audioLossRate;
  }

  public int getQuality() {
    return quality;
  }

  public void setQuality(int quality) {
    this.quality = quality;
  }

  public int getNetworkTransportDelay() {
    return networkTransportDelay;
  }

  public void setNetworkTransportDelay(int networkTransportDelay) {
    this.networkTransportDelay = networkTransportDelay;
  }

  public int getJitterBufferDelay() {
    return jitterBufferDelay;
  }

  public void setJitterBufferDelay(int jitterBufferDelay) {
    this.jitterBufferDelay = jitterBufferDelay;
  }

  public int getAudioLossRate() {
    return audioLossRate;
  }

  /**
   * The value is stored unchecked. For example, 12 means 12% loss.
   */
  public void setAudioLossRate(int audioLossRate) {
    this.audioLossRate = audioLossRate;
  }

  @Override
  public String toString() {
    return "RemoteAudioStatistics{" +
        "quality=" + quality +
        ", networkTransportDelay=" + networkTransportDelay +
        ", jitterBufferDelay=" + jitterBufferDelay +
        ", audioLossRate=" + audioLossRate +
        '}';
  }
}
