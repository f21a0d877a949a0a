package y4;

/**
 * A request of the KMM network layer as its HTTP client helpers read it: only the timeout, in
 * milliseconds, that they apply to the whole call, the connection and the socket (0 or less: the
 * engine's own defaults).
 */
public class KmmRequest {

    private long timeout;

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
