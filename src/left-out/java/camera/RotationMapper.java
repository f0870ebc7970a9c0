package camera;

public final class RotationMapper extends u7.a_2 {
   // Starts the path on the corner's edge and cuts straight across to the other edge.
   @Override
   public final void R(float interpolation, float radius, ShapePath path) {
      path.reset(radius * interpolation, 180.0F, 90.0F);
      // Sin 90° is 1 and sin 0° is 0, so radius 8 and interpolation 0.5 end the line at (4, 0).
      double sin = Math.sin(Math.toRadians(90.0F));
      float endX = (float)(sin * radius * interpolation);
      sin = Math.sin(Math.toRadians(0.0F));
      path.lineTo(endX, (float)(sin * radius * interpolation));
   }
}
