package camera;

/**
 * Applies one fixed size to every non-relative corner it wraps.
 */
public final class CornerWrapper {
   public final float size;

   public CornerWrapper(float size) {
      this.size = size;
   }

   // Relative corner sizes are returned unchanged; any other is wrapped with this size.
   public final CornerSize wrap(CornerSize corner) {
      return !(corner instanceof RelativeCornerSize) ? new AdjustedCornerSize(this.size, corner) : corner;
   }
}
