/*
 * Checks two behaviours of RoundedImageView. A width or height ratio attribute makes measuring
 * derive one side from the other. A corner radius clips the drawn image to rounded corners while
 * the whole drawable, border included, is still drawn. NATIVE graphics mode makes drawing into a
 * Bitmap produce real pixels to sample.
 */
package app.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.common.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedImageViewTest {

    /**
     * Builds the view from an attribute set holding a single attribute and measures it with both
     * sides EXACTLY, so any size that differs from the specs comes from the view's own ratio
     * handling.
     */
    private static RoundedImageView measured(int attr, String value, int width, int height) {
        RoundedImageView v = new RoundedImageView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(attr, value).build());
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        return v;
    }

    @Test
    public void sizeFollowsItsRatio() {
        // Worked numbers: widthRatio 0.5 on a 200 wide spec gives height 200 × 0.5 = 100, and
        // heightRatio 2 on a 100 high spec gives width 100 × 2 = 200; the other exact specs, 50
        // and 10, are overridden.
        assertEquals(100, measured(R.attr.widthRatio, "0.5", 200, 50).getMeasuredHeight());
        assertEquals(200, measured(R.attr.heightRatio, "2", 10, 100).getMeasuredWidth());
    }

    @Test
    public void drawsTheWholeImageWithRoundedCorners() {
        GradientDrawable d = new GradientDrawable();
        d.setColor(Color.RED);
        d.setStroke(2, Color.BLUE);
        d.setSize(100, 100);
        RoundedImageView v = measured(R.attr.cornerRadius, "20", 100, 100);
        v.setImageDrawable(d);
        v.layout(0, 0, 100, 100);
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // With a radius of 20 the corner pixel must be fully transparent, the centre shows the red
        // fill and the left edge's midpoint the 2 px blue stroke, so the drawable is drawn to its
        // border.
        assertEquals(0, Color.alpha(b.getPixel(0, 0)));
        assertEquals(Color.RED, b.getPixel(50, 50));
        assertEquals(Color.BLUE, b.getPixel(0, 50));
    }
}
