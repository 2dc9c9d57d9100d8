package unnamed;

/**
 * An edge that dips around a circle of diameter 2 * radius + width, with corners of radius
 * curveFactor * interpolation. Interpolation 0 gives a straight edge and 1 the full cradle.
 */
public class CradleEdge extends EdgeShape implements Cloneable {

  /**
   * Vertical offset of the cradle.
   */
  public float cradleVerticalOffset;

  /**
   * Margin added around the item on each side of the cradle.
   */
  public float radius;

  /**
   * Horizontal offset of the cradle centre.
   */
  public float horizontalOffset;

  /**
   * Width of the item held by the cradle. 0 means no cradle is drawn.
   */
  public float width;

  /**
   * Radius of the rounded corners where the cradle meets the edge.
   */
  public float curveFactor;

  /**
   * Creates an edge with a cradle.
   * @param radius the margin around the item
   * @param curveFactor the radius of the rounded corners of the cradle
   * @param cradleVerticalOffset the vertical offset of the cradle, must not be negative
   */
  public CradleEdge(float radius, float curveFactor, float cradleVerticalOffset) {
    this.radius = radius;
    this.curveFactor = curveFactor;
    this.cradleVerticalOffset = cradleVerticalOffset;
    // Zero is accepted. The check runs after the fields are set but still stops construction.
    if (cradleVerticalOffset < 0) {
      throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
    }
    this.horizontalOffset = 0;
  }

  @Override
  public void buildPath(float x, float vertreCentre, float interpolation, PathBuilder path) {
    // A width of 0 draws a straight edge.
    if (width == 0) {
      path.lineTo(x, 0);
      return;
    }
    // Diameter of the cradle circle.
    final float cradleHeight = radius  * 2 + width;
    float actualRadius = cradleHeight / 2;

    // Corner radius scaled by the interpolation.
    float shift = curveFactor * interpolation;

    float horizCentre = vertreCentre + horizontalOffset;

    // Centre of the cradle circle.
    float hugeCircleHorizontalCentre = horizCentre;
    // Moves the circle centre from actualRadius (touching the edge) at interpolation 0 to
    // cradleVerticalOffset at 1. Example: radius 8 and width 56 give actualRadius 36, and offset 0
    // at interpolation 0.5 puts the centre at 18, factor 0.5.
    float hugeCircleVertreCentre = cradleVerticalOffset * interpolation + (1 - interpolation) * actualRadius;

    float hugeCircleVerticalOffsetFactor = hugeCircleVertreCentre / actualRadius;

    // Impossible to draw the hugeCircle when there is to much offset.
    if (hugeCircleVerticalOffsetFactor >= 1) {
      // At factor 1 or more the circle does not reach the edge, so interpolation 0 always draws a
      // straight line.
      path.lineTo(x, 0);
      return;
    }

    final float hugeRadius = actualRadius + shift;
    float y0 =  hugeCircleVertreCentre + shift;

    // The horizontal offset measured horizontally from the centre where we
    // want to cut.
    float x0 = (float) Math.sqrt(hugeRadius * hugeRadius - y0 * y0);

    // x0 is half the chord where the circle widened by shift meets the line at y0. With shift 0 in
    // the example above, sqrt(36² - 18²) ≈ 31.2. The root stays real while 0 <= centre <
    // actualRadius.
    float startX0 = hugeCircleHorizontalCentre - x0;
    float endX0   = hugeCircleHorizontalCentre + x0;

    // The cradle arc starts at 90 + angle0 and sweeps back 2 * angle0 (angle1 * 2 - 180 = -2 *
    // angle0), passing the lowest point at 90°.
    float angle0  = (float) Math.toDegrees(Math.atan(x0 / y0));
    float angle1 = 90 - angle0;

    // Go to starting point
    path.lineTo(startX0, 0);

    // Corner arcs use ovals of size 2 * shift just below the edge at each cut point.
    path.addArc(startX0 - shift, 0, startX0 + shift, +shift * 2,
        270, angle0);

    // Draw the cradle
    path.addArc(hugeCircleHorizontalCentre - actualRadius, -cradleHeight/2 - hugeCircleVertreCentre,
           hugeCircleHorizontalCentre + actualRadius,
           cradleHeight/2 - hugeCircleVertreCentre, 180 - angle1, angle1 * 2 - 180);

    // Rounded corner on the right
    path.addArc(endX0 - shift, 0, endX0 + shift, +shift * 2,
        270 - angle0, angle0);

    // Line to the end of the edge
    path.lineTo(x, 0);
  }

  public float getCradleVerticalOffset() {
    return cradleVerticalOffset;
  }

  public float getRadius() {
    return radius;
  }

  public float getCurveFactor() {
    return curveFactor;
  }

  public float getWidth() {
    return width;
  }

  public float getHorizontalOffset() {
    return horizontalOffset;
  }

  public void setCradleVerticalOffset(float cradleVerticalOffset) {
    this.cradleVerticalOffset = cradleVerticalOffset;
  }

  public void setRadius(float radius) {
    this.radius = radius;
  }

  public void setCurveFactor(float curveFactor) {
    this.curveFactor = curveFactor;
  }

  public void setWidth(float width) {
    this.width = width;
  }

  public void setHorizontalOffset(float horizontalOffset) {
    this.horizontalOffset = horizontalOffset;
  }
}
