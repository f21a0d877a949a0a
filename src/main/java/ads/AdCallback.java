package ads;

/**
 * The ad events under the name the video screens import; the same events as ad.AdCallback.
 */
public interface AdCallback<T> extends ad.AdCallback<T> {
}
