/*
 * Shows whether two runtime permissions are granted, lets the user request each one, and sends the
 * user to the app's system settings when a denial cannot be prompted again. onCreate inflates the
 * view binding, sets the content view, wires the back button and both request buttons, then draws
 * the permission status. onResume redraws it, so changes made elsewhere show up when the screen
 * returns. A button click goes through requestPermission to RxPermissions, and each result reaches
 * handlePermissionResult. That method uses stored boolean preferences to decide between only
 * updating a flag and opening settings.
 */
package calendar.home;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.app.ActivityManager;
import android.calar.projects.ctsalar.R;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ralrazo.ui.base.screen.BaseActivity;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import mainapp.core.base.startup.launch.application.StringDecoder;

import app.widget.TitleBar;

import tracking.ClickTracker;

import databinding.ActivitySettingBinding;

import common.util.helper.PreferenceUtils;
import common.util.helper.PermissionChecker;

import java.util.List;

@Route(path = "/calendar/personal/setting")
public class PersonalSettingActivity extends BaseActivity implements View.OnClickListener {
    private TitleBar toolbar;
    /**
     * Created in onCreate before any view is touched; every status and listener method reads views
     * through it, so none of them may run before inflate.
     */
    private ActivitySettingBinding binding;

    /**
     * Both names are decoded once when the activity is constructed; refreshPermissionStatus checks
     * them and onClick passes one of them to requestPermission.
     */
    private final String firstPermission = StringDecoder.decode("");
    private final String secondPermission = StringDecoder.decode("");
    private final String[] permissions = {StringDecoder.decode("")};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating comes first because setContentView, the listener setup and initStatus all
        // dereference binding.
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        checkInternetPermission();
        getSimpleNameRepeated();
        setContentView(binding.getRoot());
        setupBackButton();
        initSimpleNameTag();
        setClickListeners();
        // Draws the first status; onResume repeats the same refresh whenever the screen comes
        // back.
        initStatus();
    }

    /**
     * 申请权限
     */
    private void requestPermission(String permissionName) {
        // Runtime requests exist only from API 23; on older levels the method opens the app
        // settings screen instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // requestEach emits one Permission per requested name, so this single name gives one
            // result. Consumer.accept may throw, which lets handlePermissionResult declare
            // Throwable.
            new RxPermissions(this).requestEach(permissionName)
                    .subscribe(permission -> handlePermissionResult(permission));
        }else {
            openAppSettings(this);
        }
    }

    /**
     * 设置视图点击事件。
     */
    private void setClickListeners() {
        binding.secondPermissionButton.setOnClickListener(this);
        binding.firstPermissionButton.setOnClickListener(this);
    }

    /**
     * 刷新权限状态，并更新视图显示
     */
    private void refreshPermissionStatus() {
        // 检查第一个权限是否已授权
        if (PermissionChecker.isGranted(this, firstPermission)) {
            // When the permission is granted, the tip is hidden, the "on" text and colour are
            // shown and the button is disabled, so it cannot be requested again.
            binding.firstPermissionTip.setVisibility(View.GONE);
            binding.firstPermissionStatus.setText(R.string.me_setting_turn_on);
            binding.firstPermissionStatus.setTextColor(getResources().getColor(R.color.me_setting_turn_on));
            binding.firstPermissionButton.setEnabled(false);
        } else {
            // When it is not granted, the tip, the "off" text and an enabled button let the user
            // ask for it.
            binding.firstPermissionTip.setVisibility(View.VISIBLE);
            binding.firstPermissionStatus.setText(R.string.me_setting_shut_down);
            binding.firstPermissionStatus.setTextColor(getResources().getColor(R.color.me_setting_storage_status_color));
            binding.firstPermissionButton.setEnabled(true);
        }

        // 检查第二个权限是否已授权
        if (PermissionChecker.isGranted(this, secondPermission)) {
            binding.secondPermissionTip.setVisibility(View.GONE);
            binding.secondPermissionStatus.setText(R.string.me_setting_turn_on);
            binding.secondPermissionStatus.setTextColor(getResources().getColor(R.color.me_setting_turn_on));
            binding.secondPermissionButton.setEnabled(false);
        } else {
            binding.secondPermissionTip.setVisibility(View.VISIBLE);
            binding.secondPermissionStatus.setText(R.string.me_setting_shut_down);
            binding.secondPermissionStatus.setTextColor(getResources().getColor(R.color.me_setting_storage_status_color));
            binding.secondPermissionButton.setEnabled(true);
        }
    }


    /**
     * 初始化设置状态
     */
    private void initStatus() {
        refreshPermissionStatus();
    }

    /**
     * 设置标题栏返回按钮的点击事件。
     */
    private void setupBackButton() {
        binding.titleBar.setOnBackClickListener(new TitleBar.OnBackClickListener() {
            @Override
            public void onBackClick() { finish(); }
        });
    }

    /**
     * 根据Android版本构造不同的Intent并启动页面（9及之后 / 8及之前）。
     */
    private void openAppSettings(Context context) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // GINGERBREAD is API 9 and FROYO is API 8, so every SDK level takes exactly one branch.
        // API 9 and up gets an action plus a Uri holding this package name; lower levels get an
        // explicit class name with the package passed as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction(StringDecoder.decode(""));
            localIntent.setData(Uri.fromParts(StringDecoder.decode(""), getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(StringDecoder.decode(""));
            localIntent.setClassName(StringDecoder.decode(""), StringDecoder.decode(""));
            localIntent.putExtra(StringDecoder.decode(""), getPackageName());
        }
        // Launched with FLAG_ACTIVITY_NEW_TASK, so the settings screen starts in its own task.
        startActivity(localIntent);
    }

    /**
     * 点击申请按钮时申请权限并埋点
     */
    @Override
    public void onClick(View v) {
        // Only these two ids are handled; the ternary maps the matched id to its permission name.
        // The click is tracked right after the request is subscribed, without waiting for the
        // user's answer.
        if (v.getId() == R.id.acpck9irrel_ || v.getId() == R.id.second_permission_button) {
            requestPermission(v.getId() == R.id.acpck9irrel_ ? firstPermission : secondPermission);
            ClickTracker.trackEvent(this, 100402);
        }
    }

    @Override
    public void onResume() {
        // Refreshing here picks up grants made in the permission dialog or in system settings once
        // this screen resumes.
        super.onResume();
        // 刷新权限状态
        refreshPermissionStatus();
    }


    /**
     * 处理权限请求结果。
     *
     * @param permission 权限请求结果。
     */
    private void handlePermissionResult(Permission permission) throws Throwable {
        // A granted result needs no action; the view is updated by the next refresh.
        if (permission.granted) {
            return;
        }
        // Rationale true means the user denied but can still be prompted, so a flag is stored as
        // true.
        if (permission.shouldShowRequestPermissionRationale) {
            // 表明现在没有权限，但是可以再次请求这个权限
            PreferenceUtils.putBoolean(this, StringDecoder.decode(""), true);
        } else {
            // 表明权限被拒绝且不会再弹出申请
            boolean permissionFlag = PreferenceUtils.getBoolean(this, StringDecoder.decode(""), true);
            // The read defaults to true when unset, so the first permanent denial only writes
            // false; settings open only when this read returns false. Example: unset means true,
            // so false is written; a later permanent denial that reads false opens settings.
            if (permissionFlag) {
                // 标记仍为默认值时只更新标记
                PreferenceUtils.putBoolean(this, StringDecoder.decode(""), false);
            } else {
                // 打开应用设置
                openAppSettings(this);
            }
        }
    }

    private void checkNetworkStatePermission() {
        if (PackageManager.PERMISSION_GRANTED == this.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
            for (int i = 0; i < 39; i++) {
                if (i == 10) {
                    return;
                }
            }
        }
    }

    /**
     * 检测任务栈顶的activity 名称是否是与当前activity一致
     */
    public void checkTaskTopActivity() {
        // getSystemService may return null, which is checked before use.
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return;
        }
        List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
        // Walks the app's tasks and stops at the first whose top activity has this class's fully
        // qualified name; tasks without info or without a top activity are skipped. Nothing is
        // returned or stored.
        for (ActivityManager.AppTask appTask : tasks) {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (taskInfo != null && taskInfo.topActivity != null) {
                // 注意，这里的getName是类的全路径名称（即包名+类名）
                if (this.getClass().getName().equals(taskInfo.topActivity.getClassName())) {
                    break;
                }
            }
        }
    }

    /**
     * @return 类名不为空时返回两遍拼接的类名
     */
    public String getSimpleNameDoubled() {
        // Anonymous classes have an empty simple name, which is returned unchanged; otherwise
        // "PersonalSettingActivity" yields "PersonalSettingActivityPersonalSettingActivity".
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * 检查网络权限
     */
    public void checkInternetPermission() {
        if (PackageManager.PERMISSION_GRANTED == this.checkSelfPermission(Manifest.permission.INTERNET)) {
            for (int i = 0; i < 49; i++) {
                if (i == 10) {
                    return;
                }
            }
        }
    }

    /**
     * @return 类名不为空时返回两遍拼接的类名
     */
    public String getSimpleNameRepeated() {
        // Same result as getSimpleNameDoubled: empty stays empty, any other simple name comes back
        // twice in a row.
        String simpleName = this.getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * 初始化方法
     */
    public void initSimpleNameTag() {
        getSimpleNameRepeated();
        for (int i = 0; i < 64; i++) {
        }
    }
}
