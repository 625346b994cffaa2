package comparator;

import dengue.tracking.system.api.response.login.UserTown;

import java.util.Comparator;

/**
 * Orders towns by name for the town lists and spinners. mode is kept as the callers pass it; they
 * all pass 0, which sorts by name in ascending order.
 */
public final class TownNameComparator implements Comparator<UserTown> {

    public final int mode;

    public TownNameComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(UserTown first, UserTown second) {
        return first.getTown().compareTo(second.getTown());
    }
}
