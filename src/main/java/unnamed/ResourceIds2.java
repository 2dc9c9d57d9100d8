/*
 * Holds thirty fixed integer arrays and, for each, constants naming positions inside it. Every
 * ATTRS_n_INDEX_k equals k and is meant only for ATTRS_n, because the same id can sit at different
 * positions in different arrays. The static block assigns every index constant first and then
 * fills the arrays; nothing else runs.
 */
package unnamed;

/** Attribute id arrays and the positions of single attributes within them. */
public final class ResourceIds2 {
    /**
     * ATTRS_1 holds 29 ids, so its valid positions are 0 to 28; only 18 have a constant, and
     * positions 4 to 6, 8, 11, 16, 18, 19, 21, 23 and 24 have none. ATTRS_1_INDEX_28 reads the
     * last entry, 2130969290.
     */
    public static final int ATTRS_1_INDEX_0;
    public static final int ATTRS_1_INDEX_1;
    public static final int ATTRS_1_INDEX_2;
    public static final int ATTRS_1_INDEX_3;
    /**
     * ATTRS_1_INDEX_7 reads 2130968784, part of a run 2130968780 to 2130968785 at positions 3 to 8
     * that ATTRS_27 holds at positions 5 to 10, so ATTRS_1_INDEX_3 and ATTRS_27_INDEX_5 pick out
     * the same id.
     */
    public static final int ATTRS_1_INDEX_7;
    public static final int ATTRS_1_INDEX_9;
    public static final int ATTRS_1_INDEX_10;
    public static final int ATTRS_1_INDEX_12;
    public static final int ATTRS_1_INDEX_13;
    public static final int ATTRS_1_INDEX_14;
    public static final int ATTRS_1_INDEX_15;
    public static final int ATTRS_1_INDEX_17;
    public static final int ATTRS_1_INDEX_20;
    public static final int ATTRS_1_INDEX_22;
    /**
     * Positions 25 to 28 of ATTRS_1 hold 2130969182, 2130969185, 2130969280 and 2130969290;
     * ATTRS_4_INDEX_4 reads the same id as ATTRS_1_INDEX_26, and ATTRS_4_INDEX_5 the same as
     * ATTRS_1_INDEX_28.
     */
    public static final int ATTRS_1_INDEX_25;
    public static final int ATTRS_1_INDEX_26;
    public static final int ATTRS_1_INDEX_27;
    public static final int ATTRS_1_INDEX_28;
    /**
     * ATTRS_2 and ATTRS_3 each hold one id, so position 0 is their only valid index; the id in
     * ATTRS_2 is also the first entry of ATTRS_16, read there by ATTRS_16_INDEX_0.
     */
    public static final int ATTRS_2_INDEX_0;
    public static final int ATTRS_3_INDEX_0;
    /**
     * ATTRS_4 has six entries, and its first two ids match the first two of ATTRS_1. Position 1
     * (2130968638) has no constant here, although ATTRS_1_INDEX_1 names the same id in ATTRS_1.
     */
    public static final int ATTRS_4_INDEX_0;
    public static final int ATTRS_4_INDEX_2;
    public static final int ATTRS_4_INDEX_3;
    public static final int ATTRS_4_INDEX_4;
    public static final int ATTRS_4_INDEX_5;
    /**
     * ATTRS_5 has exactly two entries, so these two constants cover it fully.
     */
    public static final int ATTRS_5_INDEX_0;
    public static final int ATTRS_5_INDEX_1;
    /**
     * Every position of the eight-entry ATTRS_6 has a constant; position 0 holds 16842994, which
     * is also position 1 of ATTRS_30.
     */
    public static final int ATTRS_6_INDEX_0;
    public static final int ATTRS_6_INDEX_1;
    public static final int ATTRS_6_INDEX_2;
    public static final int ATTRS_6_INDEX_3;
    public static final int ATTRS_6_INDEX_4;
    public static final int ATTRS_6_INDEX_5;
    public static final int ATTRS_6_INDEX_6;
    public static final int ATTRS_6_INDEX_7;
    /**
     * ATTRS_7 has four entries but no constant for position 0 (16843033); the three constants read
     * 2130969162, 2130969278 and 2130969279.
     */
    public static final int ATTRS_7_INDEX_1;
    public static final int ATTRS_7_INDEX_2;
    public static final int ATTRS_7_INDEX_3;
    /**
     * ATTRS_8 has four entries, all named; its first id, 16843074, is also at position 2 of
     * ATTRS_25.
     */
    public static final int ATTRS_8_INDEX_0;
    public static final int ATTRS_8_INDEX_1;
    public static final int ATTRS_8_INDEX_2;
    public static final int ATTRS_8_INDEX_3;
    /**
     * ATTRS_9 holds seven ids, all named 0 to 6; its first id, 16842804, is also the first id of
     * ATTRS_10, where position 0 has no constant.
     */
    public static final int ATTRS_9_INDEX_0;
    public static final int ATTRS_9_INDEX_1;
    public static final int ATTRS_9_INDEX_2;
    public static final int ATTRS_9_INDEX_3;
    public static final int ATTRS_9_INDEX_4;
    public static final int ATTRS_9_INDEX_5;
    public static final int ATTRS_9_INDEX_6;
    /**
     * ATTRS_10 has 21 entries; constants exist for positions 1 to 14, 17 and 18 but not for 0, 15,
     * 16, 19 and 20. ATTRS_10_INDEX_17 reads 2130968966 and ATTRS_10_INDEX_18 reads 2130969032.
     */
    public static final int ATTRS_10_INDEX_1;
    public static final int ATTRS_10_INDEX_2;
    public static final int ATTRS_10_INDEX_3;
    public static final int ATTRS_10_INDEX_4;
    public static final int ATTRS_10_INDEX_5;
    public static final int ATTRS_10_INDEX_6;
    public static final int ATTRS_10_INDEX_7;
    public static final int ATTRS_10_INDEX_8;
    public static final int ATTRS_10_INDEX_9;
    public static final int ATTRS_10_INDEX_10;
    public static final int ATTRS_10_INDEX_11;
    public static final int ATTRS_10_INDEX_12;
    public static final int ATTRS_10_INDEX_13;
    public static final int ATTRS_10_INDEX_14;
    /**
     * The unnamed positions 15, 16, 19 and 20 of ATTRS_10 hold 2130968891, 2130968900, 2130969239
     * and 2130969266, the same four ids that fill positions 12 to 15 of ATTRS_26, where each one
     * is named.
     */
    public static final int ATTRS_10_INDEX_17;
    public static final int ATTRS_10_INDEX_18;
    /**
     * ATTRS_11 is by far the largest array, with 125 entries at positions 0 to 124. Its first two
     * entries are 16842839 and 16842926; the second is also position 0 of ATTRS_20, which has no
     * constant there.
     */
    public static final int ATTRS_11_INDEX_0;
    public static final int ATTRS_11_INDEX_1;
    /**
     * ATTRS_11_INDEX_84 reads 2130969095; positions 2 to 83 and 85 to 113 have no constant at all.
     */
    public static final int ATTRS_11_INDEX_84;
    /**
     * Constants 114 to 124 cover the last eleven entries of ATTRS_11: 2130969304, then 2130969306
     * through 2130969315. ATTRS_11_INDEX_124 is the final entry, and inserting an id anywhere
     * before it shifts every one of these positions.
     */
    public static final int ATTRS_11_INDEX_114;
    public static final int ATTRS_11_INDEX_115;
    public static final int ATTRS_11_INDEX_116;
    public static final int ATTRS_11_INDEX_117;
    public static final int ATTRS_11_INDEX_118;
    public static final int ATTRS_11_INDEX_119;
    public static final int ATTRS_11_INDEX_120;
    public static final int ATTRS_11_INDEX_121;
    public static final int ATTRS_11_INDEX_122;
    public static final int ATTRS_11_INDEX_123;
    public static final int ATTRS_11_INDEX_124;
    /**
     * ATTRS_12 holds only 2130968615, so ATTRS_12_INDEX_0 is its only valid index.
     */
    public static final int ATTRS_12_INDEX_0;
    /**
     * ATTRS_13 has four entries, all named: 16843015 at position 0, then 2130968679, 2130968686
     * and 2130968687.
     */
    public static final int ATTRS_13_INDEX_0;
    public static final int ATTRS_13_INDEX_1;
    public static final int ATTRS_13_INDEX_2;
    public static final int ATTRS_13_INDEX_3;
    /**
     * ATTRS_14 has eight entries, and every position from 0 to 7 is named.
     */
    public static final int ATTRS_14_INDEX_0;
    public static final int ATTRS_14_INDEX_1;
    public static final int ATTRS_14_INDEX_2;
    public static final int ATTRS_14_INDEX_3;
    public static final int ATTRS_14_INDEX_4;
    public static final int ATTRS_14_INDEX_5;
    public static final int ATTRS_14_INDEX_6;
    public static final int ATTRS_14_INDEX_7;
    /**
     * ATTRS_15 has nine entries, all named; its first id, 16842927, is also the first id of
     * ATTRS_27.
     */
    public static final int ATTRS_15_INDEX_0;
    public static final int ATTRS_15_INDEX_1;
    public static final int ATTRS_15_INDEX_2;
    public static final int ATTRS_15_INDEX_3;
    public static final int ATTRS_15_INDEX_4;
    public static final int ATTRS_15_INDEX_5;
    public static final int ATTRS_15_INDEX_6;
    public static final int ATTRS_15_INDEX_7;
    public static final int ATTRS_15_INDEX_8;
    /**
     * ATTRS_16 has four entries but constants only for the first and last; positions 1 and 2
     * (16842996 and 16842997) are unnamed.
     */
    public static final int ATTRS_16_INDEX_0;
    public static final int ATTRS_16_INDEX_3;
    /**
     * ATTRS_17 holds the two ids 16843436 and 16843437, both named.
     */
    public static final int ATTRS_17_INDEX_0;
    public static final int ATTRS_17_INDEX_1;
    /**
     * ATTRS_18 has six entries, all named; five of them (16842766, 16842960, 16843156, 16843230,
     * 16843231) also appear in ATTRS_19 at positions 1, 2, 4, 5 and 6, so the matching index
     * constants differ between the two arrays.
     */
    public static final int ATTRS_18_INDEX_0;
    public static final int ATTRS_18_INDEX_1;
    public static final int ATTRS_18_INDEX_2;
    public static final int ATTRS_18_INDEX_3;
    public static final int ATTRS_18_INDEX_4;
    public static final int ATTRS_18_INDEX_5;
    /**
     * ATTRS_19 has 23 entries, all named 0 to 22; its first thirteen ids run from 16842754 to
     * 16843375 and its last ten from 2130968589 to 2130969296.
     */
    public static final int ATTRS_19_INDEX_0;
    public static final int ATTRS_19_INDEX_1;
    public static final int ATTRS_19_INDEX_2;
    public static final int ATTRS_19_INDEX_3;
    public static final int ATTRS_19_INDEX_4;
    public static final int ATTRS_19_INDEX_5;
    public static final int ATTRS_19_INDEX_6;
    public static final int ATTRS_19_INDEX_7;
    public static final int ATTRS_19_INDEX_8;
    public static final int ATTRS_19_INDEX_9;
    public static final int ATTRS_19_INDEX_10;
    public static final int ATTRS_19_INDEX_11;
    public static final int ATTRS_19_INDEX_12;
    public static final int ATTRS_19_INDEX_13;
    public static final int ATTRS_19_INDEX_14;
    public static final int ATTRS_19_INDEX_15;
    public static final int ATTRS_19_INDEX_16;
    public static final int ATTRS_19_INDEX_17;
    public static final int ATTRS_19_INDEX_18;
    public static final int ATTRS_19_INDEX_19;
    public static final int ATTRS_19_INDEX_20;
    public static final int ATTRS_19_INDEX_21;
    public static final int ATTRS_19_INDEX_22;
    /**
     * ATTRS_20 has nine entries but only positions 1, 5, 7 and 8 are named, reading 16843052,
     * 16843056, 2130969108 and 2130969180.
     */
    public static final int ATTRS_20_INDEX_1;
    public static final int ATTRS_20_INDEX_5;
    public static final int ATTRS_20_INDEX_7;
    public static final int ATTRS_20_INDEX_8;
    /**
     * ATTRS_21 has three entries with positions 0 and 2 named; its first id, 16843126, is also
     * position 1 of ATTRS_24.
     */
    public static final int ATTRS_21_INDEX_0;
    public static final int ATTRS_21_INDEX_2;
    /**
     * ATTRS_22 holds two ids, 2130969091 and 2130969094, both named.
     */
    public static final int ATTRS_22_INDEX_0;
    public static final int ATTRS_22_INDEX_1;
    /**
     * ATTRS_23 has 17 entries, all named 0 to 16; its first id, 16842970, is also position 1 of
     * ATTRS_28, which has no constant there.
     */
    public static final int ATTRS_23_INDEX_0;
    public static final int ATTRS_23_INDEX_1;
    public static final int ATTRS_23_INDEX_2;
    public static final int ATTRS_23_INDEX_3;
    public static final int ATTRS_23_INDEX_4;
    public static final int ATTRS_23_INDEX_5;
    public static final int ATTRS_23_INDEX_6;
    public static final int ATTRS_23_INDEX_7;
    public static final int ATTRS_23_INDEX_8;
    public static final int ATTRS_23_INDEX_9;
    public static final int ATTRS_23_INDEX_10;
    public static final int ATTRS_23_INDEX_11;
    public static final int ATTRS_23_INDEX_12;
    public static final int ATTRS_23_INDEX_13;
    public static final int ATTRS_23_INDEX_14;
    public static final int ATTRS_23_INDEX_15;
    public static final int ATTRS_23_INDEX_16;
    /**
     * ATTRS_24 has five entries, all named; its last, 2130969106, also sits at position 22 of
     * ATTRS_1 and position 17 of ATTRS_27.
     */
    public static final int ATTRS_24_INDEX_0;
    public static final int ATTRS_24_INDEX_1;
    public static final int ATTRS_24_INDEX_2;
    public static final int ATTRS_24_INDEX_3;
    public static final int ATTRS_24_INDEX_4;
    /**
     * ATTRS_25 has 14 entries, and every position from 0 to 13 is named.
     */
    public static final int ATTRS_25_INDEX_0;
    public static final int ATTRS_25_INDEX_1;
    public static final int ATTRS_25_INDEX_2;
    public static final int ATTRS_25_INDEX_3;
    public static final int ATTRS_25_INDEX_4;
    public static final int ATTRS_25_INDEX_5;
    public static final int ATTRS_25_INDEX_6;
    public static final int ATTRS_25_INDEX_7;
    public static final int ATTRS_25_INDEX_8;
    public static final int ATTRS_25_INDEX_9;
    public static final int ATTRS_25_INDEX_10;
    public static final int ATTRS_25_INDEX_11;
    public static final int ATTRS_25_INDEX_12;
    public static final int ATTRS_25_INDEX_13;
    /**
     * ATTRS_26 has 16 entries; positions 0 to 5 and 10 to 15 are named, while 6 to 9 (16843105 to
     * 16843108) are not.
     */
    public static final int ATTRS_26_INDEX_0;
    public static final int ATTRS_26_INDEX_1;
    public static final int ATTRS_26_INDEX_2;
    public static final int ATTRS_26_INDEX_3;
    public static final int ATTRS_26_INDEX_4;
    public static final int ATTRS_26_INDEX_5;
    public static final int ATTRS_26_INDEX_10;
    public static final int ATTRS_26_INDEX_11;
    public static final int ATTRS_26_INDEX_12;
    public static final int ATTRS_26_INDEX_13;
    public static final int ATTRS_26_INDEX_14;
    public static final int ATTRS_26_INDEX_15;
    /**
     * ATTRS_27 has 30 entries and every position except 1 (16843072) has a constant, so its
     * indices are 0 and 2 to 29.
     */
    public static final int ATTRS_27_INDEX_0;
    public static final int ATTRS_27_INDEX_2;
    public static final int ATTRS_27_INDEX_3;
    public static final int ATTRS_27_INDEX_4;
    public static final int ATTRS_27_INDEX_5;
    public static final int ATTRS_27_INDEX_6;
    public static final int ATTRS_27_INDEX_7;
    public static final int ATTRS_27_INDEX_8;
    public static final int ATTRS_27_INDEX_9;
    public static final int ATTRS_27_INDEX_10;
    public static final int ATTRS_27_INDEX_11;
    public static final int ATTRS_27_INDEX_12;
    public static final int ATTRS_27_INDEX_13;
    public static final int ATTRS_27_INDEX_14;
    public static final int ATTRS_27_INDEX_15;
    public static final int ATTRS_27_INDEX_16;
    public static final int ATTRS_27_INDEX_17;
    public static final int ATTRS_27_INDEX_18;
    public static final int ATTRS_27_INDEX_19;
    public static final int ATTRS_27_INDEX_20;
    public static final int ATTRS_27_INDEX_21;
    public static final int ATTRS_27_INDEX_22;
    public static final int ATTRS_27_INDEX_23;
    public static final int ATTRS_27_INDEX_24;
    public static final int ATTRS_27_INDEX_25;
    public static final int ATTRS_27_INDEX_26;
    public static final int ATTRS_27_INDEX_27;
    public static final int ATTRS_27_INDEX_28;
    public static final int ATTRS_27_INDEX_29;
    /**
     * ATTRS_28 has five entries but only the first, 16842752, and the last, 2130969268, are named.
     */
    public static final int ATTRS_28_INDEX_0;
    public static final int ATTRS_28_INDEX_4;
    /**
     * ATTRS_29 and ATTRS_30 each have three entries, all named 0 to 2.
     */
    public static final int ATTRS_29_INDEX_0;
    public static final int ATTRS_29_INDEX_1;
    public static final int ATTRS_29_INDEX_2;
    public static final int ATTRS_30_INDEX_0;
    public static final int ATTRS_30_INDEX_1;
    public static final int ATTRS_30_INDEX_2;

