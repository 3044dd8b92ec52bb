package io.agora.recording;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logging utility class for Agora Recording SDK.
 * 
 * <p><strong>Functionality</strong>: Provides centralized logging capabilities
 * with consistent log output formatting.</p>
 * 
 * <p><strong>Features</strong>:</p>
 * <ul>
 *   <li>Supports different log levels (DEBUG, INFO, WARN, ERROR)</li>
 *   <li>Performance logging with timing information</li>
 *   <li>Method tracing for debugging interface calls</li>
 *   <li>Dynamic log level control</li>
 * </ul>
 * 
 */
public class AgoraLogger {
    
    /**
     * Every SDK class logs through this one named java.util.logging logger, so handlers and output
     * format come from the standard logging configuration for that name.
     */
    private static final Logger logger = Logger.getLogger("AgoraRecordingJavaSDK");
    
    // Log level control to avoid unnecessary string concatenation
    private static volatile boolean allLogsEnabled = true;
    /**
     * These flags are volatile so a level change made on one thread is seen by logging threads
     * without locking. They only let callers skip message building; the logger's own level still
     * filters output.
     */
    private static volatile boolean debugEnabled = false;
    private static volatile boolean infoEnabled = true;
    private static volatile boolean warnEnabled = true;
    private static volatile boolean errorEnabled = true;
    private static volatile boolean performanceLoggingEnabled = false;
    
    static {
        // Runs at class load so the level flags match Level.INFO: debug off, and info, warn and
        // error on.
        configureLogLevel(Level.INFO);
    }
    
    /**
     * Configure the global log level and update internal flags.
     * 
     * <p><strong>Functionality</strong>: Sets the overall logging level
     * that controls which messages are output.</p>
     * 
     * @param level The minimum level to output (FINE, INFO, WARNING, SEVERE)
     */
    public static void configureLogLevel(Level level) {
        // Ensure everything relies on Logger's internal control
        logger.setLevel(level);

        // Update internal flags for performance optimization to avoid unnecessary string concatenation
        debugEnabled = level.intValue() <= Level.FINE.intValue();
        // Each flag compares standard JDK level values. For example, with INFO (800), debug needs
        // at most FINE (500), so it is false, while info (800), warn (900) and error (1000) are
        // true. Level.OFF turns all four off, and Level.ALL turns them all on.
        infoEnabled = level.intValue() <= Level.INFO.intValue();
        warnEnabled = level.intValue() <= Level.WARNING.intValue();
        errorEnabled = level.intValue() <= Level.SEVERE.intValue();
    }
    
    /**
     * Enable or disable performance logging.
     * 
     * <p><strong>Functionality</strong>: Controls whether performance
     * timing information is logged. Useful for optimization.</p>
     * 
     * @param enabled Whether performance logging should be enabled
     */
    public static void enablePerformanceLogging(boolean enabled) {
        // This switch is separate from the level flags. Performance messages are sent at INFO, so
        // the logger still drops them when its level is above INFO, even with this switch on.
        performanceLoggingEnabled = enabled;
    }
    
    /**
     * Enable or disable all logging output.
     * 
     * <p><strong>Functionality</strong>: Master switch to control
     * all logging output. When disabled, no logs will be output
     * regardless of log level settings.</p>
     * 
     * @param enabled Whether all logging should be enabled
     */
    public static void setAllLogsEnabled(boolean enabled) {
        // This master switch is checked ahead of every level flag and leaves the logger's level
        // unchanged. The isXxxEnabled methods report only the level flags, not this switch.
        allLogsEnabled = enabled;
    }
    
    // Simple log methods - string concatenation control
    public static void debug(String message) {
        if (allLogsEnabled && debugEnabled) {
            logger.fine(message);
        }
    }
    
