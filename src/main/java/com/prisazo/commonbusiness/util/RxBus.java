package com.prisazo.commonbusiness.util;

import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An event bus over one PublishSubject: events posted are handed to the observers of their type.
 */
public class RxBus {
    private static final RxBus instance = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    /**
     * With a null converter the subscription lasts until the bus ends.
     */
    public <T> void observe(AutoDisposeConverter<T> converter, Class<T> eventType, Consumer<T> consumer) {
        Observable<T> observable = toObservable(eventType);
        if (converter != null) {
            observable.as(converter).subscribe(consumer);
        } else {
            observable.subscribe(consumer);
        }
    }
}
