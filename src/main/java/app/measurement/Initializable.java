/*
 * Base for components that must be initialized once. The constructor counts each instance in the
 * app's initCount. initialize runs the subclass's onInitialize hook and marks the component ready,
 * calling finishInitialize, only when the hook returns false.
 */
package app.measurement;

/** 
 * Any component that requires initialization.
 */
public abstract class Initializable extends AnalyticsComponent {
    public boolean initialized;

    public Initializable(AnalyticsApp analyticsApp) {
        super(analyticsApp);
        ((AnalyticsApp) this.app).initCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A true result leaves initialized false, so checkInitialized keeps throwing and
        // initialize may be called again.
        if (!onInitialize()) {
            ((AnalyticsApp) this.app).finishInitialize();
            this.initialized = true;
        }
    }

    public abstract boolean onInitialize();
}
