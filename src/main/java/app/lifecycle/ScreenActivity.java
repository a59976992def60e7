package app.lifecycle;

import android.content.Context;
import android.os.Bundle;

import com.ralrazo.ui.base.screen.BaseActivity;

import androidx.annotation.Nullable;

public class ScreenActivity extends BaseActivity {
    public Context context;

    public String repeatedClassName() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        getLifecycle().addObserver(new PermissionObserver(this));

        setupViews();
    }

    private void setupViews() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initCounters() {
        for (int i = 0; i < 8; i++) {
        }
    }

    private void resetCounters() {
        for (int i = 0; i < 48; i++) {
        }
    }

    private void refreshCounters() {
        for (int i = 0; i < 29; i++) {
        }
    }

    public void prepareLayout() {
        initCounters();
        for (int i = 0; i < 69; i++) {}
    }
}
