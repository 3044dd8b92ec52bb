/*
 * Holds three float ratios, x, y and width, which WatermarkOptions carries as its watermarkRatio.
 * The no-argument constructor sets all three to zero, and that is what a new WatermarkOptions
 * holds.
 */
package io.agora.recording;

public class WatermarkRatio {
  private float xRatio;
  private float yRatio;
  private float widthRatio;


  public WatermarkRatio () {
    xRatio = 0f;
    yRatio = 0f;
    widthRatio = 0f;
  }

  /**
   * Stores the three values as given, with no range check, so (0.5f, 0.25f, 0.1f) is kept
   * unchanged.
   */
  public WatermarkRatio (float xRatio, float yRatio, float widthRatio) {
    this.xRatio = xRatio;
    this.yRatio = yRatio;
    this.widthRatio = widthRatio;
  }

  public float getXRatio() {
    return xRatio;
  }


  public void setXRatio(float xRatio) {
    this.xRatio = xRatio;
  }


  public float getYRatio() {
    return yRatio;
  }


  public void setYRatio(float yRatio) {
    this.yRatio = yRatio;
  }


  public float getWidthRatio() {
    return widthRatio;
  }


  public void setWidthRatio(float widthRatio) {
    this.widthRatio = widthRatio;
  }

  @Override
  public String toString() {
    return "WatermarkRatio{" +
        "xRatio=" + xRatio +
        ", yRatio=" + yRatio +
        ", widthRatio=" + widthRatio +
        '}';
  }
}
