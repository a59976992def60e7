/*
 * Boots the application under Robolectric and checks the start-up chain: the manifest's
 * application class is CalendarApp, RepositoryProvider already holds a repository executor and
 * that application as its context, the package's launch intent names ScreenActivity, and that
 * activity survives a full create, start, resume and visible setup.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import com.repository.app.data.provider.RepositoryProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mainapp.core.base.startup.launch.application.CalendarApp;

@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {

    @Test
    public void appBootsIntoTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(CalendarApp.class, app.getClass());
        assertNotNull(RepositoryProvider.getRepository().getExecutor());
        assertEquals(CalendarApp.class, RepositoryProvider.getAppContext().getClass());
        // getLaunchIntentForPackage resolves the manifest's launcher activity; if it gave null,
        // the next line would stop with a NullPointerException rather than a failed assertion.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ScreenActivity.class.getName(), launch.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(ScreenActivity.class, launch).setup().get());
    }
}
