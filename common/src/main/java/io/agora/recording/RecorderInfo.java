package io.agora.recording;

/**
 * The recording-file statistics that onRecorderInfoUpdated reports every
 * {@link MediaRecorderConfiguration#getRecorderInfoUpdateInterval()} milliseconds.
 */
public class RecorderInfo {

  /**
   * The absolute path of the recording file.
   */
  private String fileName;

  /**
   * The recording duration (ms).
   */
  private int durationMs;

  /**
   * The size (bytes) of the recording file.
   */
  private int fileSize;

  public RecorderInfo(String fileName, int durationMs, int fileSize) {
    this.fileName = fileName;
    this.durationMs = durationMs;
    this.fileSize = fileSize;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public int getDurationMs() {
    return durationMs;
  }

  public void setDurationMs(int durationMs) {
    this.durationMs = durationMs;
  }

  public int getFileSize() {
    return fileSize;
  }

  public void setFileSize(int fileSize) {
    this.fileSize = fileSize;
  }

  @Override
  public String toString() {
    return "RecorderInfo{" +
        "fileName='" + fileName + '\'' +
        ", durationMs=" + durationMs +
        ", fileSize=" + fileSize +
        '}';
  }
}
