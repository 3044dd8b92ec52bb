package io.agora.recording;

/**
 * The timestamp, literal and image URL sources are separate fields, and all three can be set at
 * once. Setting one does not clear the others.
 */
public class WatermarkConfig {


  /**
   * the index of the watermark
   */
  private int index = 0;

  /**
   * The type of watermark, defaults to
   * {@link Constants.WatermarkSourceType#PICTURE}.<br>
   */
  private Constants.WatermarkSourceType type = Constants.WatermarkSourceType.PICTURE;

  /**
   * The configurations of timestamp
   */
  private WatermarkTimestamp timestampSource = null;
  /**
   * The configurations of literal
   */
  private WatermarkLitera literaSource = null;
  /**
   * The configurations of image
   */
  private String imageUrl = null;
  /**
   * the watermark location options
   */
  private WatermarkOptions options = null;

  /**
   * Defaults are index 0 and the PICTURE type. Every source and the options start null.
   */
  public WatermarkConfig() {

  }

  public int getIndex() {
    return index;
  }

  /**
   * The index is stored without a bounds check.
   */
  public void setIndex(int index) {
    this.index = index;
  }

  /**
   * Gets the watermark source type
   */
  public Constants.WatermarkSourceType getType() {
    return type;
  }

  /**
   * Sets the watermark source type
   * @param type source type
   */
  public void setType(Constants.WatermarkSourceType type) {
    // Changing the type leaves any sources set earlier in place.
    this.type = type;
  }

  /**
   * Gets the watermark timestamp source
   */
  public WatermarkTimestamp getTimestampSource() {
    return timestampSource;
  }


  /**
   * Sets the watermark timestamp source, includes font size and path
   * @param timestampSource timestamp source (e.g. source font size, source font path)
   */
  public void setTimestampSource (WatermarkTimestamp timestampSource) {
    // Stores the caller's object itself, so later edits to it show through here.
    this.timestampSource = timestampSource;
  }

  /**
   * Gets the watermark literal source
   */
  public WatermarkLitera getLiteraSource() {
    return literaSource;
  }

  /**
   * Sets the watermark literal source, includes text, font size and path
   * @param literaSource literal source (e.g. text, source font size, source font path)
   */
  public void setLiteraSource (WatermarkLitera literaSource) {
    this.literaSource = literaSource;
  }

  /**
   * Gets the watermark image URL
   */
  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * Sets the watermark image URL
   * @param imageUrl watermark image URL
   */
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  /**
   * Gets the watermark options including visibility, position and scaling
   */
  public WatermarkOptions getOptions() {
    return options;
  }

  /**
   * Sets the watermark options including visibility, position and scaling
   */
  public void setOptions(WatermarkOptions options) {
    // Stores the caller's object itself, so edits made through either reference affect both.
    this.options = options;
  }


  @Override
  public String toString() {
    // Only imageUrl is quoted. Nested objects print through their own toString, or as null.
    return "WatermarkConfig{" +
        "index=" + index +
        ", type=" + type +
        ", timestampSource=" + timestampSource +
        ", literaSource=" + literaSource +
        ", imageUrl='" + imageUrl + '\'' +
        ", options=" + options +
        '}';
  }
}
