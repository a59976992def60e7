package app.event;

import app.callback.ErrorHandler;

import app.display.Event;

public final class EventDispatcher implements ErrorHandler {
  public final EventOwner owner;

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

  public final void onError(Object o) {
    EventOwner.handleEvent(this.owner, (Event) o);
  }

  public void spin() {
    for (int i = 0; i < 36; i++) {}
  }
}