    /**
     * Each array lists its ids in ascending numeric order, so an id inserted in order shifts every
     * later entry, and each index constant pointing past it must grow by one to keep reading the
     * same id.
     */
    public static final int[] ATTRS_1;
    public static final int[] ATTRS_2;
    public static final int[] ATTRS_3;
    public static final int[] ATTRS_4;
    public static final int[] ATTRS_5;
    public static final int[] ATTRS_6;
    public static final int[] ATTRS_7;
    public static final int[] ATTRS_8;
    public static final int[] ATTRS_9;
    public static final int[] ATTRS_10;
    public static final int[] ATTRS_11;
    public static final int[] ATTRS_12;
    public static final int[] ATTRS_13;
    public static final int[] ATTRS_14;
    public static final int[] ATTRS_15;
    public static final int[] ATTRS_16;
    public static final int[] ATTRS_17;
    public static final int[] ATTRS_18;
    public static final int[] ATTRS_19;
    public static final int[] ATTRS_20;
    public static final int[] ATTRS_21;
    public static final int[] ATTRS_22;
    public static final int[] ATTRS_23;
    public static final int[] ATTRS_24;
    public static final int[] ATTRS_25;
    public static final int[] ATTRS_26;
    public static final int[] ATTRS_27;
    public static final int[] ATTRS_28;
    public static final int[] ATTRS_29;
    public static final int[] ATTRS_30;

