/*
 * Holds the font settings for a timestamp watermark, which WatermarkConfig holds in its
 * timestampSource field.
 */
package io.agora.recording;

public class WatermarkTimestamp {

  //font settings for the timestamp watermark
  private int fontSize = 10;
  /**
   * The font size defaults to 10 and the path to null, and the empty constructor keeps both
   * defaults.
   */
  private String fontFilePath = null;

  public WatermarkTimestamp() {

  }

  public int getFontSize() {
    return fontSize;
  }


  public void setFontSize(int fontSize) {
    this.fontSize = fontSize;
  }


  public String getFontFilePath() {
    return fontFilePath;
  }


  public void setFontFilePath(String fontFilePath) {
    this.fontFilePath = fontFilePath;
  }

  @Override
  public String toString() {
    return "WatermarkTimestamp{" +
        "fontSize=" + fontSize +
        ", fontFilePath='" + fontFilePath + '\'' +
        '}';
  }
}
