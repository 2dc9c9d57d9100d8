/*
 * Pairs 38 int arrays, ATTR_SET_1 through ATTR_SET_38, with int constants that name positions
 * inside them, so one value is read as ATTR_SET_N[ATTR_SET_N_INDEX_K]. Each index constant holds
 * exactly the K in its name. Each is smaller than the length of the array its name points to, so
 * such a read stays in bounds. Not every position has a constant, and one value can sit at
 * different positions in different arrays, so a constant is only meaningful with the array named
 * in it. There are no methods: the index constants are compile-time constants and the arrays are
 * filled at class initialization, so no setup call is needed.
 */
package unnamed;

/**
 * Attribute id sets, and for each set the index of an attribute within it.
 */
public final class AttrIds2 {
    /**
     * The index constants are declared interleaved across sets rather than grouped by set, and
     * that order has no effect, since each is used by name. ATTR_SET_4 has eight entries, so index
     * 7 here is its last position and ATTR_SET_4[7] reads 2130968913.
     */
    public static final int ATTR_SET_4_INDEX_7 = 7;
    /**
     * ATTR_SET_8 has 40 entries, positions 0 to 39; with this constant, ATTR_SET_8[24] reads
     * 2130968741.
     */
    public static final int ATTR_SET_8_INDEX_24 = 24;
    public static final int ATTR_SET_14_INDEX_1 = 1;
    public static final int ATTR_SET_20_INDEX_8 = 8;
    public static final int ATTR_SET_28_INDEX_16 = 16;
    public static final int ATTR_SET_35_INDEX_18 = 18;
    public static final int ATTR_SET_37_INDEX_30 = 30;
    public static final int ATTR_SET_8_INDEX_25 = 25;
    public static final int ATTR_SET_14_INDEX_2 = 2;
    public static final int ATTR_SET_28_INDEX_17 = 17;
    public static final int ATTR_SET_35_INDEX_19 = 19;
    public static final int ATTR_SET_37_INDEX_31 = 31;
    /**
     * ATTR_SET_5 has a constant for every one of its 12 positions, 0 through 11, so any of its
     * values can be reached by name.
     */
    public static final int ATTR_SET_5_INDEX_0 = 0;
    public static final int ATTR_SET_8_INDEX_26 = 26;
    public static final int ATTR_SET_14_INDEX_3 = 3;
    public static final int ATTR_SET_21_INDEX_0 = 0;
    public static final int ATTR_SET_28_INDEX_18 = 18;
    public static final int ATTR_SET_35_INDEX_20 = 20;
    public static final int ATTR_SET_37_INDEX_32 = 32;
    public static final int ATTR_SET_5_INDEX_1 = 1;
    public static final int ATTR_SET_8_INDEX_27 = 27;
    public static final int ATTR_SET_14_INDEX_4 = 4;
    public static final int ATTR_SET_21_INDEX_1 = 1;
    public static final int ATTR_SET_28_INDEX_19 = 19;
    public static final int ATTR_SET_35_INDEX_21 = 21;
    public static final int ATTR_SET_37_INDEX_33 = 33;
    public static final int ATTR_SET_5_INDEX_2 = 2;
    public static final int ATTR_SET_8_INDEX_28 = 28;
    public static final int ATTR_SET_14_INDEX_5 = 5;
    public static final int ATTR_SET_21_INDEX_2 = 2;
    public static final int ATTR_SET_28_INDEX_20 = 20;
    public static final int ATTR_SET_35_INDEX_22 = 22;
    public static final int ATTR_SET_37_INDEX_34 = 34;
    public static final int ATTR_SET_5_INDEX_3 = 3;
    public static final int ATTR_SET_8_INDEX_29 = 29;
    public static final int ATTR_SET_14_INDEX_6 = 6;
    public static final int ATTR_SET_21_INDEX_3 = 3;
    public static final int ATTR_SET_35_INDEX_23 = 23;
    public static final int ATTR_SET_37_INDEX_35 = 35;
    public static final int ATTR_SET_5_INDEX_4 = 4;
    public static final int ATTR_SET_8_INDEX_30 = 30;
    /**
     * Set 14's constants jump from 6 to 10 here. Positions 7, 8, 9, 15 and 16 of its 19 entries
     * have no constant and can only be read with a literal index, while position 10 holds
     * 2130968911.
     */
    public static final int ATTR_SET_14_INDEX_10 = 10;
    public static final int ATTR_SET_21_INDEX_4 = 4;
    /**
     * Like sets 15, 24, 30 and 33, set 29 holds a single value, so index 0 is its only valid
     * position.
     */
    public static final int ATTR_SET_29_INDEX_0 = 0;
    public static final int ATTR_SET_35_INDEX_24 = 24;
    public static final int ATTR_SET_37_INDEX_36 = 36;
    public static final int ATTR_SET_5_INDEX_5 = 5;
    public static final int ATTR_SET_8_INDEX_31 = 31;
    public static final int ATTR_SET_14_INDEX_11 = 11;
    public static final int ATTR_SET_21_INDEX_5 = 5;
    public static final int ATTR_SET_37_INDEX_37 = 37;
    public static final int ATTR_SET_5_INDEX_6 = 6;
    public static final int ATTR_SET_8_INDEX_32 = 32;
    public static final int ATTR_SET_14_INDEX_12 = 12;
    public static final int ATTR_SET_21_INDEX_6 = 6;
    public static final int ATTR_SET_30_INDEX_0 = 0;
    public static final int ATTR_SET_36_INDEX_0 = 0;
    public static final int ATTR_SET_37_INDEX_38 = 38;
    public static final int ATTR_SET_5_INDEX_7 = 7;
    public static final int ATTR_SET_8_INDEX_33 = 33;
    public static final int ATTR_SET_14_INDEX_13 = 13;
    public static final int ATTR_SET_21_INDEX_7 = 7;
    public static final int ATTR_SET_36_INDEX_1 = 1;
    public static final int ATTR_SET_37_INDEX_39 = 39;
    public static final int ATTR_SET_5_INDEX_8 = 8;
    public static final int ATTR_SET_8_INDEX_34 = 34;
    public static final int ATTR_SET_14_INDEX_14 = 14;
    public static final int ATTR_SET_21_INDEX_8 = 8;
    public static final int ATTR_SET_31_INDEX_0 = 0;
    public static final int ATTR_SET_36_INDEX_2 = 2;
    public static final int ATTR_SET_37_INDEX_40 = 40;
    public static final int ATTR_SET_5_INDEX_9 = 9;
    public static final int ATTR_SET_8_INDEX_35 = 35;
    public static final int ATTR_SET_14_INDEX_17 = 17;
    public static final int ATTR_SET_21_INDEX_9 = 9;
    public static final int ATTR_SET_31_INDEX_1 = 1;
    public static final int ATTR_SET_36_INDEX_3 = 3;
    public static final int ATTR_SET_37_INDEX_41 = 41;
    public static final int ATTR_SET_5_INDEX_10 = 10;
    /**
     * Set 8 has no constant for position 36, which holds 2130969141; this one names position 37,
     * which holds 2130969146.
     */
    public static final int ATTR_SET_8_INDEX_37 = 37;
    public static final int ATTR_SET_14_INDEX_18 = 18;
    public static final int ATTR_SET_31_INDEX_2 = 2;
    public static final int ATTR_SET_36_INDEX_4 = 4;
    public static final int ATTR_SET_37_INDEX_42 = 42;
    public static final int ATTR_SET_5_INDEX_11 = 11;
    public static final int ATTR_SET_8_INDEX_38 = 38;
    public static final int ATTR_SET_22_INDEX_0 = 0;
    public static final int ATTR_SET_31_INDEX_3 = 3;
    public static final int ATTR_SET_36_INDEX_5 = 5;
    /**
     * Set 37 has no constants for positions 43 and 44, which hold 2130969138 and 2130969141; its
     * constants resume at 45, which holds 2130969164.
     */
    public static final int ATTR_SET_37_INDEX_45 = 45;
    public static final int ATTR_SET_8_INDEX_39 = 39;
    public static final int ATTR_SET_15_INDEX_0 = 0;
    public static final int ATTR_SET_22_INDEX_1 = 1;
    public static final int ATTR_SET_31_INDEX_4 = 4;
    public static final int ATTR_SET_36_INDEX_6 = 6;
    public static final int ATTR_SET_37_INDEX_46 = 46;
    /**
     * Position 0 of set 6 holds 16843840, the only value in that array below 2.13 billion.
     */
    public static final int ATTR_SET_6_INDEX_0 = 0;
    public static final int ATTR_SET_22_INDEX_2 = 2;
    public static final int ATTR_SET_31_INDEX_5 = 5;
    public static final int ATTR_SET_36_INDEX_7 = 7;
    public static final int ATTR_SET_37_INDEX_47 = 47;
    public static final int ATTR_SET_6_INDEX_1 = 1;
    public static final int ATTR_SET_9_INDEX_0 = 0;
    public static final int ATTR_SET_16_INDEX_0 = 0;
    public static final int ATTR_SET_22_INDEX_3 = 3;
    public static final int ATTR_SET_31_INDEX_6 = 6;
    public static final int ATTR_SET_36_INDEX_8 = 8;
    public static final int ATTR_SET_37_INDEX_48 = 48;
    public static final int ATTR_SET_6_INDEX_2 = 2;
    public static final int ATTR_SET_9_INDEX_1 = 1;
    public static final int ATTR_SET_16_INDEX_1 = 1;
    public static final int ATTR_SET_22_INDEX_4 = 4;
    public static final int ATTR_SET_31_INDEX_7 = 7;
    public static final int ATTR_SET_36_INDEX_9 = 9;
    public static final int ATTR_SET_37_INDEX_49 = 49;
    public static final int ATTR_SET_6_INDEX_3 = 3;
    public static final int ATTR_SET_9_INDEX_2 = 2;
    /**
     * Set 22 has no constants for positions 5, 6 and 7. Position 8 holds 2130969178, the same
     * value found at position 18 of set 18, so that one value is reached through the constant 8 in
     * one set and 18 in the other.
     */
    public static final int ATTR_SET_22_INDEX_8 = 8;
    public static final int ATTR_SET_31_INDEX_8 = 8;
    public static final int ATTR_SET_36_INDEX_10 = 10;
    public static final int ATTR_SET_6_INDEX_4 = 4;
    public static final int ATTR_SET_9_INDEX_3 = 3;
    public static final int ATTR_SET_17_INDEX_0 = 0;
    public static final int ATTR_SET_22_INDEX_9 = 9;
    public static final int ATTR_SET_31_INDEX_9 = 9;
    /**
     * Set 36 has constants only for positions 0 to 10, 12 and 14, so positions 11, 13 and 15 of
     * its 16 entries have none.
     */
    public static final int ATTR_SET_36_INDEX_12 = 12;
    public static final int ATTR_SET_38_INDEX_0 = 0;
    public static final int ATTR_SET_6_INDEX_5 = 5;
    public static final int ATTR_SET_9_INDEX_4 = 4;
    public static final int ATTR_SET_17_INDEX_1 = 1;
    public static final int ATTR_SET_36_INDEX_14 = 14;
    public static final int ATTR_SET_38_INDEX_1 = 1;
    public static final int ATTR_SET_6_INDEX_6 = 6;
    public static final int ATTR_SET_9_INDEX_5 = 5;
    public static final int ATTR_SET_17_INDEX_2 = 2;
    public static final int ATTR_SET_23_INDEX_0 = 0;
    public static final int ATTR_SET_32_INDEX_0 = 0;
    public static final int ATTR_SET_38_INDEX_2 = 2;
    public static final int ATTR_SET_6_INDEX_7 = 7;
    public static final int ATTR_SET_23_INDEX_1 = 1;
    public static final int ATTR_SET_32_INDEX_1 = 1;
    public static final int ATTR_SET_37_INDEX_0 = 0;
    public static final int ATTR_SET_6_INDEX_8 = 8;
    public static final int ATTR_SET_10_INDEX_0 = 0;
    public static final int ATTR_SET_18_INDEX_0 = 0;
    public static final int ATTR_SET_32_INDEX_2 = 2;
    public static final int ATTR_SET_37_INDEX_1 = 1;
    /**
     * Set 6 has eleven entries but its constants stop at 9; position 10, which holds 2130969141,
     * has none.
     */
    public static final int ATTR_SET_6_INDEX_9 = 9;
    public static final int ATTR_SET_10_INDEX_1 = 1;
    public static final int ATTR_SET_18_INDEX_1 = 1;
    public static final int ATTR_SET_24_INDEX_0 = 0;
    public static final int ATTR_SET_32_INDEX_3 = 3;
    public static final int ATTR_SET_37_INDEX_2 = 2;
    public static final int ATTR_SET_10_INDEX_2 = 2;
    public static final int ATTR_SET_18_INDEX_2 = 2;
    public static final int ATTR_SET_32_INDEX_4 = 4;
    public static final int ATTR_SET_37_INDEX_3 = 3;
    /**
     * This is the only constant for set 7, although that array has 13 entries; ATTR_SET_7[3] reads
     * 2130968698.
     */
    public static final int ATTR_SET_7_INDEX_3 = 3;
    public static final int ATTR_SET_10_INDEX_3 = 3;
    public static final int ATTR_SET_18_INDEX_3 = 3;
    public static final int ATTR_SET_25_INDEX_0 = 0;
    public static final int ATTR_SET_32_INDEX_5 = 5;
    public static final int ATTR_SET_37_INDEX_4 = 4;
    /**
     * Set 1's constants cover all eight of its positions, 0 to 7. Position 3 holds 2130968841, a
     * value that several other sets also hold at other positions.
     */
    public static final int ATTR_SET_1_INDEX_0 = 0;
    public static final int ATTR_SET_10_INDEX_4 = 4;
    public static final int ATTR_SET_18_INDEX_4 = 4;
    public static final int ATTR_SET_25_INDEX_1 = 1;
    public static final int ATTR_SET_37_INDEX_5 = 5;
    public static final int ATTR_SET_1_INDEX_1 = 1;
    /**
     * Set 8's constants begin here at 0. Position 0 holds 16842804, which is also position 0 of
     * sets 27 and 38.
     */
    public static final int ATTR_SET_8_INDEX_0 = 0;
    public static final int ATTR_SET_10_INDEX_5 = 5;
    public static final int ATTR_SET_18_INDEX_5 = 5;
    public static final int ATTR_SET_33_INDEX_0 = 0;
    public static final int ATTR_SET_37_INDEX_6 = 6;
    public static final int ATTR_SET_1_INDEX_2 = 2;
    public static final int ATTR_SET_8_INDEX_1 = 1;
    public static final int ATTR_SET_10_INDEX_6 = 6;
    public static final int ATTR_SET_18_INDEX_6 = 6;
    public static final int ATTR_SET_26_INDEX_0 = 0;
    public static final int ATTR_SET_37_INDEX_7 = 7;
    public static final int ATTR_SET_1_INDEX_3 = 3;
    public static final int ATTR_SET_8_INDEX_2 = 2;
    public static final int ATTR_SET_10_INDEX_7 = 7;
    public static final int ATTR_SET_18_INDEX_7 = 7;
    public static final int ATTR_SET_26_INDEX_1 = 1;
    public static final int ATTR_SET_34_INDEX_0 = 0;
    public static final int ATTR_SET_37_INDEX_8 = 8;
    public static final int ATTR_SET_1_INDEX_4 = 4;
    public static final int ATTR_SET_8_INDEX_3 = 3;
    public static final int ATTR_SET_10_INDEX_8 = 8;
    public static final int ATTR_SET_18_INDEX_8 = 8;
    public static final int ATTR_SET_34_INDEX_1 = 1;
    public static final int ATTR_SET_37_INDEX_9 = 9;
    public static final int ATTR_SET_1_INDEX_5 = 5;
    public static final int ATTR_SET_8_INDEX_4 = 4;
    public static final int ATTR_SET_10_INDEX_9 = 9;
    public static final int ATTR_SET_18_INDEX_9 = 9;
    public static final int ATTR_SET_27_INDEX_0 = 0;
    public static final int ATTR_SET_34_INDEX_2 = 2;
    public static final int ATTR_SET_37_INDEX_10 = 10;
    public static final int ATTR_SET_1_INDEX_6 = 6;
    public static final int ATTR_SET_8_INDEX_5 = 5;
    public static final int ATTR_SET_10_INDEX_10 = 10;
    public static final int ATTR_SET_18_INDEX_10 = 10;
    public static final int ATTR_SET_27_INDEX_1 = 1;
    public static final int ATTR_SET_37_INDEX_11 = 11;
    public static final int ATTR_SET_1_INDEX_7 = 7;
    public static final int ATTR_SET_8_INDEX_6 = 6;
    public static final int ATTR_SET_10_INDEX_11 = 11;
    public static final int ATTR_SET_18_INDEX_11 = 11;
    public static final int ATTR_SET_27_INDEX_2 = 2;
    public static final int ATTR_SET_35_INDEX_0 = 0;
    public static final int ATTR_SET_37_INDEX_12 = 12;
    public static final int ATTR_SET_8_INDEX_7 = 7;
    public static final int ATTR_SET_10_INDEX_12 = 12;
    public static final int ATTR_SET_18_INDEX_12 = 12;
    public static final int ATTR_SET_35_INDEX_1 = 1;
    public static final int ATTR_SET_37_INDEX_13 = 13;
    public static final int ATTR_SET_2_INDEX_0 = 0;
    public static final int ATTR_SET_8_INDEX_8 = 8;
    public static final int ATTR_SET_10_INDEX_13 = 13;
    public static final int ATTR_SET_18_INDEX_13 = 13;
    public static final int ATTR_SET_28_INDEX_0 = 0;
    public static final int ATTR_SET_35_INDEX_2 = 2;
    public static final int ATTR_SET_37_INDEX_14 = 14;
    public static final int ATTR_SET_2_INDEX_1 = 1;
    public static final int ATTR_SET_8_INDEX_9 = 9;
    public static final int ATTR_SET_10_INDEX_14 = 14;
    public static final int ATTR_SET_18_INDEX_14 = 14;
    public static final int ATTR_SET_28_INDEX_1 = 1;
    public static final int ATTR_SET_35_INDEX_3 = 3;
    public static final int ATTR_SET_37_INDEX_15 = 15;
    public static final int ATTR_SET_8_INDEX_10 = 10;
    public static final int ATTR_SET_10_INDEX_15 = 15;
    public static final int ATTR_SET_18_INDEX_15 = 15;
    public static final int ATTR_SET_28_INDEX_2 = 2;
    public static final int ATTR_SET_35_INDEX_4 = 4;
    public static final int ATTR_SET_37_INDEX_16 = 16;
    public static final int ATTR_SET_3_INDEX_0 = 0;
    public static final int ATTR_SET_8_INDEX_11 = 11;
    /**
     * Set 18 has 20 entries, and positions 16 and 17 have no constant. This one names position 18,
     * which holds 2130969178.
     */
    public static final int ATTR_SET_18_INDEX_18 = 18;
    public static final int ATTR_SET_28_INDEX_3 = 3;
    public static final int ATTR_SET_35_INDEX_5 = 5;
    public static final int ATTR_SET_37_INDEX_17 = 17;
    public static final int ATTR_SET_3_INDEX_1 = 1;
    public static final int ATTR_SET_8_INDEX_12 = 12;
    public static final int ATTR_SET_11_INDEX_0 = 0;
    public static final int ATTR_SET_18_INDEX_19 = 19;
    public static final int ATTR_SET_28_INDEX_4 = 4;
    public static final int ATTR_SET_35_INDEX_6 = 6;
    public static final int ATTR_SET_37_INDEX_18 = 18;
    public static final int ATTR_SET_3_INDEX_2 = 2;
    public static final int ATTR_SET_8_INDEX_13 = 13;
    public static final int ATTR_SET_11_INDEX_1 = 1;
    public static final int ATTR_SET_28_INDEX_5 = 5;
    public static final int ATTR_SET_35_INDEX_7 = 7;
    public static final int ATTR_SET_37_INDEX_19 = 19;
    public static final int ATTR_SET_3_INDEX_3 = 3;
    public static final int ATTR_SET_8_INDEX_14 = 14;
    public static final int ATTR_SET_19_INDEX_0 = 0;
    public static final int ATTR_SET_28_INDEX_6 = 6;
    public static final int ATTR_SET_35_INDEX_8 = 8;
    public static final int ATTR_SET_37_INDEX_20 = 20;
    public static final int ATTR_SET_3_INDEX_4 = 4;
    public static final int ATTR_SET_8_INDEX_15 = 15;
    /**
     * Set 12 has constants for positions 1 to 4 but none for 0, where 2130968841 sits; position 1
     * holds 2130968869.
     */
    public static final int ATTR_SET_12_INDEX_1 = 1;
    public static final int ATTR_SET_19_INDEX_1 = 1;
    public static final int ATTR_SET_28_INDEX_7 = 7;
    public static final int ATTR_SET_35_INDEX_9 = 9;
    public static final int ATTR_SET_37_INDEX_21 = 21;
    public static final int ATTR_SET_8_INDEX_16 = 16;
    public static final int ATTR_SET_12_INDEX_2 = 2;
    public static final int ATTR_SET_28_INDEX_8 = 8;
    public static final int ATTR_SET_35_INDEX_10 = 10;
    public static final int ATTR_SET_37_INDEX_22 = 22;
    public static final int ATTR_SET_4_INDEX_0 = 0;
    public static final int ATTR_SET_8_INDEX_17 = 17;
    public static final int ATTR_SET_12_INDEX_3 = 3;
    public static final int ATTR_SET_20_INDEX_1 = 1;
    public static final int ATTR_SET_28_INDEX_9 = 9;
    public static final int ATTR_SET_35_INDEX_11 = 11;
    public static final int ATTR_SET_37_INDEX_23 = 23;
    public static final int ATTR_SET_4_INDEX_1 = 1;
    public static final int ATTR_SET_8_INDEX_18 = 18;
    public static final int ATTR_SET_12_INDEX_4 = 4;
    public static final int ATTR_SET_20_INDEX_2 = 2;
    public static final int ATTR_SET_28_INDEX_10 = 10;
    public static final int ATTR_SET_35_INDEX_12 = 12;
    public static final int ATTR_SET_37_INDEX_24 = 24;
    public static final int ATTR_SET_4_INDEX_2 = 2;
    public static final int ATTR_SET_8_INDEX_19 = 19;
    public static final int ATTR_SET_20_INDEX_3 = 3;
    public static final int ATTR_SET_28_INDEX_11 = 11;
    public static final int ATTR_SET_35_INDEX_13 = 13;
    public static final int ATTR_SET_37_INDEX_25 = 25;
    public static final int ATTR_SET_4_INDEX_3 = 3;
    public static final int ATTR_SET_8_INDEX_20 = 20;
    public static final int ATTR_SET_13_INDEX_0 = 0;
    public static final int ATTR_SET_20_INDEX_4 = 4;
    public static final int ATTR_SET_28_INDEX_12 = 12;
    public static final int ATTR_SET_35_INDEX_14 = 14;
    public static final int ATTR_SET_37_INDEX_26 = 26;
    public static final int ATTR_SET_4_INDEX_4 = 4;
    public static final int ATTR_SET_8_INDEX_21 = 21;
    public static final int ATTR_SET_13_INDEX_1 = 1;
    public static final int ATTR_SET_20_INDEX_5 = 5;
    public static final int ATTR_SET_28_INDEX_13 = 13;
    public static final int ATTR_SET_35_INDEX_15 = 15;
    public static final int ATTR_SET_37_INDEX_27 = 27;
    public static final int ATTR_SET_4_INDEX_5 = 5;
    public static final int ATTR_SET_8_INDEX_22 = 22;
    public static final int ATTR_SET_20_INDEX_6 = 6;
    public static final int ATTR_SET_28_INDEX_14 = 14;
    public static final int ATTR_SET_35_INDEX_16 = 16;
    public static final int ATTR_SET_37_INDEX_28 = 28;
    public static final int ATTR_SET_4_INDEX_6 = 6;
    public static final int ATTR_SET_8_INDEX_23 = 23;
    public static final int ATTR_SET_14_INDEX_0 = 0;
    public static final int ATTR_SET_20_INDEX_7 = 7;
    public static final int ATTR_SET_28_INDEX_15 = 15;
    public static final int ATTR_SET_35_INDEX_17 = 17;
    public static final int ATTR_SET_37_INDEX_29 = 29;
    /**
     * Every array below is in ascending order. In each array that mixes both kinds, the values
     * near 16.8 million come before those above 2.13 billion. Inserting or removing a value shifts
     * every later entry by one, so every index constant at or after that spot must change by one
     * to keep reading the same value.
     */
    public static final int[] ATTR_SET_1 = new int[]{16842964, 16843919, 16844096, 2130968841, 2130968861, 2130969030, 2130969031, 2130969176};
    public static final int[] ATTR_SET_2 = new int[]{2130969027, 2130969028};
    public static final int[] ATTR_SET_3 = new int[]{2130968632, 2130968642, 2130968644, 2130969074, 2130969088};
    public static final int[] ATTR_SET_4 = new int[]{2130968640, 2130968841, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968913};
    public static final int[] ATTR_SET_5 = new int[]{2130968640, 2130968841, 2130968940, 2130968943, 2130968945, 2130968946, 2130968949, 2130968961, 2130968962, 2130968963, 2130968965, 2130969077};
    public static final int[] ATTR_SET_6 = new int[]{16843840, 2130968640, 2130968650, 2130968651, 2130968652, 2130968653, 2130968655, 2130968656, 2130968657, 2130969138, 2130969141};
    public static final int[] ATTR_SET_7 = new int[]{16843071, 16843072, 2130968697, 2130968698, 2130968699, 2130968701, 2130968702, 2130968703, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790};
    /**
     * After set 37 this is the longest array, with 40 entries. Every position except 36 has a
     * constant, 39 in all.
     */
    public static final int[] ATTR_SET_8 = new int[]{16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968713, 2130968714, 2130968716, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968733, 2130968734, 2130968735, 2130968737, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968853, 2130968911, 2130968923, 2130968927, 2130969125, 2130969138, 2130969141, 2130969146, 2130969264, 2130969267};
    public static final int[] ATTR_SET_9 = new int[]{2130968712, 2130968729, 2130968730, 2130968731, 2130969153, 2130969154};
    public static final int[] ATTR_SET_10 = new int[]{2130968750, 2130968751, 2130968791, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130969129, 2130969131, 2130969177, 2130969280, 2130969281, 2130969291};
    public static final int[] ATTR_SET_11 = new int[]{2130968972, 2130968973};
    /**
     * 2130968841 appears in eight sets at differing positions: index 3 in sets 1, 14 and 28, index
     * 1 in sets 4 and 5, index 0 here, index 8 in set 18 and index 4 in set 32.
     */
    public static final int[] ATTR_SET_12 = new int[]{2130968841, 2130968869, 2130968911, 2130969146, 2130969151};
    public static final int[] ATTR_SET_13 = new int[]{2130968648, 2130968649};
    public static final int[] ATTR_SET_14 = new int[]{2130968640, 2130968641, 2130968658, 2130968841, 2130968853, 2130968876, 2130968877, 2130968886, 2130968887, 2130968888, 2130968911, 2130968920, 2130969075, 2130969109, 2130969125, 2130969138, 2130969141, 2130969146, 2130969301};
    /**
     * Holds the same single value as position 0 of set 13, so ATTR_SET_15[ATTR_SET_15_INDEX_0] and
     * ATTR_SET_13[ATTR_SET_13_INDEX_0] both read 2130968648.
     */
    public static final int[] ATTR_SET_15 = new int[]{2130968648};
    public static final int[] ATTR_SET_16 = new int[]{2130968957, 2130969033};
    public static final int[] ATTR_SET_17 = new int[]{16843017, 16843264, 2130968902};
    public static final int[] ATTR_SET_18 = new int[]{16843191, 16843192, 16843193, 16843194, 16843237, 2130968640, 2130968641, 2130968800, 2130968841, 2130968921, 2130968924, 2130968925, 2130968926, 2130968928, 2130968929, 2130969125, 2130969138, 2130969141, 2130969178, 2130969179};
    public static final int[] ATTR_SET_19 = new int[]{2130968711, 2130969154};
    public static final int[] ATTR_SET_20 = new int[]{16843277, 2130968813, 2130968814, 2130968815, 2130968816, 2130969117, 2130969316, 2130969317, 2130969318};
    public static final int[] ATTR_SET_21 = new int[]{16843191, 16843192, 16843193, 16843194, 2130968941, 2130968950, 2130968951, 2130968958, 2130968959, 2130968963};
    public static final int[] ATTR_SET_22 = new int[]{16843237, 2130968700, 2130968713, 2130968715, 2130969125, 2130969138, 2130969141, 2130969172, 2130969178, 2130969179};
    public static final int[] ATTR_SET_23 = new int[]{2130968686, 2130969302};
    /**
     * Sets 24 and 33 hold the same single value, 2130969302, which is also position 1 of set 23.
     */
    public static final int[] ATTR_SET_24 = new int[]{2130969302};
    public static final int[] ATTR_SET_25 = new int[]{2130969138, 2130969141};
    public static final int[] ATTR_SET_26 = new int[]{16844159, 2130969032};
    /**
     * Set 27 is set 26 with 16842804 placed in front, so 2130969032 is at position 1 in set 26 but
     * at position 2 in set 27, and their index constants differ for that value.
     */
    public static final int[] ATTR_SET_27 = new int[]{16842804, 16844159, 2130969032};
    /**
     * Set 28 has 21 entries, each named by a constant; position 16 holds 2130968955.
     */
    public static final int[] ATTR_SET_28 = new int[]{16842964, 16842973, 16843039, 2130968841, 2130968905, 2130968940, 2130968942, 2130968944, 2130968945, 2130968946, 2130968947, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968960, 2130968963, 2130969077};
    public static final int[] ATTR_SET_29 = new int[]{2130968937};
    public static final int[] ATTR_SET_30 = new int[]{2130968654};
    public static final int[] ATTR_SET_31 = new int[]{2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805};
    public static final int[] ATTR_SET_32 = new int[]{16843039, 2130968608, 2130968619, 2130968637, 2130968841, 2130969072};
    public static final int[] ATTR_SET_33 = new int[]{2130969302};
    public static final int[] ATTR_SET_34 = new int[]{16842754, 16842994, 16843087};
    /**
     * Up to position 21 each value is 2130969213 plus its position. 2130969235 is absent, so from
     * position 22 on each value is one higher than that rule gives: position 22 holds 2130969236,
     * not 2130969235.
     */
    public static final int[] ATTR_SET_35 = new int[]{2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969236, 2130969237, 2130969238};
    public static final int[] ATTR_SET_36 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968891, 2130968900, 2130969239, 2130969266};
    /**
     * The longest array, with 50 entries. Its constants cover positions 0 to 42 and 45 to 49, and
     * the last, position 49, holds 2130969168.
     */
    public static final int[] ATTR_SET_37 = new int[]{16842906, 16843088, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968907, 2130968908, 2130968909, 2130968910, 2130968914, 2130968915, 2130968916, 2130968917, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969138, 2130969141, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168};
    /**
     * Set 38 has three entries, each named by a constant, so indexes 0, 1 and 2 read 16842804,
     * 2130968851 and 2130968852.
     */
    public static final int[] ATTR_SET_38 = new int[]{16842804, 2130968851, 2130968852};

}
