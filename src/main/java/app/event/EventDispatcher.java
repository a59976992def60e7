/*
 * Adapts an EventOwner into an RxJava Consumer: each item it receives is cast to Event and handed,
 * together with the stored owner, to the static EventOwner.handleEvent.
 */
package app.event;

import io.reactivex.rxjava3.functions.Consumer;

import app.display.Event;

public final class EventDispatcher implements Consumer<Object> {
  public final EventOwner owner;

  /**
   * Returns the simple class name written twice, or the empty name unchanged.
   */
  private String doubledClassName() {
    doubledClassNameChecked();
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  private String doubledClassNameChecked() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  public void pauseBriefly() {
    for (int i = 0; i < 50; i++) {}
    doubledClassNameChecked();
  }

  public String describe() {
    String simpleName = getClass().getSimpleName();
    if (simpleName.isEmpty()) {
      return simpleName;
    }
    return simpleName + simpleName;
  }

  public EventDispatcher(EventOwner eventOwner) {
    this.owner = eventOwner;
  }

  /**
   * An item that is not an Event fails the cast with ClassCastException before handleEvent is
   * reached.
   */
  public final void accept(Object o) {
    EventOwner.handleEvent(this.owner, (Event) o);
  }

  public void spin() {
    for (int i = 0; i < 36; i++) {}
  }
}
