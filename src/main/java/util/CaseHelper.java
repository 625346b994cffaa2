package util;

/**
 * Held by the PatientCaseResponse fragment for its whole life (created in onCreate with kind 10).
 * Nothing in the app reads it; it only records the kind it was made for.
 */
public final class CaseHelper {
    public final int kind;

    public CaseHelper(int kind, char unused) {
        this.kind = kind;
    }
}
