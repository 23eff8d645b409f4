/*
 * Checks MulticastSubject. It replays its latest value to each new subscriber, sends later values
 * to every current one, and after a terminal event gives late subscribers only that event.
 * Recorder stores each callback as an entry, writing an error as its message and completion as a
 * marker. It also keeps the handle from onSubscribe so a test can dispose it.
 */
package com.quasator.prank.fragments;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DisposableHandle;
import unnamed.EventObserver;
import unnamed.MulticastSubject;

public class SubjectTest {
    static final class Recorder implements EventObserver {
        final List<Object> events = new ArrayList<>();
        DisposableHandle handle;

        public void onSubscribe(DisposableHandle handle) { this.handle = handle; }

        public void onNext(Object value) { events.add(value); }

        public void onError(Throwable error) { events.add("error " + error.getMessage()); }

        public void onComplete() { events.add("complete"); }
    }

    @Test
    public void replaysTheLatestValueAndMulticastsUntilComplete() {
        MulticastSubject subject = new MulticastSubject();
        subject.onNext("a");
        subject.onNext("b");
        Recorder first = new Recorder();
        // first subscribes after a and b were sent, so it gets only the latest, b.
        subject.subscribe(first);
        subject.onNext("c");
        Recorder second = new Recorder();
        subject.subscribe(second);
        // Disposing first ends its deliveries, so d and complete reach second only.
        first.handle.dispose();
        subject.onNext("d");
        subject.onComplete();
        // e, sent after onComplete, is dropped. late receives just complete, not the last value.
        subject.onNext("e");
        Recorder late = new Recorder();
        subject.subscribe(late);

        assertEquals(Arrays.asList("b", "c"), first.events);
        assertEquals(Arrays.asList("c", "d", "complete"), second.events);
        assertEquals(Arrays.asList("complete"), late.events);
    }

    @Test
    public void onlyTheFirstErrorEndsTheStream() {
        MulticastSubject subject = new MulticastSubject();
        Recorder observer = new Recorder();
        subject.subscribe(observer);
        subject.onError(new IOException("first"));
        // The second error is ignored, and a subscriber arriving later gets the first error
        // replayed.
        subject.onError(new IOException("second"));
        Recorder late = new Recorder();
        subject.subscribe(late);

        assertEquals(Arrays.asList("error first"), observer.events);
        assertEquals(Arrays.asList("error first"), late.events);
    }
}
