/*
 * Holds four fixed int arrays of IDs, grouped by name, as public static fields for other code to
 * read; the abstract class has no other members.
 */
package app.ids;

public abstract class AttrIds {

    /**
     * Entries are in ascending order; adding or removing one shifts the index of every later entry
     * for any code that reads by position.
     */
    public static final int[] baseAttrIds = {
        16842804,
        16842901,
        16842904,
        16842965,
        16843071,
        16843072,
        2130968659,
        2130968661,
        2130969580,
        2130969863,
        2130969870,
        2130969871,
        2130969872,
        2130969929
    };

    public static final int[] colorAttrIds = {
        2130969600, 2130969601, 2130969602,
        2130969603, 2130969604, 2130969605,
        2130969606
    };

    public static final int[] layoutAttrIds = {
        2130969305, 2130969306, 2130969307,
        2130969618, 2130969619, 2130969620,
        2130969833, 2130969851, 2130969946
    };

    public static final int[] sizeAttrIds = {
        2130969969, 2130969970, 2130969971,
        2130969972, 2130969973, 2130969974,
        2130969975, 2130969976, 2130969977,
        2130969978, 2130969979, 2130969980,
        2130969981, 2130969982, 2130969983,
        2130969984, 2130969985, 2130969986,
        2130969987, 2130969988
    };
}
