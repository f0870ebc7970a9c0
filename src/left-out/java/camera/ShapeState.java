/*
 * Holds the drawing settings of a shape drawable: the shape model, shadow helper, tints, scale,
 * alpha, elevation, stroke, insets and padding. The drawable framework uses it as the
 * ConstantState that newDrawable builds new drawables from. The copy constructor takes every field
 * from another state and gives the copy its own padding Rect, while the shape model, shadow helper
 * and color lists are assigned by reference. getChangingConfigurations reports no configuration
 * changes.
 */
package camera;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeState extends Drawable.ConstantState {
   public ShapeModel shapeModel;
   public w8.a_2 shadowHelper;
   public float radius;
   public ColorStateList tint = null;
   public ColorStateList backgroundTint = null;
   public ColorStateList rippleColor = null;
   public ColorStateList strokeTint = null;
   public PorterDuff.Mode tintMode;
   public Rect padding;
   public float scaleX;
   public float scaleY;
   public int alpha;
   public float elevation;
   public float cornerSize;
   public float strokeWidth;
   public int insetLeft;
   public int insetTop;
   public int insetRight;
   public int insetBottom;
   public boolean hasShadow;
   public Paint.Style paintStyle;

   /**
    * Starts with full opacity (alpha 255), a scale of 1 on both axes, SRC_IN tinting,
    * FILL_AND_STROKE painting, and zero elevation, stroke and insets. Radius keeps the float
    * default of 0.
    */
   public ShapeState(ShapeModel shapeModel) {
      this.tintMode = PorterDuff.Mode.SRC_IN;
      this.padding = null;
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.alpha = 255;
      this.elevation = 0.0F;
      this.cornerSize = 0.0F;
      this.strokeWidth = 0.0F;
      this.insetLeft = 0;
      this.insetTop = 0;
      this.insetRight = 0;
      this.insetBottom = 0;
      this.hasShadow = false;
      this.paintStyle = Paint.Style.FILL_AND_STROKE;
      this.shapeModel = shapeModel;
      this.shadowHelper = null;
   }

   /**
    * The defaults are set first, and then each field is overwritten from other. Padding stays null
    * when other's padding is null; otherwise a new Rect with the same bounds is made, so later
    * changes to one state's padding do not reach the other.
    */
   public ShapeState(ShapeState other) {
      this.tintMode = PorterDuff.Mode.SRC_IN;
      this.padding = null;
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.alpha = 255;
      this.elevation = 0.0F;
      this.cornerSize = 0.0F;
      this.strokeWidth = 0.0F;
      this.insetLeft = 0;
      this.insetTop = 0;
      this.insetRight = 0;
      this.insetBottom = 0;
      this.hasShadow = false;
      this.paintStyle = Paint.Style.FILL_AND_STROKE;
      this.shapeModel = other.shapeModel;
      this.shadowHelper = other.shadowHelper;
      this.radius = other.radius;
      this.tint = other.tint;
      this.backgroundTint = other.backgroundTint;
      this.tintMode = other.tintMode;
      this.strokeTint = other.strokeTint;
      this.alpha = other.alpha;
      this.scaleX = other.scaleX;
      this.insetRight = other.insetRight;
      this.insetLeft = other.insetLeft;
      this.hasShadow = other.hasShadow;
      this.scaleY = other.scaleY;
      this.elevation = other.elevation;
      this.cornerSize = other.cornerSize;
      this.strokeWidth = other.strokeWidth;
      this.insetTop = other.insetTop;
      this.insetBottom = other.insetBottom;
      this.rippleColor = other.rippleColor;
      this.paintStyle = other.paintStyle;
      if (other.padding != null) {
         this.padding = new Rect(other.padding);
      }

   }

   @Override
   public Drawable newDrawable() {
      ShapeStateDrawable drawable = new ShapeStateDrawable(this);
      drawable.dirty = true;
      return drawable;
   }

   /**
    * A result of 0 means this state reports no configuration changes.
    */
   @Override
   public final int getChangingConfigurations() {
      return 0;
   }
}
