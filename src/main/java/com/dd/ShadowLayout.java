/*
 * Draws a rounded-rectangle drop shadow behind its children by rendering it into a bitmap the size
 * of the view and installing that bitmap as the background. Construction reads the corner radius,
 * shadow radius, offsets and color from XML attributes, then pads the children inward so they sit
 * inside the shadow area. Size changes that qualify, and a layout pass while shadowDirty is set,
 * rebuild the bitmap at the current width and height.
 */
package com.dd;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dd.shadow.layout.R;

public class ShadowLayout extends FrameLayout {

  /**
   * When true (the default), every size change rebuilds the shadow bitmap; when false, a resize
   * rebuilds it only if there is no background yet or shadowDirty is set.
   */
  private boolean invalidateOnSizeChanged = true;
  private boolean shadowDirty = false;
  private float cornerRadius;
  private float shadowRadius;
  private float shadowDy;
  private float shadowDx;
  private int shadowColor;

  public ShadowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(context, attrs);
  }

  @Override protected void onSizeChanged(int width, int height, int oldw, int oldh) {
    super.onSizeChanged(width, height, oldw, oldh);
    // Zero-sized bounds are skipped because Bitmap.createBitmap rejects a width or height of zero.
    if (width > 0 && height > 0 && (getBackground() == null || invalidateOnSizeChanged || shadowDirty)) {
      shadowDirty = false;
      updateShadowBackground(width, height);
    }
  }

  /**
   * Returning 0 keeps the bitmap background's own size from acting as a minimum, which the default
   * View implementation would apply, so the layout can still shrink below the size of the last
   * shadow it drew.
   */
  @Override protected int getSuggestedMinimumHeight() {
    return 0;
  }

  @Override protected int getSuggestedMinimumWidth() {
    return 0;
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Clearing the flag before rebuilding means one rebuild per request, even if layout runs again
    // right after.
    if (shadowDirty) {
      shadowDirty = false;
      updateShadowBackground(right - left, bottom - top);
    }
  }

  public void setInvalidateShadowOnSizeChanged(boolean invalidateShadowOnSizeChanged) {
    this.invalidateOnSizeChanged = invalidateShadowOnSizeChanged;
  }

  private void initAttributes(Context context, AttributeSet attrs) {
    readAttributes(context, attrs);
    // Padding leaves room for the blur plus the offset on each axis; for shadowRadius 10 and dx -3
    // the left and right padding are both 13, and the int cast drops any fractional pixel.
    int xPadding = (int) (shadowRadius + Math.abs(shadowDx));
    int yPadding = (int) (shadowRadius + Math.abs(shadowDy));
      setPadding(xPadding, yPadding, xPadding, yPadding);
  }

  private void updateShadowBackground(int width, int height) {
    Bitmap output = createShadowBitmap(width, height, cornerRadius, shadowRadius, shadowDx, shadowDy,
        shadowColor, Color.TRANSPARENT);
    BitmapDrawable drawable = new BitmapDrawable(getResources(), output);
    if (Build.VERSION.SDK_INT <= 16) {
      setBackgroundDrawable(drawable);
    } else {
      setBackground(drawable);
    }
  }

  private void readAttributes(Context context, AttributeSet attrs) {
    TypedArray attr = obtainStyledAttributes(context, attrs, R.styleable.ShadowLayout);
    // With no typed array the fields keep their Java defaults of zero, including a shadow color of
    // 0.
    if (attr == null) {
      return;
    }

    try {
      cornerRadius =
          attr.getDimension(R.styleable.ShadowLayout_sl_cornerRadius, getResources().getDimension(R.dimen.default_corner_radius));
      shadowRadius =
          attr.getDimension(R.styleable.ShadowLayout_sl_shadowRadius, getResources().getDimension(R.dimen.default_shadow_radius));
      shadowDx =
          attr.getDimension(R.styleable.ShadowLayout_sl_dx, 0);
      shadowDy =
          attr.getDimension(R.styleable.ShadowLayout_sl_dy, 0);
      shadowColor = attr.getColor(R.styleable.ShadowLayout_sl_shadowColor,
          getResources().getColor(R.color.default_shadow_color));
    } finally {
      // Recycling in finally returns the array even when a lookup throws; it must not be read
      // after this.
      attr.recycle();
    }
  }

  private TypedArray obtainStyledAttributes(Context context, AttributeSet attrs, int[] attr) {
    return context.obtainStyledAttributes(attrs, attr, 0, 0);
  }

  private Bitmap createShadowBitmap(int shadowWidth, int shadowHeight, float cornerRadius,
      float shadowRadius, float dx, float dy, int shadowColor, int fillColor) {

    // ARGB_8888 keeps the RGB of the shadow color along with its alpha.
    Bitmap output =
        Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(output);

    // The rectangle is inset by the blur radius on every side so the blur stays inside the bitmap.
    RectF shadowRect = new RectF(
        shadowRadius,
        shadowRadius,
        shadowWidth - shadowRadius,
        shadowHeight - shadowRadius);

    // Either sign of an offset shrinks the rectangle by its magnitude on both opposite edges,
    // leaving room for the shifted shadow; a 200x100 bitmap with radius 10, dx 0 and dy 4 gives
    // the rectangle (10, 14, 190, 86).
    if (dy > 0) {
      shadowRect.top += dy;
      shadowRect.bottom -= dy;
    } else if (dy < 0) {
      shadowRect.top += Math.abs(dy);
      shadowRect.bottom -= Math.abs(dy);
    }

    if (dx > 0) {
      shadowRect.left += dx;
      shadowRect.right -= dx;
    } else if (dx < 0) {
      shadowRect.left += Math.abs(dx);
      shadowRect.right -= Math.abs(dx);
    }

    Paint shadowPaint = new Paint();
    shadowPaint.setAntiAlias(true);
    shadowPaint.setColor(fillColor);
    shadowPaint.setStyle(Paint.Style.FILL);
    // The shadow layer is left off in the layout editor, so previews draw only the fill color.
    if (!isInEditMode()) {
      shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
    }
    canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);

    return output;
  }
}
