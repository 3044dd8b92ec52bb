package io.agora.recording;

/**
 * The remote video stats.
 */
public class RemoteVideoStatistics {

  /**
   * Delay (ms) of the remote video.
   */
  private int delay;

  /**
   * Width (pixels) of the remote video.
   */
  private int width;

  /**
   * Height (pixels) of the remote video.
   */
  private int height;

  /**
   * Bitrate (Kbps) received since the last count.
   */
  private int receivedBitrate;

  /**
   * Output frame rate (fps) of the remote video decoder.
   */
  private int decoderOutputFrameRate;

  /**
   * Video packet loss rate (%) from the remote user to the local user.
   */
  private int packetLossRate;

  public RemoteVideoStatistics(int delay, int width, int height, int receivedBitrate, int decoderOutputFrameRate, int packetLossRate) {
    this.delay = delay;
    this.width = width;
    this.height = height;
    this.receivedBitrate = receivedBitrate;
    this.decoderOutputFrameRate = decoderOutputFrameRate;
    this.packetLossRate = packetLossRate;
  }

  public int getDelay() {
    return delay;
  }

  public void setDelay(int delay) {
    this.delay = delay;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public int getReceivedBitrate() {
    return receivedBitrate;
  }

  public void setReceivedBitrate(int receivedBitrate) {
    this.receivedBitrate = receivedBitrate;
  }

  public int getDecoderOutputFrameRate() {
    return decoderOutputFrameRate;
  }

  public void setDecoderOutputFrameRate(int decoderOutputFrameRate) {
    this.decoderOutputFrameRate = decoderOutputFrameRate;
  }

  public int getPacketLossRate() {
    return packetLossRate;
  }

  public void setPacketLossRate(int packetLossRate) {
    this.packetLossRate = packetLossRate;
  }

  @Override
  public String toString() {
    return "RemoteVideoStatistics{" +
        "delay=" + delay +
        ", width=" + width +
        ", height=" + height +
        ", receivedBitrate=" + receivedBitrate +
        ", decoderOutputFrameRate=" + decoderOutputFrameRate +
        ", packetLossRate=" + packetLossRate +
        '}';
  }
}
