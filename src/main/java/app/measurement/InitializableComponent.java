/*
 * Two-phase setup: the constructor counts the component on its owner, and initialize() may run
 * once, after which checkInitialized() stops throwing.
 */
package app.measurement;

public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public InitializableComponent(MeasurementManager owner) {
        super(owner);
        this.owner.componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * The flag and initializedCount change only after onInitialize() returns, so if it throws, the
     * component stays uninitialized and initialize() can be retried.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.onInitialize();
        this.owner.initializedCount++;
        this.initialized = true;
    }

    public abstract void onInitialize();
}
