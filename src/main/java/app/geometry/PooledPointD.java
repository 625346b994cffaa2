/*
 * Double-precision x/y point backed by a static ObjectPool created with 64 and a prototype
 * instance. recycle hands a point back to that pool so it can be handed out again.
 */
package app.geometry;

public final class PooledPointD extends PoolableObject {
    public static final ObjectPool pool = ObjectPool.create(64, new PooledPointD());

    static {
        PooledPointD.pool.replenishPercentage = 0.5f;
    }

    public double x;
    public double y;

    public PooledPointD() {
        this.x = 0.0;
        this.y = 0.0;
    }

    @Override
    public final PoolableObject instantiate() {
        return new PooledPointD();
    }

    @Override
    public final String toString() {
        return "MPPointD, x: " + this.x + ", y: " + this.y;
    }

    /**
     * After this call the pool may hand the same instance to another caller, so the caller should
     * drop its reference.
     */
    public static void recycle(final PooledPointD object) {
        PooledPointD.pool.recycle(object);
    }
}
