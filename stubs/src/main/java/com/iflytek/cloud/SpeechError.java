// Stand-in for iFlytek's SpeechError (the iFlytek SDK is not served).
package com.iflytek.cloud;

public class SpeechError extends Exception {

    public SpeechError(int errorCode, String description) {
        super(description);
    }
}
