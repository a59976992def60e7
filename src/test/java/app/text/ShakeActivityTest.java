/*
 * Creates ShakeActivity and checks three things. Creation starts two animators. Once the activity
 * is visible, its close view and both shake views are shown. Clicking close finishes the activity
 * with no pending transition animation.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimationHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ShakeActivityTest {

    @Test
    public void opensShakesAndClosesWithoutTransition() {
        ActivityController<ShakeActivity> c = Robolectric.buildActivity(ShakeActivity.class).create();
        // The count is read right after create, so it covers the animators registered on this
        // thread during onCreate.
        assertEquals(2, AnimationHandler.getAnimationCount());
        ShakeActivity a = c.start().resume().visible().get();
        assertTrue(a.binding.closeView.isShown() && a.binding.firstShakeView.isShown() && a.binding.secondShakeView.isShown());
        a.binding.closeView.performClick();
        assertTrue(a.isFinishing());
        // OR-ing the two resource ids gives zero only when both are zero, so neither an enter nor
        // an exit animation may be pending.
        assertEquals(0, shadowOf(a).getPendingTransitionEnterAnimationResourceId() | shadowOf(a).getPendingTransitionExitAnimationResourceId());
    }
}
