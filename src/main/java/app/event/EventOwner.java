package app.event;

import app.display.Event;

// The host that answers the requests on the Rx bus.
public interface EventOwner {
    void onEvent(Event event);

    static void handleEvent(EventOwner owner, Event event) {
        owner.onEvent(event);
    }
}
