/*
 * Holds a fixed-size float array plus a mutable offset and a scale that starts at 1.
 */
package app.buffer;

public final class ScaledFloatBuffer {
    public int offset = 0;
    public final float[] values;
    public float scale;

    public ScaledFloatBuffer(int size, boolean flag) {
        this.values = new float[size];
        this.scale = 1.0f;
    }
}
