package voice;

/**
 * Receives the text the speech recognizer heard.
 */
public interface VoiceResultListener {
    void onResult(String text);
}
