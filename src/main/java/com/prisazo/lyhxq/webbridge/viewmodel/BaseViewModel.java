package com.prisazo.lyhxq.webbridge.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.prisazo.lyhxq.webbridge.event.SingleLiveEvent;

import java.util.Map;

/**
 * View model base of the web container fragments: the screen requests it makes (message, start a
 * screen, open a container page, finish, back) go out as events BaseFragment observes.
 */
public class BaseViewModel extends AndroidViewModel {

    private final UiEvents uiEvents = new UiEvents();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public UiEvents getUiEvents() {
        return uiEvents;
    }

    public void finish() {
        uiEvents.finishEvent.setValue(null);
    }

    public static final class UiEvents {
        private final SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishRequestedEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Map<String, Object>> startContainerEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> backPressedEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> getMessageEvent() {
            return messageEvent;
        }

        public SingleLiveEvent<Void> getFinishRequestedEvent() {
            return finishRequestedEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartContainerEvent() {
            return startContainerEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Void> getBackPressedEvent() {
            return backPressedEvent;
        }
    }

    public static final class ParamKeys {
        public static final String CLASS = "CLASS";
        public static final String BUNDLE = "BUNDLE";
        public static final String FRAGMENT_NAME = "FRAGMENT_NAME";

        private ParamKeys() {
        }
    }
}
