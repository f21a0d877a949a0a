package ad;

/**
 * The ad events as a native-ad list sees them; the same events as AdCallback.
 */
public interface NativeAdListener<T> extends AdCallback<T> {
}
