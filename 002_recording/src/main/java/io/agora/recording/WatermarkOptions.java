/*
 * Holds watermark placement options: visibility in preview, separate rectangles for landscape and
 * portrait, a WatermarkRatio, a fit mode and a z-order. The only constructor fills every object
 * field with its own new instance (two zero rectangles, a default WatermarkRatio and
 * FIT_MODE_COVER_POSITION), so getters return non-null values unless a setter stores null. The
 * setters keep the references they receive.
 */
package io.agora.recording;

public class WatermarkOptions {
    private boolean visibleInPreview;
    private Rectangle positionInLandscapeMode;
    private Rectangle positionInPortraitMode;
    private WatermarkRatio watermarkRatio;
    private Constants.WatermarkFitMode mode;
    private int zOrder;

    public WatermarkOptions() {
        this.visibleInPreview = true;
        // Each orientation gets its own Rectangle, so changing the object returned by
        // getPositionInLandscapeMode leaves the portrait position untouched.
        this.positionInLandscapeMode = new Rectangle(0, 0, 0, 0);
        this.positionInPortraitMode = new Rectangle(0, 0, 0, 0);
        this.watermarkRatio = new WatermarkRatio();
        this.mode = Constants.WatermarkFitMode.FIT_MODE_COVER_POSITION;
        // A z-order of 0 is the default, and any int is accepted by setZOrder.
        this.zOrder = 0;
    }

    public boolean isVisibleInPreview() {
        return visibleInPreview;
    }

    public void setVisibleInPreview(boolean visibleInPreview) {
        this.visibleInPreview = visibleInPreview;
    }

    public Rectangle getPositionInLandscapeMode() {
        return positionInLandscapeMode;
    }

    /**
     * Stores the caller's Rectangle, so later changes to that object move the watermark without
     * another call.
     */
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

    public Constants.WatermarkFitMode getMode() {
        return mode;
    }

    public void setMode(Constants.WatermarkFitMode mode) {
        this.mode = mode;
    }

    public int getZOrder() {
        return zOrder;
    }

    public void setZOrder(int zOrder) {
        this.zOrder = zOrder;
    }

    @Override
    public String toString() {
        // Relies on the toString of Rectangle and WatermarkRatio for readable position and ratio
        // output.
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
