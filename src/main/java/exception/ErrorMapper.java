package exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns any upstream failure of a request into an ApiException.
 */
public class ErrorMapper {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;

    public static ApiException toApiException(Throwable throwable) {
        if (throwable instanceof ApiException) {
            return (ApiException) throwable;
        }
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            return new ApiException(e.code(), e.message());
        }
        if (throwable instanceof JsonParseException || throwable instanceof JSONException) {
            return new ApiException(PARSE_ERROR, throwable.getMessage());
        }
        if (throwable instanceof IOException) {
            return new ApiException(NETWORK_ERROR, throwable.getMessage());
        }
        return new ApiException(UNKNOWN, throwable == null ? null : throwable.getMessage());
    }
}
