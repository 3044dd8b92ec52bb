/*
 * Holds the text, font file path and font size for a text watermark, which WatermarkConfig holds
 * in its literaSource field.
 */
package io.agora.recording;

public class WatermarkLitera {
  private String wmLitera = null;
  private String fontFilePath = null;
  /**
   * The text and font path start as null, and the font size defaults to 10. No setter checks its
   * input.
   */
  private int fontSize = 10;


  public String getWmLitera() {
    return wmLitera;
  }

  public void setWmLitera(String wmLitera) {
    this.wmLitera = wmLitera;
  }

  public String getFontFilePath() {
    return fontFilePath;
  }

  public void setFontFilePath(String fontFilePath) {
    this.fontFilePath = fontFilePath;
  }

  public int getFontSize() {
    return fontSize;
  }

  public void setFontSize(int fontSize) {
    this.fontSize = fontSize;
  }

  @Override
  public String toString() {
    return "WatermarkLitera{" +
        "wmLitera='" + wmLitera + '\'' +
        ", fontFilePath='" + fontFilePath + '\'' +
        ", fontSize=" + fontSize +
        '}';
  }
}
