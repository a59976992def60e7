package app.display;

// A request on the Rx bus: its code and data.
public class Event {
    public final int code;
    public final Object data;

    public Event(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
