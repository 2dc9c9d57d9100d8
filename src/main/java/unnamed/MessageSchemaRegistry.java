/*
 * Lazily builds one TypeSchema per message class through the factory and caches it in a concurrent
 * map. getInstance returns the shared DEFAULT registry.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentMap;

/**
 * Caches one schema per message type.
 */
public final class MessageSchemaRegistry {

    public static final MessageSchemaRegistry DEFAULT = new MessageSchemaRegistry();
    public final ConcurrentMap<Class<?>, TypeSchema<?>> schemaCache = new ConcurrentHashMap<>();
    public final TypeSchemaFactory schemaFactory;


    public MessageSchemaRegistry() {
        schemaFactory = new DefaultTypeSchemaFactory();
    }

    public static MessageSchemaRegistry getInstance() {
        return DEFAULT;
    }

    @SuppressWarnings("unchecked")
    public final <T> TypeSchema<T> schemaFor(Class<T> messageType) {
        ByteUtil.checkNotNull(messageType, "messageType");
        TypeSchema<T> schema = (TypeSchema<T>) schemaCache.get(messageType);
        // On a miss the schema is built without any lock, so two threads may each build one.
        // putIfAbsent keeps whichever was stored first, and every racer returns that one.
        if (schema == null) {
            schema = schemaFactory.createSchema(messageType);
            ByteUtil.checkNotNull(messageType, "messageType");
            ByteUtil.checkNotNull(schema, "schema");
            TypeSchema<T> previous = (TypeSchema<T>) schemaCache.putIfAbsent(messageType, schema);
            if (previous != null) {
                schema = previous;
            }
        }

        return schema;
    }

    @SuppressWarnings("unchecked")
    public final <T> TypeSchema<T> schemaOf(T message) {
        // The cache is keyed by the runtime class, so a subclass instance gets its own schema.
        return schemaFor((Class<T>) message.getClass());
    }

}
