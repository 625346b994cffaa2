/*
 * Holds two static integer arrays of attribute identifiers, one of two entries and one of seven,
 * for lookup elsewhere.
 */
package app.attrs;

public abstract class AttrIds {

    public static final int[] pairAttrs = {
            2130969206,
            2130969620,
    };

    public static final int[] groupAttrs = {
            16842931,
            2130969221,
            2130969222,
            2130969223,
            2130969272,
            2130969282,
            2130969283,
    };
}
