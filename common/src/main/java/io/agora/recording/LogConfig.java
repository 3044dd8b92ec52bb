package io.agora.recording;

/**
 * The configuration for the log files
 */
public class LogConfig {

  /**
   * Defaults are no file path, 1024 KB per log file and INFO level. The no-argument constructor
   * keeps all three.
   */
  private String filePath      = null;
  private int    fileSizeInKB  = Constants.DEFAULT_LOG_SIZE_IN_KB;
  private Constants.LogLevel      level         = Constants.LogLevel.LOG_LEVEL_INFO;


  public LogConfig() {
  }

  /**
   * Stores the arguments exactly as given, with no range or null check. A null level replaces the
   * INFO default with null.
   */
  public LogConfig(String filePath, int fileSizeInKB, Constants.LogLevel level) {
    this.filePath = filePath;
    this.fileSizeInKB = fileSizeInKB;
    this.level = level;
  }

  /**
   * Get the file path of the log files
   * @return The file path of the log files
   */
  public String getFilePath() {
    return filePath;
  }

  /**
   * Set file path of the log files
   * @param filePath The file path of the log files
   */
  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }

  /**
   * Get the maximum size in KB of a log file.
   * @return The maximum size in KB of a log file. The default value is 1024.
   */
  public int getFileSizeInKB() {
    return fileSizeInKB;
  }

  /**
   * Set the maximum size in KB of a log file.
   * @param fileSizeInKB The maximum size in KB of a log file. The default value is 1024.
   */
  public void setFileSizeInKB(int fileSizeInKB) {
    this.fileSizeInKB = fileSizeInKB;
  }

  /**
   * Get the log output level of the {@link io.agora.recording.RecordingSDKEngine}
   * @return the log level
   */
  public Constants.LogLevel getLevel() {
    return level;
  }

  /**
   * Set the log output level of the {@link io.agora.recording.RecordingSDKEngine}.
   *    The default is INFO level
   * @param level The {@link io.agora.recording.Constants.LogLevel} for SDK
   */
  public void setLevel(Constants.LogLevel level) {
    this.level = level;
  }

  @Override
  public String toString() {
    // The path is wrapped in quotes, so a null path prints as 'null'.
    return "LogConfig{"+ "filePath='" + filePath + '\'' + ", fileSizeInKB=" + fileSizeInKB + ", level=" + level + '}';
  }

}
