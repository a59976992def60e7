/*
 * Shows a screen whose two views shake when it opens and which closes without a transition
 * animation. onCreate inflates the view binding, sets it as the content and then wires the close
 * view and starts the shake on both views, so binding must be set before setupViews runs. shake
 * builds an AnimatorSet that plays an outward animation and then a return animation on one view.
 */
package app.text;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import mainapp.core.base.startup.launch.application.StringDecryptor;

import databinding.ShakeActivityBinding;

import common.util.helper.DisplayUtil;

public class ShakeActivity extends Activity {
    /**
     * Assigned in onCreate and null before that, so nothing that touches it may run earlier.
     */
    public ShakeActivityBinding binding;

    private void setupCloseListener() {
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition must follow finish directly for the zero animations to
                // replace the default close transition.
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

    private void shakeButtons() {
        shake(binding.firstShakeView);
        shake(binding.secondShakeView);

    }

    private void setupViews() {
        setupCloseListener();
        shakeButtons();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ShakeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 退出时无动画
        overridePendingTransition(0, 0);
    }

    /**
     * The offset is 20 dp converted by DisplayUtil. Both animators start from the view's
     * translation as read at creation time, and the property they drive is a name obtained from
     * StringDecryptor at runtime.
     */
    public void shake(View view) {
        ///主动触发一个震动效果
        int offset = DisplayUtil.dpToPx(this, 20);
        int position[] = new int[2];
        pauseNinety();
        view.getLocationInWindow(position);
        AnimatorSet animatorSet = new AnimatorSet();
        pauseEight();
        ObjectAnimator shakeOut = ObjectAnimator.ofFloat(view,
                StringDecryptor.decrypt(""),
                view.getTranslationX(),
                offset);
        ObjectAnimator shakeBack = ObjectAnimator.ofFloat(view,
                StringDecryptor.decrypt(""),
                view.getTranslationX(),
                0);
        pauseEight();
        // A repeat count of 2 plays each animator three times, and under the default restart mode
        // each repeat jumps back to the start value.
        shakeOut.setRepeatCount(2);
        shakeBack.setRepeatCount(2);
        shakeBack.setDuration(1);
        checkTaskTop();
        animatorSet.play(shakeOut).before(shakeBack);
        // A duration set on the AnimatorSet overrides each child's own duration, including the 1
        // ms above, so every cycle takes 1500 ms. shakeOut therefore runs three cycles, 4500 ms,
        // before shakeBack starts and takes another 4500 ms.
        animatorSet.setDuration(1500);
        animatorSet.start();
    }

    private void pauseEight() {
        String permission = "android.permission.ACCESS_WIFI_STATE";
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            int i = 0;
            while (i < 82) {
                if (i == 10) {
                    return;
                }
                i++;
            }
        }
    }

    public String getClassTag() {
        String tag = getClass().getSimpleName() + getClass().getSimpleName();
        return tag;
    }

    public void pauseEightySeven() {
        int j = 0;
        while (j < 87) {
            j++;
        }
        return;
    }

    private void pauseNinety() {
        String permission = "android.permission.ACCESS_WIFI_STATE";
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            int iter = 0;
            while (iter < 90) {
                if (iter == 10) {
                    getClassTag();
                }
                iter++;
            }
        }
    }

    private void pauseThirtyEight() {
        String permission = "android.permission.ACCESS_WIFI_STATE";
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            int iter = 0;
            while (iter < 38) {
                if (iter == 10) {
                    return;
                }
                iter++;
            }
        }
    }

    private String getClassTagTwice() {
        String tag = getClass().getSimpleName() + getClass().getSimpleName();
        return tag;
    }

    /**
     * Walks this app's tasks and stops at the first one whose top activity has the same fully
     * qualified class name as this activity. Tasks with no info or no top activity are passed
     * over, and a null ActivityManager skips the search.
     */
    public void checkTaskTop() {
        // 检查任务栈中是否已经有相同的Activity（检查所有任务）
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (am != null) {
            for (ActivityManager.AppTask appTask : am.getAppTasks()) {
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                if (taskInfo != null && taskInfo.topActivity != null) {
                    // 只检查 topActivity（任务栈顶）
                    if (getClass().getName().equals(taskInfo.topActivity.getClassName())) {
                        break;
                    }
                }
            }
        }

    }
}
