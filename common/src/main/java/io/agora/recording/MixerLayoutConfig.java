package io.agora.recording;

/**
 * One user's region on the mixing canvas of {@link VideoMixingLayout}: the top-left corner (x, y)
 * and the size, in pixels, held as a {@link Rectangle}. The no-argument form starts all four at 0.
 */
public class MixerLayoutConfig extends Rectangle {

  public MixerLayoutConfig() {
    super(0, 0, 0, 0);
  }

  public MixerLayoutConfig(int x, int y, int width, int height) {
    super(x, y, width, height);
  }
}