    /**
     * String.format runs only after both checks pass, so a disabled level costs no formatting. A
     * malformed format string throws only when the level is enabled.
     */
    public static void debug(String format, Object... args) {
        if (allLogsEnabled && debugEnabled) {
            logger.fine(String.format(format, args));
        }
    }
    
    public static void info(String message) {
        if (allLogsEnabled && infoEnabled) {
            logger.info(message);
        }
    }
    
    public static void info(String format, Object... args) {
        if (allLogsEnabled && infoEnabled) {
            logger.info(String.format(format, args));
        }
    }
    
    public static void warn(String message) {
        if (allLogsEnabled && warnEnabled) {
            logger.warning(message);
        }
    }
    
    public static void warn(String format, Object... args) {
        if (allLogsEnabled && warnEnabled) {
            logger.warning(String.format(format, args));
        }
    }
    
    public static void error(String message) {
        if (allLogsEnabled && errorEnabled) {
            logger.severe(message);
        }
    }
    
    public static void error(String format, Object... args) {
        if (allLogsEnabled && errorEnabled) {
            logger.severe(String.format(format, args));
        }
    }
    
    /**
     * The throwable goes to the logger as its own argument, so the handler prints its stack trace.
     */
    public static void error(String message, Throwable throwable) {
        if (allLogsEnabled && errorEnabled) {
            logger.log(Level.SEVERE, message, throwable);
        }
    }
    
    /**
     * Log performance information.
     * 
     * <p><strong>Functionality</strong>: Logs timing information for
     * performance analysis. Only outputs when performance logging is enabled.</p>
     * 
     * @param operation Description of the operation being timed
     * @param startTimeMs Start time in milliseconds (System.currentTimeMillis())
     */
    public static void performance(String operation, long startTimeMs) {
        if (allLogsEnabled && performanceLoggingEnabled) {
            // The duration is measured with System.currentTimeMillis, so startTimeMs must come
            // from the same clock. For example, a start of 1000 with a current time of 1250 logs
            // "took 250 ms".
            long duration = System.currentTimeMillis() - startTimeMs;
            String message = String.format("Performance: %s took %d ms", operation, duration);
            logger.info(message);
        }
    }
    
    /**
     * Log method tracing information for debugging interface calls.
     * 
     * <p><strong>Functionality</strong>: Logs method calls with parameters
     * for debugging and API compliance verification.</p>
     * 
     * @param methodName The name of the method being traced
     * @param parameters Optional parameters to include in the trace
     */
    public static void trace(String methodName, Object... parameters) {
        // Tracing is gated by the debug flag and logged at FINE, so it appears only when the level
        // is FINE or finer.
        if (allLogsEnabled && debugEnabled) {
            StringBuilder message = new StringBuilder();
            message.append("Trace: ").append(methodName).append("(");
            
            for (int i = 0; i < parameters.length; i++) {
                if (i > 0) message.append(", ");
                // StringBuilder.append prints null parameters as "null". For example,
                // trace("join", "ch", null) logs "Trace: join(ch, null)".
                message.append(parameters[i]);
            }
            
            message.append(")");
            logger.fine(message.toString());
        }
    }
    
    /**
     * Check if debug logging is currently enabled.
     * 
     * <p><strong>Functionality</strong>: Allows conditional logging
     * to avoid expensive string operations when debugging is disabled.</p>
     * 
     * @return true if debug logging is enabled
     */
    public static boolean isDebugEnabled() {
        return debugEnabled;
    }
    
    /**
     * Check if info logging is currently enabled.
     * 
     * @return true if info logging is enabled
     */
    public static boolean isInfoEnabled() {
        return infoEnabled;
    }
    
    /**
     * Check if warning logging is currently enabled.
     * 
     * @return true if warning logging is enabled
     */
    public static boolean isWarnEnabled() {
        return warnEnabled;
    }
    
    /**
     * Check if error logging is currently enabled.
     * 
     * @return true if error logging is enabled
     */
    public static boolean isErrorEnabled() {
        return errorEnabled;
    }
}
