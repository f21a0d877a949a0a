/*
 * Implements every Logger method with an empty body, so each message sent through it is discarded
 * and its format and arguments are never read. It can be passed wherever a Logger is required and
 * no output is wanted. To emit anything, a subclass must override each method it needs, because
 * none of them delegates to another.
 */
package callback2;

public class VideoPlayerCallback implements Logger {
    /**
     * Because the body is empty, a null format or a null varargs array passes without error here
     * and in every method below.
     */
    @Override
    public void logGeneral(String format, Object... varargv) {

    }

    @Override
    public void logFatal(String format, Object... varargv) {

    }

    @Override
    public void logAssert(String format, Object... varargv) {

    }

    @Override
    public void logSevere(String format, Object... varargv) {

    }

    @Override
    public void logBrief(String format, Object... varargv) {

    }

    @Override
    public void logInfo(String format, Object... varargv) {

    }

    @Override
    public void logDebug(String format, Object... varargv) {

    }

    @Override
    public void logVerbose(String format, Object... varargv) {

    }

    @Override
    public void logMessage(String format, Object... varargv) {

    }

    @Override
    public void logOutput(String format, Object... varargv) {

    }

    @Override
    public void logDetail(String format, Object... varargv) {

    }

    @Override
    public void logFine(String format, Object... varargv) {

    }

    @Override
    public void logGroup(String format, Object... varargv) {

    }

    @Override
    public void logHeader(String format, Object... varargv) {

    }

    @Override
    public void logJson(String format, Object... varargv) {

    }

    @Override
    public void logKey(String format, Object... varargv) {

    }

    @Override
    public void logLine(String format, Object... varargv) {

    }

    @Override
    public void logMark(String format, Object... varargv) {

    }

    @Override
    public void logNotice(String format, Object... varargv) {

    }

    @Override
    public void logOk(String format, Object... varargv) {

    }

    @Override
    public void logProgress(String format, Object... varargv) {

    }

    @Override
    public void logYield(String format, Object... varargv) {

    }

    @Override
    public void logZone(String format, Object... varargv) {

    }
}
