/*
 * Float x/y point pooled like the others, with a pool created with 256 and replenishPercentage
 * 0.5. Unlike them, it also defines value equality, a hash and a compact text form.
 */
package app.geometry;

public final class PooledPointF extends PoolableObject
{
    public static final ObjectPool pool;

    public float x = 0.0f;
    public float y = 0.0f;

    public PooledPointF() {}

    @Override
    public final PoolableObject instantiate() {
        return new PooledPointF();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof PooledPointF) {
            final PooledPointF p = (PooledPointF)obj;
            // Uses primitive ==, so 0.0f equals -0.0f, and a coordinate of NaN never matches.
            return this.x == p.x && this.y == p.y;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR of the raw bit patterns. For example, (1,1) and (0,0) both hash to 0.
        return Float.floatToIntBits(this.x) ^ Float.floatToIntBits(this.y);
    }

    @Override
    public final String toString() {
        // Formats as x, the letter x, then y. For example, 1.5 and 2.0 give "1.5x2.0".
        return new StringBuilder().append(this.x).append("x").append(this.y).toString();
    }

    static {
	    pool = ObjectPool.create(256, new PooledPointF());
	    PooledPointF.pool.replenishPercentage = 0.5f;
    }
}
