/*
 * An Event subtype, so subscribers filtering the bus for Event also receive it.
 */
package bus.event.rx.core;

import app.display.Event;

public class RequestPayload extends Event {

    public RequestPayload(int code, Object data) {
        super(code, data);
    }
}
