/*
 * Gives measurement components a final reference to their MeasurementManager, passing the
 * manager's app to the base class.
 */
package app.measurement;

import common.AbstractComponent;

public abstract class ComponentBase extends AbstractComponent {
    public final MeasurementManager owner;

    public ComponentBase(MeasurementManager owner) {
        super(owner.app);
        this.owner = owner;
    }
}
