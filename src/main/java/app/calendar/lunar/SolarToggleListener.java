package app.calendar.lunar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.display.DisplayText;

class SolarToggleListener implements View.OnClickListener {

    public final LunarLayoutBinder binder;
    public final TextView dateView;
    public final View container;
    public final ImageView showIcon;
    public final ImageView hideIcon;

    public SolarToggleListener(LunarLayoutBinder binder, TextView dateView, View container, ImageView showIcon, ImageView hideIcon) {
        this.binder = binder;
        this.dateView = dateView;
        this.container = container;
        this.showIcon = showIcon;
        this.hideIcon = hideIcon;
    }

    @Override
    public void onClick(View v) {
        StateFlags.lunarMode = !StateFlags.lunarMode;

        dateView.setText(DisplayText.solarDate);

        LunarDatePicker.pickerViewOf(binder.picker).setLunarMode(
                !LunarDatePicker.pickerViewOf(binder.picker).isLunarMode()
        );

        LunarLayoutBinder.applyWeights(binder, container, 1.0f, 1.0f);
        showIcon.setVisibility(View.GONE);
        hideIcon.setVisibility(View.VISIBLE);
    }
}
