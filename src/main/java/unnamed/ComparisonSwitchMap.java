/*
 * Builds two lookup tables that map constants of two measurement enums, by ordinal, to small case
 * numbers: operatorCases gives 1 to 4 and matchTypeCases gives 1 to 6. Each array is sized from
 * the enum's values(), so unlisted constants keep 0. Every store is wrapped in a NoSuchFieldError
 * catch, so a constant absent from the enum at run time leaves its slot at 0 instead of failing
 * class initialization.
 */
package unnamed;

/**
 * Maps enum ordinals to switch case indices.
 */
public final class ComparisonSwitchMap {

    public static final int[] operatorCases = new int[com.google.android.gms.internal.measurement.d_2.a_2.values().length];

    public static final int[] matchTypeCases;

    static {
        try {
            operatorCases[com.google.android.gms.internal.measurement.d_2.a_2.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operatorCases[com.google.android.gms.internal.measurement.d_2.a_2.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            operatorCases[com.google.android.gms.internal.measurement.d_2.a_2.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            operatorCases[com.google.android.gms.internal.measurement.d_2.a_2.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Allocated in the static block, after the operator table, because the final field is
        // assigned exactly once here.
        matchTypeCases = new int[com.google.android.gms.internal.measurement.f.b_2.values().length];
        try {
            matchTypeCases[com.google.android.gms.internal.measurement.f.b_2.REGEXP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            matchTypeCases[com.google.android.gms.internal.measurement.f.b_2.BEGINS_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            matchTypeCases[com.google.android.gms.internal.measurement.f.b_2.ENDS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            matchTypeCases[com.google.android.gms.internal.measurement.f.b_2.PARTIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            matchTypeCases[com.google.android.gms.internal.measurement.f.b_2.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            matchTypeCases[com.google.android.gms.internal.measurement.f.b_2.IN_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }

}
