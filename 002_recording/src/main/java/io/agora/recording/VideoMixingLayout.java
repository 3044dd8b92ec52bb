/*
 * Describes the canvas used when recording several users into one video: output size, frame rate,
 * background color or image URL, and one UserMixerLayout per user for placement. The default
 * constructor sets every number to 0 and leaves the image and the user array null. The
 * six-argument constructor and the setters store values as given, the array by reference, with no
 * checks.
 */
package io.agora.recording;

import java.util.Arrays;

public class VideoMixingLayout {
    /** 视频画布的宽度：像素，即最终录制视频的宽度。 */
    private int canvasWidth;
    /** 视频画布的高度：像素，即最终录制视频的高度。 */
    private int canvasHeight;
    /** 视频的传输帧率: fps。 */
    private int canvasFps;
    /** 背景颜色：视频画布的背景颜色，例如：0xFFB200 表示橘黄色。 */
    private long backgroundColor;
    /** 视频画布的背景图片。图片以 URL 的形式设置。该字段默认为空，表示无背景图片。 */
    private String backgroundImage;
    /** 每个用户的布局信息，请参考 {@link UserMixerLayout}。 */
    private UserMixerLayout[] userLayoutConfigs;

    /**
     * A default layout has a 0 by 0 canvas at 0 fps with no users, so the size, frame rate and
     * user layouts must be set before it describes a usable canvas.
     */
    public VideoMixingLayout() {
        this.canvasWidth = 0;
        this.canvasHeight = 0;
        this.canvasFps = 0;
        this.backgroundColor = 0;
        this.backgroundImage = null;
        this.userLayoutConfigs = null;
    }

    /**
     * Keeps the passed UserMixerLayout array itself, so later edits to its elements change this
     * layout too.
     */
    public VideoMixingLayout(int canvasWidth, int canvasHeight, int canvasFps, long backgroundColor, String backgroundImage, UserMixerLayout[] userLayoutConfigs) {
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.canvasFps = canvasFps;
        this.backgroundColor = backgroundColor;
        this.backgroundImage = backgroundImage;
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

    public void setBackgroundColor(long backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public UserMixerLayout[] getUserLayoutConfigs() {
        return userLayoutConfigs;
    }

    /**
     * Replaces the whole array reference; passing null clears all per-user layouts.
     */
    public void setUserLayoutConfigs(UserMixerLayout[] userLayoutConfigs) {
        this.userLayoutConfigs = userLayoutConfigs;
    }

    @Override
    public String toString() {
        // Prints fields in alphabetical order in bracket form; a null user array prints as null,
        // and each element prints through UserMixerLayout's own toString.
        return "VideoMixingLayout [backgroundColor=" + backgroundColor + ", backgroundImage=" + backgroundImage
                + ", canvasFps=" + canvasFps + ", canvasHeight=" + canvasHeight + ", canvasWidth=" + canvasWidth
                + ", userLayoutConfigs=" + Arrays.toString(userLayoutConfigs) + "]";
    }
}
