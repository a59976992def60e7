/*
 * Shows its drawable with rounded corners and can derive one dimension from the other through a
 * ratio. The constructors set the unset defaults (-1 for both ratios, 0 for the radius), and init
 * then overrides them from the RoundedImageView styled attributes. On each draw, onDraw rasterizes
 * the drawable, masks it with a rounded rectangle and stretches the result over the whole view;
 * without a drawable or a positive radius it falls back to normal ImageView drawing. onMeasure
 * applies the width ratio first, then the height ratio, and otherwise keeps both spec sizes.
 */
package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.R;

import common.util.helper.DisplayUtil;

public class RoundedImageView extends AppCompatImageView {
    private Context context;

    private float cornerRadius;

    private float heightRatio;

    private Paint paint;

    private float widthRatio;

    public RoundedImageView(Context context) {
        super(context);
        this.widthRatio = -1.0f;
        this.heightRatio = -1.0f;
        this.cornerRadius = 0.0f;
        init(context, null);
    }

    /**
     * Renders the drawable at its intrinsic size into a new bitmap, using RGB_565 only for opaque
     * drawables and ARGB_8888 otherwise so transparency survives.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable
                .getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns a new ARGB_8888 copy of bitmap whose area outside a rounded rectangle of radius
     * pixels is transparent.
     */
    private Bitmap roundCorners(Bitmap bitmap, float pixels) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Rect src = new Rect(0, 0, w, h);
        RectF rectF = new RectF(src);
        this.paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        this.paint.setColor(-12434878);
        canvas.drawRoundRect(rectF, pixels, pixels, this.paint);
        // SRC_IN keeps the bitmap's pixels only where the rounded rectangle was painted; the mode
        // stays on the shared paint until onDraw resets it.
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, src, this.paint);
        return output;
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        // Each attribute falls back to the value the constructor just set, so an absent attribute
        // leaves the unset default in place.
        this.widthRatio = types.getFloat(R.styleable.RoundedImageView_widthRatio, this.widthRatio);
        this.heightRatio = types.getFloat(R.styleable.RoundedImageView_heightRatio, this.heightRatio);
        this.cornerRadius = types.getFloat(R.styleable.RoundedImageView_cornerRadius, this.cornerRadius);
        types.recycle();
        this.paint = new Paint();
    }

    public String getClassNameTwice() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null || !(this.cornerRadius > 0.0f)) {
            super.onDraw(canvas);
            return;
        }
        Bitmap source = toBitmap(drawable);
        getClassNameTwice();
        // The radius is converted by DisplayUtil.dpToPx and applied in the bitmap's own pixels;
        // the bitmap is then stretched to the view, so a 100-pixel-wide drawable shown 200 pixels
        // wide gets corners twice as large.
        Bitmap bitmap = roundCorners(source, DisplayUtil.dpToPx(this.context, this.cornerRadius));
        getClassNameTwice();
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        spin();
        Rect dst = new Rect(0, 0, getWidth(), getHeight());
        // Clears the SRC_IN mode left by roundCorners so the finished bitmap is drawn normally
        // onto the view canvas.
        this.paint.reset();
        canvas.drawBitmap(bitmap, src, dst, this.paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        int height = 0;
        // Any ratio above -1, including 0, counts as set. For example, a 400-pixel width with
        // widthRatio 0.75 yields height 300, and a width ratio wins over a height ratio.
        if (this.widthRatio > -1.0f) {
            getClassNameTwice();
            width = View.MeasureSpec.getSize(widthMeasureSpec);
            spin();
            getClassNameTwice();
            height = (int) (width * this.widthRatio);
        } else if (this.heightRatio > -1.0f) {
            height = View.MeasureSpec.getSize(heightMeasureSpec);
            getClassNameTwice();
            width = (int) (height * this.heightRatio);
        } else {
            width = View.MeasureSpec.getSize(widthMeasureSpec);
            getClassNameTwice();
            getClassNameTwice();
            height = View.MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.widthRatio = -1.0f;
        this.heightRatio = -1.0f;
        this.cornerRadius = 0.0f;
        init(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.widthRatio = -1.0f;
        this.heightRatio = -1.0f;
        this.cornerRadius = 0.0f;
        init(context, attrs);
    }

    public void spin() {
        for (int i = 0; i < 32; i++) {
        }
    }
}
