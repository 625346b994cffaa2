/*
 * Float x/y point taken from a shared static pool instead of being allocated for each use. The
 * pool is created with 32 and a prototype instance, and its replenishPercentage is set to 0.5.
 */
package app.geometry;

public final class PooledFloatPoint extends PoolableObject
{
    public static final ObjectPool pool;
    public float x;
    public float y;

    public PooledFloatPoint() {}

    public PooledFloatPoint(int i) {
        this.x = 0.0f;
        this.y = 0.0f;
    }

    // Takes a point from the pool and sets its coordinates.
    public static PooledFloatPoint getInstance(final float x, final float y) {
        // Both coordinates are set before returning, so no value from an earlier use of this
        // instance survives.
        final PooledFloatPoint point = (PooledFloatPoint) pool.get();
        point.x = x;
        point.y = y;
        return point;
    }

    @Override
    public final PoolableObject instantiate() {
        return new PooledFloatPoint(0);
    }

    static {
	    pool = ObjectPool.create(32, new PooledFloatPoint(0));
	    PooledFloatPoint.pool.replenishPercentage = 0.5f;
    }
}
