package exception;

/**
 * A service provider cannot be registered as declared.
 */
public class ServiceRegisterException extends Exception {
    public ServiceRegisterException(String message) {
        super(message);
    }
}
