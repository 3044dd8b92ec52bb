package io.agora.recording;

/**
 * A region on the video: the top-left corner (x, y) and the size, in pixels. A watermark's position
 * is one; {@link MixerLayoutConfig} is one user's region on the mixing canvas.
 */
public class Rectangle {
  private int x;
  private int y;
  private int width;
  private int height;

  public Rectangle(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  public int getX() {
    return x;
  }

  public void setX(int x) {
    this.x = x;
  }

  public int getY() {
    return y;
  }

  public void setY(int y) {
    this.y = y;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  @Override
  public String toString() {
    // Prints the class's own name, so a MixerLayoutConfig reads as one.
    return getClass().getSimpleName() + "{" +
        "x=" + x +
        ", y=" + y +
        ", width=" + width +
        ", height=" + height +
        '}';
  }
}
