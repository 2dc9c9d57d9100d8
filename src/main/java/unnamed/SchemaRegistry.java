package unnamed;

/**
 * Holds the full-runtime and the lite-runtime {@link MapFieldHandler}.
 */
public final class SchemaRegistry {

    /**
     * Resolved once at class load, and stays null for the whole process if loading fails.
     */
    public static final MapFieldHandler fullSchema = load();
    public static final MapFieldHandler liteSchema = new LiteMapFieldHandler();

    /** Returns the instance of the {@link MapFieldHandler} on full runtime, or null if it is missing. */
    public static MapFieldHandler getFullSchema() {
        return fullSchema;
    }

    /** Returns the instance of the {@link MapFieldHandler} on lite runtime. */
    public static MapFieldHandler getLiteSchema() {
        return liteSchema;
    }

    /**
     * Loads the full-runtime implementation by reflection; null when it is not on the classpath.
     */
    public static MapFieldHandler load() {
        try {
            Class<?> clz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            return (MapFieldHandler) clz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
