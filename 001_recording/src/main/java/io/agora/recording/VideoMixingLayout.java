package io.agora.recording;

import java.util.Arrays;

/**
 * The video mixing configuration
 */
public class VideoMixingLayout {
  /** The canvas width */
  private int canvasWidth;

  /** The canvas height */
  private int canvasHeight;

  /** The frame rate of the output video, in fps. The default value is 0. */
  private int canvasFps;

  /**
   * The background color of the output video, in RGB hexadecimal (0x000000–0xffffff). The default value is 0x000000, which represents black.
   */
  private long backgroundColor;

  /** The video layout for all users in the channel */
  private UserMixerLayout[] userLayoutConfigs;


  /**
   * Defaults are a zero-size canvas, 0 fps, a black background and a null user list. The list is
   * null, not an empty array.
   */
  public VideoMixingLayout() {
    this.canvasWidth = 0;
    this.canvasHeight = 0;
    this.canvasFps = 0;
    this.backgroundColor = 0;
    this.userLayoutConfigs = null;
  }

  /**
   * Keeps the caller's array reference without copying it. Later changes to that array show
   * through this object.
   */
  public VideoMixingLayout(int canvasWidth, int canvasHeight, int canvasFps, long backgroundColor, UserMixerLayout[] userLayoutConfigs) {
    this.canvasWidth = canvasWidth;
    this.canvasHeight = canvasHeight;
    this.canvasFps = canvasFps;
    this.backgroundColor = backgroundColor;
    this.userLayoutConfigs = userLayoutConfigs;
  }

  public int getCanvasWidth() {
    return canvasWidth;
  }

  public void setCanvasWidth(int canvasWidth) {
    this.canvasWidth = canvasWidth;
  }

  public int getCanvasHeight() {
    return canvasHeight;
  }

  public void setCanvasHeight(int canvasHeight) {
    this.canvasHeight = canvasHeight;
  }

  public int getCanvasFps() {
    return canvasFps;
  }

  public void setCanvasFps(int canvasFps) {
    this.canvasFps = canvasFps;
  }

  public long getBackgroundColor() {
    return backgroundColor;
  }

  /**
   * Stored as a long, although only 0x000000–0xffffff is documented. For example, 0xff0000 is red.
   */
  public void setBackgroundColor(long backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public UserMixerLayout[] getUserLayoutConfigs() {
    return userLayoutConfigs;
  }

  /**
   * Stores the reference as given, so the array is shared with the caller.
   */
  public void setUserLayoutConfigs(UserMixerLayout[] userLayoutConfigs) {
    this.userLayoutConfigs = userLayoutConfigs;
  }

  @Override
  public String toString() {
    // Arrays.toString prints "null" for a null layout list instead of throwing.
    return "VideoMixingLayout [backgroundColor=" + backgroundColor + ", canvasFps=" + canvasFps + ", canvasHeight=" + canvasHeight + ", canvasWidth=" + canvasWidth + ", userLayoutConfigs=" + Arrays.toString(userLayoutConfigs) + "]";
  }

}
