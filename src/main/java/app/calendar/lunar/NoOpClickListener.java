/*
 * A click listener whose onClick does nothing; it stores the binder but never reads it.
 */
package app.calendar.lunar;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

    public final LunarLayoutBinder binder;

    public NoOpClickListener(LunarLayoutBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
    }
}
