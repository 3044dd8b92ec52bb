/*
 * Holds the placement settings for one watermark, which WatermarkConfig carries in its options
 * field: whether it shows in preview, one rectangle for landscape and one for portrait, a
 * WatermarkRatio, a fit mode and a z-order. Each field starts with a default, so a new instance
 * holds no null until a setter passes one in.
 */
package io.agora.recording;

//WatermarkOptions: watermark positioning and watermark scaling
public class WatermarkOptions {

  /**
   * Starts true, so the watermark shows in preview unless it is turned off.
   */
  private boolean visibleInPreview = true;
  /**
   * Both rectangles start with zero origin and zero size, and the getters return these same
   * instances, not copies.
   */
  private Rectangle positionInLandscapeMode = new Rectangle(0, 0, 0, 0);
  private Rectangle positionInPortraitMode = new Rectangle(0, 0, 0, 0);
  private WatermarkRatio watermarkRatio = new WatermarkRatio();
  /**
   * Fit mode defaults to cover-position, and setMode stores whatever it is given without a check.
   */
  private Constants.WaterMaskFitMode mode = Constants.WaterMaskFitMode.FIT_MODE_COVER_POSITION;
  private int zOrder = 0;

  public boolean isVisibleInPreview() {
    return visibleInPreview;
  }


  public void setVisibleInPreview(boolean visibleInPreview) {
    this.visibleInPreview = visibleInPreview;
  }

  public Rectangle getPositionInLandscapeMode() {
    return positionInLandscapeMode;
  }


  public void setPositionInLandscapeMode(Rectangle positionInLandscapeMode) {
    this.positionInLandscapeMode = positionInLandscapeMode;
  }


  public Rectangle getPositionInPortraitMode() {
    return positionInPortraitMode;
  }


  public void setPositionInPortraitMode(Rectangle positionInPortraitMode) {
    this.positionInPortraitMode = positionInPortraitMode;
  }

  public WatermarkRatio getWatermarkRatio() {
    return watermarkRatio;
  }


  public void setWatermarkRatio(WatermarkRatio watermarkRatio) {
    this.watermarkRatio = watermarkRatio;
  }


  public Constants.WaterMaskFitMode getMode() {
    return mode;
  }


  public void setMode(Constants.WaterMaskFitMode mode) {
    this.mode = mode;
  }


  public int getZOrder() {
    return zOrder;
  }


  public void setZOrder(int zOrder) {
    this.zOrder = zOrder;
  }

  /**
   * The nested Rectangle and WatermarkRatio appear through their own toString output.
   */
  @Override
  public String toString() {
    return "WatermarkOptions{" +
        "visibleInPreview=" + visibleInPreview +
        ", positionInLandscapeMode=" + positionInLandscapeMode +
        ", positionInPortraitMode=" + positionInPortraitMode +
        ", watermarkRatio=" + watermarkRatio +
        ", mode=" + mode +
        ", zOrder=" + zOrder +
        '}';
  }
}
