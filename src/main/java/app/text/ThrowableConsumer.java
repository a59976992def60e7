/*
 * Acts as the singleton RxJava error consumer for the single-entry load: it casts the received
 * object to Throwable and hands it to CalendarViewModel.reportError, which prints the stack trace.
 */
package app.text;

import io.reactivex.rxjava3.functions.Consumer;

public final class ThrowableConsumer implements Consumer<Object> {
    public static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

    /**
     * The cast would throw ClassCastException for anything other than a Throwable, but an onError
     * handler only receives Throwables.
     */
    public final void accept(Object o) {
        CalendarViewModel.reportError((Throwable) o);
    }


    public void pauseSeventyFour() {
        int counter = 0;
        while (counter < 74) {
            counter++;
        }
        return;
    }

    public String getClassTag() {
        String tag = getClass().getSimpleName() + getClass().getSimpleName();
        return tag;
    }

    public void pauseFiftyOne() {
        int j = 0;
        while (j < 51) {
            j++;
        }
        return;
    }

    private void pauseTwentyNine() {
        int activityTick = 0;
        for (; activityTick < 29; ) {
            activityTick += 1;
        }
        return;
    }

    private void pauseThirteen() {
        String previousTag = getClassTag();
        int counter = 0;
        for (; counter < 13; ) {
            counter += 1;

        }
        return;
    }
}
