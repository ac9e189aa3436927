/*
 * Float and int clamping helpers, and Catmull-Rom spline evaluation over evenly spaced knots.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image;

public class ColorMath
{
	public static float clamp(float px, float min, float max)
	{
        if(px<min)
		   return min;
        if(px>max)
		   return max;
		return px;
	}
		
	public static int clampInt(int px, int min, int max)
	{
		if(px<min)
		   return min;
        if(px>max)
		   return max;
		return px;
	}

	/**
	 * With 5 knots, x=0.75 becomes 1.5, so it uses span 1 at local 0.5 and reads knots 1 to 4.
	 */
	public static float splineInterpolate(float x,int numKnots,float[] knots)
	{
		int nSpans= numKnots-3;
		float k0,k1,k2,k3,c3,c2,c1,c0;

		if (nSpans<1)
			throw new IllegalArgumentException("Too few knots in spline");

		x= clamp(x,0,1)*nSpans;
		int span= (int)x;
		// At x=1 the span would be numKnots-3 and read past the knots, so it is pinned to the last
		// span, which returns knots[numKnots-2].
		if (span>numKnots-4)
			span= numKnots-4;
		x -= span;
		k0= knots[span];
		k1= knots[span+1];
		k2= knots[span+2];
		k3= knots[span+3];
		// Catmull-Rom basis coefficients for this span
		c3= -0.5f*k0 + 1.5f*k1 + -1.5f*k2 + 0.5f*k3;
		c2= 1.0f*k0 + -2.5f*k1 + 2.0f*k2 + -0.5f*k3;
		c1= -0.5f*k0 + 0.0f*k1 + 0.5f*k2 + 0.0f*k3;
		c0= 0.0f*k0 + 1.0f*k1 + 0.0f*k2 + 0.0f*k3;
		return ((c3*x+c2)*x+c1)*x+c0;
	}
}
