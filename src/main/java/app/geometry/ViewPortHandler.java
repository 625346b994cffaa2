/*
 * Clamps a chart's transformation matrix so scale and translation stay within configured limits
 * relative to the content rectangle. refresh copies the caller's matrix into workMatrix, clamps it
 * through limitTransAndScale, optionally invalidates the view, then writes the result back. The
 * scaleX, scaleY and transX fields keep the values of the last clamp. isInBoundsLeft and
 * isInBoundsRight test an x coordinate against the content edges with a tolerance of 1.
 */
package app.geometry;

import android.graphics.Matrix;
import android.graphics.RectF;

import android.view.View;

public final class ViewPortHandler
{
    public final Matrix workMatrix;
    public final RectF contentRect = new RectF();
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public final float minScaleY = 1.0f;
    public final float maxScaleY = Float.MAX_VALUE;
    public float minScaleX = 1.0f;
    public float maxScaleX = Float.MAX_VALUE;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float transX = 0.0f;
    public float maxTransX = 0.0f;
    public float maxTransY = 0.0f;
    public final Matrix savedMatrix;
    public final float[] matrixValues;

    public ViewPortHandler() {
        this.workMatrix = new Matrix();
        this.savedMatrix = new Matrix();
        this.matrixValues = new float[9];
    }

    public final boolean isInBoundsLeft(float x) {
        return this.contentRect.left <= x + 1.0f;
    }

    public final boolean isInBoundsRight(float n) {
        // Truncates toward zero to two decimals before comparing. For example, 120.4567 becomes
        // 120.45, so a right edge of 119.5 still passes, since 119.5 >= 119.45.
        n = (int)(n * 100.0f) / 100.0f;
        return this.contentRect.right >= n - 1.0f;
    }

    public final void limitTransAndScale(final Matrix matrix, final RectF rectF) {
        final float[] matrixValues = this.matrixValues;
        // getValues fills the 3x3 matrix in row-major order: index 0 is scale X, 2 is translate X,
        // 4 is scale Y and 5 is translate Y.
        matrix.getValues(matrixValues);
        final float currentTransX = matrixValues[2];
        final float currentScaleX = matrixValues[0];
        final float currentTransY = matrixValues[5];
        final float currentScaleY = matrixValues[4];
        this.scaleX = Math.min(Math.max(this.minScaleX, currentScaleX), this.maxScaleX);
        this.scaleY = Math.min(Math.max(this.minScaleY, currentScaleY), this.maxScaleY);
        float width;
        float height;
        if (rectF != null) {
            width = rectF.width();
            height = rectF.height();
        }
        else {
            width = 0.0f;
            height = 0.0f;
        }
        // Example: width 100, scaleX 2 and maxTransX 0 allow transX from -100 to 0, so the zoomed
        // content keeps covering the rectangle.
        this.transX = Math.min(Math.max(currentTransX, -width * (this.scaleX - 1.0f) - this.maxTransX), this.maxTransX);
        // The Y range is mirrored: from -maxTransY up to height*(scaleY-1)+maxTransY. The clamped
        // value is kept only in the matrix, not in a field.
        final float transY = Math.max(Math.min(currentTransY, height * (this.scaleY - 1.0f) + this.maxTransY), -this.maxTransY);
        matrixValues[2] = this.transX;
        matrixValues[0] = this.scaleX;
        matrixValues[5] = transY;
        matrixValues[4] = this.scaleY;
        matrix.setValues(matrixValues);
    }

    public final void refresh(final Matrix matrix, final View chart, final boolean invalidate) {
        final Matrix workMatrix = this.workMatrix;
        workMatrix.set(matrix);
        this.limitTransAndScale(workMatrix, this.contentRect);
        if (invalidate) {
            chart.invalidate();
        }
        // The clamped matrix is copied back after the optional invalidate, so the caller's matrix
        // holds the limited values once refresh returns.
        matrix.set(workMatrix);
    }
}
