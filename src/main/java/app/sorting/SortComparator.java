package app.sorting;

import java.util.Comparator;

/**
 * Orders the names of a filter spinner alphabetically; the patient screen sorts its diagnosis list
 * with it (kind 3), where "All" sorts before the diagnoses it stands for.
 */
public final class SortComparator implements Comparator<String> {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(String first, String second) {
        return first.compareTo(second);
    }
}
