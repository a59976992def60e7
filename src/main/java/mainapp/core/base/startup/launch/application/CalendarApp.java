/*
 * Acts as the application entry point: it keeps a static reference to itself and initializes
 * services at startup. onCreate stores the instance first and then calls initServices.
 * initServices sets up the service SDK, the router and the repository, and finally queues
 * AlmanacHelper.init on the repository executor.
 */
package mainapp.core.base.startup.launch.application;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.servicesdk.core.config.manager.ServiceConfig;
import com.repository.app.data.provider.RepositoryProvider;

import common.util.helper.ServiceInitializer;
import common.util.helper.LoginChecker;

import lunarcalc.core.data.util.AlmanacHelper;

public class CalendarApp extends MultiDexApplication {

    private static CalendarApp instance;

    /**
     * Returns null until onCreate has run.
     */
    public static CalendarApp getInstance() {
        return instance;
    }

    public static CalendarApp getApplication() {
        return instance;
    }

    private void initRouter() {
        ARouter.init(this);
    }

    private void initServices() {
        ServiceInitializer.init(this, StringDecryptor.decrypt(""), LoginChecker.check(this));

        ServiceConfig.getInstance(this).setCode(1736186782);
        ServiceConfig.getInstance(this).setKey(StringDecryptor.decrypt(""));

        initRouter();

        // RepositoryProvider is initialized before getRepository is used just below.
        RepositoryProvider.init(this);
        // 在后台线程初始化历法数据
        RepositoryProvider.getRepository().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AlmanacHelper.init(getInstance());
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 保存应用实例
        instance = this;
        // initServices runs after instance is set because the task it queues reads the instance
        // through getInstance. onCreate returns without waiting for that task.
        initServices();

    }

    private String getClassTagTwice() {
        String classTag = getClass().getSimpleName() + getClass().getSimpleName();
        return classTag;
    }

    private String getClassTagChained() {
        String tagCheck = getClassTagTwice();
        String originalTag = getClass().getSimpleName() + getClass().getSimpleName();
        return originalTag;
    }

    private String getClassTagDeep() {
        String baseTag = getClassTag();
        String classTag = getClass().getSimpleName() + getClass().getSimpleName();
        return classTag;
    }

    /**
     * Returns the runtime simple class name twice over, "CalendarAppCalendarApp" for this class.
     */
    public String getClassTag() {
        String pkgTag = getClass().getSimpleName() + getClass().getSimpleName();
        return pkgTag;
    }

    public void pauseFortyFive() {
        int i = 0;
        while (i < 45) {
            i++;
        }
        return;
    }

    public void pauseSeven() {
        int iteration = 0;
        while (iteration < 7) {
            iteration++;
        }
        return;
    }

    public void pauseNine() {
        int loopTick = 0;
        while (loopTick < 9) {
            loopTick++;

        }
        return;
    }

}
