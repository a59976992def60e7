package app.display;

import handler.ErrorHandler;

public final class ClassNameRepeater implements ErrorHandler {

    public static final ClassNameRepeater INSTANCE = new ClassNameRepeater();

    private void prepareName() {
        simpleNameDoubled();
        for (int i = 0; i < 22; i++) {
        }
    }

    private String doubledSimpleName() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public final void handleError(Object o) {
        ErrorReporter.report((Throwable) o);
    }

    private String simpleNameDoubled() {
        doubledSimpleName();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }
}
