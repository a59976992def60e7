/*
 * Binds the text views and festival row of a selected-day panel that has already been inflated.
 * Unlike the other bindings it inflates nothing, so the caller passes in the panel's root, as
 * CalendarBinding does with its lunarInfo view. Each field is looked up once in the constructor
 * and stays null if the panel has no view with that id.
 */
package databinding;

import android.calar.projects.ctsalar.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

// View binding of layout calendar_lunar_info, the selected day's panel.
public final class LunarInfoBinding {
    public final TextView lunarDateText;
    public final TextView solarTermText;
    public final LinearLayout festivalLayout;
    public final TextView festivalText;
    public final TextView festivalTermText;
    public final TextView suitableText;
    public final TextView avoidText;
    public final TextView lunarDescText;

    public LunarInfoBinding(View rootView) {
        this.lunarDateText = rootView.findViewById(R.id.lunarDateText);
        this.solarTermText = rootView.findViewById(R.id.solarTermText);
        this.festivalLayout = rootView.findViewById(R.id.festivalLayout);
        this.festivalText = rootView.findViewById(R.id.festivalText);
        this.festivalTermText = rootView.findViewById(R.id.festivalTermText);
        this.suitableText = rootView.findViewById(R.id.suitableText);
        this.avoidText = rootView.findViewById(R.id.avoidText);
        this.lunarDescText = rootView.findViewById(R.id.lunarDescText);
    }
}
