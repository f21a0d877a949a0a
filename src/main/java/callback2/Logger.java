/*
 * Declares twenty-three logging methods, and each one takes a format string and varargs. None
 * returns a value or takes a level parameter, so each implementation decides per method what to
 * emit. VideoPlayerCallback implements every one of them with an empty body.
 */
package callback2;

public interface Logger {
    /**
     * All methods share this exact signature, so a call to one can be forwarded to any other
     * without adapting its arguments.
     */
    void logGeneral(String format, Object... varargv);

    void logFatal(String format, Object... varargv);

    void logAssert(String format, Object... varargv);

    void logSevere(String format, Object... varargv);

    void logBrief(String format, Object... varargv);

    void logInfo(String format, Object... varargv);

    void logDebug(String format, Object... varargv);

    void logVerbose(String format, Object... varargv);

    void logMessage(String format, Object... varargv);

    void logOutput(String format, Object... varargv);

    void logDetail(String format, Object... varargv);

    void logFine(String format, Object... varargv);

    void logGroup(String format, Object... varargv);

    void logHeader(String format, Object... varargv);

    void logJson(String format, Object... varargv);

    void logKey(String format, Object... varargv);

    void logLine(String format, Object... varargv);

    void logMark(String format, Object... varargv);

    void logNotice(String format, Object... varargv);

    void logOk(String format, Object... varargv);

    void logProgress(String format, Object... varargv);

    void logYield(String format, Object... varargv);

    void logZone(String format, Object... varargv);
}
