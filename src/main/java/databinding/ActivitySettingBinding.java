/*
 * Inflates activity_setting without a parent and looks up its title bar and two permission rows,
 * each made of a tip, a status text and a button. The views are kept in final fields for the
 * activity to use. A field stays null if the inflated tree has no view with that id. The caller
 * shows the tree by passing getRoot to the activity.
 */
package databinding;

import android.calar.projects.ctsalar.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.widget.TitleBar;

// View binding of layout activity_setting, written by hand (this build has no binding compiler).
public final class ActivitySettingBinding {
    private final View root;
    public final TitleBar titleBar;
    public final TextView firstPermissionTip;
    public final TextView firstPermissionStatus;
    public final Button firstPermissionButton;
    public final TextView secondPermissionTip;
    public final TextView secondPermissionStatus;
    public final Button secondPermissionButton;

    private ActivitySettingBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.title_bar);
        firstPermissionTip = root.findViewById(R.id.first_permission_tip);
        firstPermissionStatus = root.findViewById(R.id.first_permission_status);
        firstPermissionButton = root.findViewById(R.id.acpck9irrel_);
        secondPermissionTip = root.findViewById(R.id.second_permission_tip);
        secondPermissionStatus = root.findViewById(R.id.second_permission_status);
        secondPermissionButton = root.findViewById(R.id.second_permission_button);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not applied at inflation time;
        // they take effect only once the caller attaches the root.
        return new ActivitySettingBinding(inflater.inflate(R.layout.activity_setting, null, false));
    }

    public View getRoot() {
        return root;
    }
}