    static {
        // Assigning the fields here rather than in their declarations means they are not
        // compile-time constants: other classes read their values at run time instead of copying
        // them in when compiled, and they cannot serve as switch case labels.
        ATTRS_1_INDEX_0 = 0;
        ATTRS_1_INDEX_1 = 1;
        ATTRS_1_INDEX_2 = 2;
        ATTRS_1_INDEX_3 = 3;
        ATTRS_1_INDEX_7 = 7;
        ATTRS_1_INDEX_9 = 9;
        ATTRS_1_INDEX_10 = 10;
        ATTRS_1_INDEX_12 = 12;
        ATTRS_1_INDEX_13 = 13;
        ATTRS_1_INDEX_14 = 14;
        ATTRS_1_INDEX_15 = 15;
        ATTRS_1_INDEX_17 = 17;
        ATTRS_1_INDEX_20 = 20;
        ATTRS_1_INDEX_22 = 22;
        ATTRS_1_INDEX_25 = 25;
        ATTRS_1_INDEX_26 = 26;
        ATTRS_1_INDEX_27 = 27;
        ATTRS_1_INDEX_28 = 28;
        ATTRS_2_INDEX_0 = 0;
        ATTRS_3_INDEX_0 = 0;
        ATTRS_4_INDEX_0 = 0;
        ATTRS_4_INDEX_2 = 2;
        ATTRS_4_INDEX_3 = 3;
        ATTRS_4_INDEX_4 = 4;
        ATTRS_4_INDEX_5 = 5;
        ATTRS_5_INDEX_0 = 0;
        ATTRS_5_INDEX_1 = 1;
        ATTRS_6_INDEX_0 = 0;
        ATTRS_6_INDEX_1 = 1;
        ATTRS_6_INDEX_2 = 2;
        ATTRS_6_INDEX_3 = 3;
        ATTRS_6_INDEX_4 = 4;
        ATTRS_6_INDEX_5 = 5;
        ATTRS_6_INDEX_6 = 6;
        ATTRS_6_INDEX_7 = 7;
        ATTRS_7_INDEX_1 = 1;
        ATTRS_7_INDEX_2 = 2;
        ATTRS_7_INDEX_3 = 3;
        ATTRS_8_INDEX_0 = 0;
        ATTRS_8_INDEX_1 = 1;
        ATTRS_8_INDEX_2 = 2;
        ATTRS_8_INDEX_3 = 3;
        ATTRS_9_INDEX_0 = 0;
        ATTRS_9_INDEX_1 = 1;
        ATTRS_9_INDEX_2 = 2;
        ATTRS_9_INDEX_3 = 3;
        ATTRS_9_INDEX_4 = 4;
        ATTRS_9_INDEX_5 = 5;
        ATTRS_9_INDEX_6 = 6;
        ATTRS_10_INDEX_1 = 1;
        ATTRS_10_INDEX_2 = 2;
        ATTRS_10_INDEX_3 = 3;
        ATTRS_10_INDEX_4 = 4;
        ATTRS_10_INDEX_5 = 5;
        ATTRS_10_INDEX_6 = 6;
        ATTRS_10_INDEX_7 = 7;
        ATTRS_10_INDEX_8 = 8;
        ATTRS_10_INDEX_9 = 9;
        ATTRS_10_INDEX_10 = 10;
        ATTRS_10_INDEX_11 = 11;
        ATTRS_10_INDEX_12 = 12;
        ATTRS_10_INDEX_13 = 13;
        ATTRS_10_INDEX_14 = 14;
        ATTRS_10_INDEX_17 = 17;
        ATTRS_10_INDEX_18 = 18;
        ATTRS_11_INDEX_0 = 0;
        ATTRS_11_INDEX_1 = 1;
        ATTRS_11_INDEX_84 = 84;
        ATTRS_11_INDEX_114 = 114;
        ATTRS_11_INDEX_115 = 115;
        ATTRS_11_INDEX_116 = 116;
        ATTRS_11_INDEX_117 = 117;
        ATTRS_11_INDEX_118 = 118;
        ATTRS_11_INDEX_119 = 119;
        ATTRS_11_INDEX_120 = 120;
        ATTRS_11_INDEX_121 = 121;
        ATTRS_11_INDEX_122 = 122;
        ATTRS_11_INDEX_123 = 123;
        ATTRS_11_INDEX_124 = 124;
        ATTRS_12_INDEX_0 = 0;
        ATTRS_13_INDEX_0 = 0;
        ATTRS_13_INDEX_1 = 1;
        ATTRS_13_INDEX_2 = 2;
        ATTRS_13_INDEX_3 = 3;
        ATTRS_14_INDEX_0 = 0;
        ATTRS_14_INDEX_1 = 1;
        ATTRS_14_INDEX_2 = 2;
        ATTRS_14_INDEX_3 = 3;
        ATTRS_14_INDEX_4 = 4;
        ATTRS_14_INDEX_5 = 5;
        ATTRS_14_INDEX_6 = 6;
        ATTRS_14_INDEX_7 = 7;
        ATTRS_15_INDEX_0 = 0;
        ATTRS_15_INDEX_1 = 1;
        ATTRS_15_INDEX_2 = 2;
        ATTRS_15_INDEX_3 = 3;
        ATTRS_15_INDEX_4 = 4;
        ATTRS_15_INDEX_5 = 5;
        ATTRS_15_INDEX_6 = 6;
        ATTRS_15_INDEX_7 = 7;
        ATTRS_15_INDEX_8 = 8;
        ATTRS_16_INDEX_0 = 0;
        ATTRS_16_INDEX_3 = 3;
        ATTRS_17_INDEX_0 = 0;
        ATTRS_17_INDEX_1 = 1;
        ATTRS_18_INDEX_0 = 0;
        ATTRS_18_INDEX_1 = 1;
        ATTRS_18_INDEX_2 = 2;
        ATTRS_18_INDEX_3 = 3;
        ATTRS_18_INDEX_4 = 4;
        ATTRS_18_INDEX_5 = 5;
        ATTRS_19_INDEX_0 = 0;
        ATTRS_19_INDEX_1 = 1;
        ATTRS_19_INDEX_2 = 2;
        ATTRS_19_INDEX_3 = 3;
        ATTRS_19_INDEX_4 = 4;
        ATTRS_19_INDEX_5 = 5;
        ATTRS_19_INDEX_6 = 6;
        ATTRS_19_INDEX_7 = 7;
        ATTRS_19_INDEX_8 = 8;
        ATTRS_19_INDEX_9 = 9;
        ATTRS_19_INDEX_10 = 10;
        ATTRS_19_INDEX_11 = 11;
        ATTRS_19_INDEX_12 = 12;
        ATTRS_19_INDEX_13 = 13;
        ATTRS_19_INDEX_14 = 14;
        ATTRS_19_INDEX_15 = 15;
        ATTRS_19_INDEX_16 = 16;
        ATTRS_19_INDEX_17 = 17;
        ATTRS_19_INDEX_18 = 18;
        ATTRS_19_INDEX_19 = 19;
        ATTRS_19_INDEX_20 = 20;
        ATTRS_19_INDEX_21 = 21;
        ATTRS_19_INDEX_22 = 22;
        ATTRS_20_INDEX_1 = 1;
        ATTRS_20_INDEX_5 = 5;
        ATTRS_20_INDEX_7 = 7;
        ATTRS_20_INDEX_8 = 8;
        ATTRS_21_INDEX_0 = 0;
        ATTRS_21_INDEX_2 = 2;
        ATTRS_22_INDEX_0 = 0;
        ATTRS_22_INDEX_1 = 1;
        ATTRS_23_INDEX_0 = 0;
        ATTRS_23_INDEX_1 = 1;
        ATTRS_23_INDEX_2 = 2;
        ATTRS_23_INDEX_3 = 3;
        ATTRS_23_INDEX_4 = 4;
        ATTRS_23_INDEX_5 = 5;
        ATTRS_23_INDEX_6 = 6;
        ATTRS_23_INDEX_7 = 7;
        ATTRS_23_INDEX_8 = 8;
        ATTRS_23_INDEX_9 = 9;
        ATTRS_23_INDEX_10 = 10;
        ATTRS_23_INDEX_11 = 11;
        ATTRS_23_INDEX_12 = 12;
        ATTRS_23_INDEX_13 = 13;
        ATTRS_23_INDEX_14 = 14;
        ATTRS_23_INDEX_15 = 15;
        ATTRS_23_INDEX_16 = 16;
        ATTRS_24_INDEX_0 = 0;
        ATTRS_24_INDEX_1 = 1;
        ATTRS_24_INDEX_2 = 2;
        ATTRS_24_INDEX_3 = 3;
        ATTRS_24_INDEX_4 = 4;
        ATTRS_25_INDEX_0 = 0;
        ATTRS_25_INDEX_1 = 1;
        ATTRS_25_INDEX_2 = 2;
        ATTRS_25_INDEX_3 = 3;
        ATTRS_25_INDEX_4 = 4;
        ATTRS_25_INDEX_5 = 5;
        ATTRS_25_INDEX_6 = 6;
        ATTRS_25_INDEX_7 = 7;
        ATTRS_25_INDEX_8 = 8;
        ATTRS_25_INDEX_9 = 9;
        ATTRS_25_INDEX_10 = 10;
        ATTRS_25_INDEX_11 = 11;
        ATTRS_25_INDEX_12 = 12;
        ATTRS_25_INDEX_13 = 13;
        ATTRS_26_INDEX_0 = 0;
        ATTRS_26_INDEX_1 = 1;
        ATTRS_26_INDEX_2 = 2;
        ATTRS_26_INDEX_3 = 3;
        ATTRS_26_INDEX_4 = 4;
        ATTRS_26_INDEX_5 = 5;
        ATTRS_26_INDEX_10 = 10;
        ATTRS_26_INDEX_11 = 11;
        ATTRS_26_INDEX_12 = 12;
        ATTRS_26_INDEX_13 = 13;
        ATTRS_26_INDEX_14 = 14;
        ATTRS_26_INDEX_15 = 15;
        ATTRS_27_INDEX_0 = 0;
        ATTRS_27_INDEX_2 = 2;
        ATTRS_27_INDEX_3 = 3;
        ATTRS_27_INDEX_4 = 4;
        ATTRS_27_INDEX_5 = 5;
        ATTRS_27_INDEX_6 = 6;
        ATTRS_27_INDEX_7 = 7;
        ATTRS_27_INDEX_8 = 8;
        ATTRS_27_INDEX_9 = 9;
        ATTRS_27_INDEX_10 = 10;
        ATTRS_27_INDEX_11 = 11;
        ATTRS_27_INDEX_12 = 12;
        ATTRS_27_INDEX_13 = 13;
        ATTRS_27_INDEX_14 = 14;
        ATTRS_27_INDEX_15 = 15;
        ATTRS_27_INDEX_16 = 16;
        ATTRS_27_INDEX_17 = 17;
        ATTRS_27_INDEX_18 = 18;
        ATTRS_27_INDEX_19 = 19;
        ATTRS_27_INDEX_20 = 20;
        ATTRS_27_INDEX_21 = 21;
        ATTRS_27_INDEX_22 = 22;
        ATTRS_27_INDEX_23 = 23;
        ATTRS_27_INDEX_24 = 24;
        ATTRS_27_INDEX_25 = 25;
        ATTRS_27_INDEX_26 = 26;
        ATTRS_27_INDEX_27 = 27;
        ATTRS_27_INDEX_28 = 28;
        ATTRS_27_INDEX_29 = 29;
        ATTRS_28_INDEX_0 = 0;
        ATTRS_28_INDEX_4 = 4;
        ATTRS_29_INDEX_0 = 0;
        ATTRS_29_INDEX_1 = 1;
        ATTRS_29_INDEX_2 = 2;
        ATTRS_30_INDEX_0 = 0;
        ATTRS_30_INDEX_1 = 1;
        ATTRS_30_INDEX_2 = 2;

        // Each array's length must stay above its largest index constant, e.g. 29 entries against
        // ATTRS_1_INDEX_28; dropping an entry without updating the constants makes the highest
        // index read past the end and throw.
        ATTRS_1 = new int[]{2130968631, 2130968638, 2130968639, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784,
                2130968785, 2130968812, 2130968821, 2130968822, 2130968841, 2130968906, 2130968912, 2130968918,
                2130968919, 2130968921, 2130968935, 2130968948, 2130969049, 2130969085, 2130969106, 2130969111,
                2130969112, 2130969182, 2130969185, 2130969280, 2130969290};
        // ATTRS_2 and ATTRS_3 are one-element arrays; ATTRS_2_INDEX_0 and ATTRS_3_INDEX_0 are
        // their only positions.
        ATTRS_2 = new int[]{16842931};
        ATTRS_3 = new int[]{16843071};
        ATTRS_4 = new int[]{2130968631, 2130968638, 2130968747, 2130968906, 2130969185, 2130969290};
        ATTRS_5 = new int[]{2130968860, 2130968936};
        ATTRS_6 = new int[]{16842994, 2130968681, 2130968682, 2130969038, 2130969039, 2130969082, 2130969149, 2130969152};
        ATTRS_7 = new int[]{16843033, 2130969162, 2130969278, 2130969279};
        ATTRS_8 = new int[]{16843074, 2130969275, 2130969276, 2130969277};
        ATTRS_9 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        ATTRS_10 = new int[]{16842804, 2130968626, 2130968627, 2130968628, 2130968629, 2130968630, 2130968826, 2130968827,
                2130968828, 2130968829, 2130968831, 2130968832, 2130968833, 2130968834, 2130968884, 2130968891,
                2130968900, 2130968966, 2130969032, 2130969239, 2130969266};
        // The 125 entries of ATTRS_11 begin with two ids below 2130968576 and continue in rising
        // order from 2130968576 to 2130969315, with gaps between some neighbours.
        ATTRS_11 = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581,
                2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590,
                2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
                2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
                2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968624, 2130968659, 2130968674,
                2130968675, 2130968676, 2130968677, 2130968678, 2130968684, 2130968685, 2130968709, 2130968717,
                2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968766,
                2130968767, 2130968774, 2130968792, 2130968818, 2130968819, 2130968820, 2130968823, 2130968825,
                2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968918, 2130968933, 2130969034,
                2130969035, 2130969036, 2130969037, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044,
                2130969045, 2130969046, 2130969047, 2130969048, 2130969095, 2130969096, 2130969097, 2130969105,
                2130969107, 2130969116, 2130969118, 2130969119, 2130969120, 2130969134, 2130969135, 2130969136,
                2130969137, 2130969159, 2130969160, 2130969211, 2130969250, 2130969252, 2130969253, 2130969254,
                2130969256, 2130969257, 2130969258, 2130969259, 2130969262, 2130969263, 2130969292, 2130969293,
                2130969294, 2130969295, 2130969304, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310,
                2130969311, 2130969312, 2130969313, 2130969314, 2130969315};
        ATTRS_12 = new int[]{2130968615};
        ATTRS_13 = new int[]{16843015, 2130968679, 2130968686, 2130968687};
        ATTRS_14 = new int[]{2130968621, 2130968622, 2130968645, 2130968752, 2130968830, 2130968903, 2130969158, 2130969270};
        ATTRS_15 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968822, 2130968824, 2130969076, 2130969145};
        ATTRS_16 = new int[]{16842931, 16842996, 16842997, 16843137};
        ATTRS_17 = new int[]{16843436, 16843437};
        ATTRS_18 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        // ATTRS_19 mixes ids from 16842754 upward with ids from 2130968589 upward, keeping the
        // smaller group first as the ascending order requires.
        ATTRS_19 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968609, 2130968617, 2130968779,
                2130968928, 2130968929, 2130969089, 2130969144, 2130969296};
        ATTRS_20 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969108, 2130969180};
        ATTRS_21 = new int[]{16843126, 16843465, 2130969090};
        ATTRS_22 = new int[]{2130969091, 2130969094};
        ATTRS_23 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968740, 2130968775, 2130968817, 2130968904,
                2130968930, 2130968967, 2130969113, 2130969114, 2130969132, 2130969133, 2130969181, 2130969186,
                2130969305};
        ATTRS_24 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969106};
        ATTRS_25 = new int[]{16843044, 16843045, 16843074, 2130969148, 2130969161, 2130969209, 2130969210, 2130969212,
                2130969272, 2130969273, 2130969274, 2130969297, 2130969298, 2130969299};
        // ATTRS_26 likewise lists its twelve ids below 2130968891 before the four shared with
        // ATTRS_10.
        ATTRS_26 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130968891, 2130968900, 2130969239, 2130969266};
        ATTRS_27 = new int[]{16842927, 16843072, 2130968680, 2130968748, 2130968749, 2130968780, 2130968781, 2130968782,
                2130968783, 2130968784, 2130968785, 2130969049, 2130969050, 2130969073, 2130969077, 2130969083,
                2130969084, 2130969106, 2130969182, 2130969183, 2130969184, 2130969280, 2130969282, 2130969283,
                2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289};
        ATTRS_28 = new int[]{16842752, 16842970, 2130969092, 2130969093, 2130969268};
        ATTRS_29 = new int[]{16842964, 2130968640, 2130968641};
        ATTRS_30 = new int[]{16842960, 16842994, 16842995};
    }
}
