/*
 * Pairs a user ID with the MixerLayoutConfig that places that user in the mixed recording video,
 * and VideoMixingLayout holds an array of these pairs.
 */
package io.agora.recording;

public class UserMixerLayout {

  /**
   * The layout configuration for the users in the recording video.
   */
  private MixerLayoutConfig config;

  /** user Id */
  private String userId;

  /**
   * Leaves both fields null until the setters fill them.
   */
  public UserMixerLayout() {
  }

  public UserMixerLayout(String userId, MixerLayoutConfig config) {
    this.userId = userId;
    this.config = config;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public MixerLayoutConfig getConfig() {
    return config;
  }

  public void setConfig(MixerLayoutConfig config) {
    this.config = config;
  }

  @Override
  public String toString() {
    return "UserMixerLayout [config=" + config + ", userId=" + userId + "]";
  }

}
