/*
 * Serves a fixed set of long and string properties from a shared supplier of PropertyValues. The
 * default supplier is built from DefaultPropertyValues through k0.a, and any supplier passed in is
 * passed through k0.b. Every static getter goes through INSTANCE.get at call time and reads one
 * property from the result, so nothing is cached in this class.
 */
package unnamed;

public final class PropertyProvider implements Supplier {
    /**
     * INSTANCE is public and not final, so assigning a new provider changes what every static
     * getter returns afterwards.
     */
    public static PropertyProvider INSTANCE = new PropertyProvider();
    public final Supplier<PropertyValues> delegate;

    public PropertyProvider() {
        this(com.google.android.gms.internal.measurement.k0.a(new DefaultPropertyValues()));
    }

    public PropertyProvider(Supplier<PropertyValues> delegate) {
        // Both constructors end here, so the default supplier also passes through k0.b.
        this.delegate = com.google.android.gms.internal.measurement.k0.b(delegate);
    }

    public static long getLongValue1() {
        // The cast throws ClassCastException if the supplier yields something other than
        // PropertyValues; every getter below relies on the same cast.
        return ((PropertyValues) INSTANCE.get()).getLongValue1();
    }

    public static long getLongValue2() {
        return ((PropertyValues) INSTANCE.get()).getLongValue2();
    }

    public static long getLongValue3() {
        return ((PropertyValues) INSTANCE.get()).getLongValue3();
    }

    public static long getLongValue4() {
        return ((PropertyValues) INSTANCE.get()).getLongValue4();
    }

    public static long getLongValue5() {
        return ((PropertyValues) INSTANCE.get()).getLongValue5();
    }

    public static long getLongValue6() {
        return ((PropertyValues) INSTANCE.get()).getLongValue6();
    }

    public static long getLongValue7() {
        return ((PropertyValues) INSTANCE.get()).getLongValue7();
    }

    public static long getLongValue8() {
        return ((PropertyValues) INSTANCE.get()).getLongValue8();
    }

    public static long getLongValue9() {
        return ((PropertyValues) INSTANCE.get()).getLongValue9();
    }

    public static long getLongValue10() {
        return ((PropertyValues) INSTANCE.get()).getLongValue10();
    }

    public static long getLongValue11() {
        return ((PropertyValues) INSTANCE.get()).getLongValue11();
    }

    public static long getLongValue12() {
        return ((PropertyValues) INSTANCE.get()).getLongValue12();
    }

    public static long getLongValue13() {
        return ((PropertyValues) INSTANCE.get()).getLongValue13();
    }

    public static long getLongValue14() {
        return ((PropertyValues) INSTANCE.get()).getLongValue14();
    }

    /**
     * String properties come through the same path as the long ones; whether they can be null
     * depends on PropertyValues.
     */
    public static String getStringValue1() {
        return ((PropertyValues) INSTANCE.get()).getStringValue1();
    }

    public static long getLongValue15() {
        return ((PropertyValues) INSTANCE.get()).getLongValue15();
    }

    public static long getLongValue16() {
        return ((PropertyValues) INSTANCE.get()).getLongValue16();
    }

    public static long getLongValue17() {
        return ((PropertyValues) INSTANCE.get()).getLongValue17();
    }

    public static String getStringValue2() {
        return ((PropertyValues) INSTANCE.get()).getStringValue2();
    }

    public static String getStringValue3() {
        return ((PropertyValues) INSTANCE.get()).getStringValue3();
    }

    public static long getLongValue18() {
        return ((PropertyValues) INSTANCE.get()).getLongValue18();
    }

    public static long getLongValue19() {
        return ((PropertyValues) INSTANCE.get()).getLongValue19();
    }

    public static long getLongValue20() {
        return ((PropertyValues) INSTANCE.get()).getLongValue20();
    }

    public static long getLongValue21() {
        return ((PropertyValues) INSTANCE.get()).getLongValue21();
    }

    public static long getLongValue22() {
        return ((PropertyValues) INSTANCE.get()).getLongValue22();
    }

    public static long getLongValue23() {
        return ((PropertyValues) INSTANCE.get()).getLongValue23();
    }

    public static long getLongValue24() {
        return ((PropertyValues) INSTANCE.get()).getLongValue24();
    }

    public static long getLongValue25() {
        return ((PropertyValues) INSTANCE.get()).getLongValue25();
    }

    public static long getLongValue26() {
        return ((PropertyValues) INSTANCE.get()).getLongValue26();
    }

    public static long getLongValue27() {
        return ((PropertyValues) INSTANCE.get()).getLongValue27();
    }

    public static long getLongValue28() {
        return ((PropertyValues) INSTANCE.get()).getLongValue28();
    }

    public static long getLongValue29() {
        return ((PropertyValues) INSTANCE.get()).getLongValue29();
    }

    public static long getLongValue30() {
        return ((PropertyValues) INSTANCE.get()).getLongValue30();
    }

    @Override
    public final Object get() {
        // The raw Supplier interface forces an Object return, which is why the static getters cast
        // the result.
        return this.delegate.get();
    }
}
