/*
 * Builds adapters that read and write an object's fields by reflection. create rejects primitive
 * types, takes an ObjectCreator from the ConstructorProvider and gets a map from name to
 * BoundField through getBoundFields, which covers the class and its superclasses.
 * ReflectiveAdapter writes the entries in map order and, when reading, fills a new instance by
 * looking up each incoming name. Each BoundField pairs a Field with a TypeHandler taken from a
 * JsonAdapter annotation or from the AdapterRegistry.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Type adapter that reflects over the fields of a type. */
public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
	public final ConstructorProvider constructor;
	public final FieldNamer fieldNamingPolicy;
	public final Excluder excluder;
	public final AnnotationHandler jsonAnnotationHandler;

	public ReflectiveTypeAdapterFactory(ConstructorProvider constructor, FieldNamer fieldNamingPolicy, Excluder excluder,
																			AnnotationHandler jsonAnnotationHandler) {
		this.constructor = constructor;
		this.fieldNamingPolicy = fieldNamingPolicy;
		this.excluder = excluder;
		this.jsonAnnotationHandler = jsonAnnotationHandler;
	}

	public boolean excludesField(Field f, boolean serialize) {
		return isExcludedField(f, serialize, excluder);
	}

	/**
	 * Returns true when the field is kept, meaning that neither its type nor the field itself is
	 * excluded for the given direction.
	 */
	@SuppressWarnings("SimplifiableIfStatement")
	public static boolean isExcludedField(Field f, boolean serialize, Excluder excluder) {
		if (excluder.excludeClass(f.getType(), serialize) || excluder.excludeField(f, serialize)) {
			return false;
		}
		return true;
	}

	public final BoundField createBoundField(
			final AdapterRegistry registry, final Field field, final String name,
			TypeRef<?> fieldType, boolean serialize, boolean deserialize) {
		// Primitive fields are noted so that readField leaves them unchanged when the value read
		// is null.
		final boolean isPrimitive = PrimitiveUtils.isPrimitive(fieldType.getRawType());

		JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
		TypeHandler<?> mapped = null;
		if (annotation != null) {
			mapped = jsonAnnotationHandler.create(constructor, registry, fieldType, annotation);
		}
		// A handler from the annotation writes directly. A handler from the registry is wrapped in
		// a TypeAdapterRuntimeTypeWrapper, built on each write with the registry and the field's
		// declared type.
		final boolean jsonAdapterPresent = mapped != null;
		if (mapped == null) mapped = registry.getAdapter(fieldType);

		final TypeHandler<?> typeHandler = mapped;
		return new BoundField(name, serialize, deserialize) {
			@SuppressWarnings({"unchecked", "rawtypes"}) // the type adapter and field type always agree
			@Override public void writeField(ValueWriter writer, Object value)
					throws IOException, IllegalAccessException {
				Object fieldValue = field.get(value);
				TypeHandler t =
						jsonAdapterPresent ? typeHandler : new TypeAdapterRuntimeTypeWrapper<>(
								registry, typeHandler, fieldType.getType());
				t.write(writer, fieldValue);
			}

			@Override public void readField(ValueReader reader, Object target) throws IOException, IllegalAccessException {
				Object fieldValue = typeHandler.read(reader);
				if (fieldValue != null || !isPrimitive) {
					field.set(target, fieldValue);
				}
			}

			// Returns false for fields not bound for writing, and also when the field refers to
			// the object itself, which prevents writing it recursively.
			@Override public boolean isSerialized(Object value) throws IllegalAccessException {
				if (!deserialized) return false;
				return field.get(value) != value;
			}
		};
	}

	@Override public <T> TypeHandler<T> create(AdapterRegistry registry, TypeRef<T> type) {
		Class<? super T> raw = type.getRawType();

		// Only primitive classes such as int.class fail this check, and they get null.
		if (!Object.class.isAssignableFrom(raw)) {
			return null; // it's a primitive!
		}

		ObjectCreator<T> constructor = this.constructor.get(type);
		return new ReflectiveAdapter<>(constructor, getBoundFields(registry, type, raw));
	}

	/**
	 * The loop walks up through the superclasses until Object and resolves each generic superclass
	 * against the current type, so inherited fields receive concrete types. Because LinkedHashMap
	 * keeps insertion order, subclass fields come first when writing. Interfaces produce an empty
	 * map.
	 */
	public final Map<String, BoundField> getBoundFields(AdapterRegistry context, TypeRef<?> type, Class<?> raw) {
		Map<String, BoundField> result = new LinkedHashMap<>();
		if (raw.isInterface()) {
			return result;
		}

		Type declaredType = type.getType();
		while (raw != Object.class) {
			Field[] fields = raw.getDeclaredFields();
			for (Field field : fields) {
				boolean serialize = excludesField(field, true);
				boolean deserialize = excludesField(field, false);
				if (!serialize && !deserialize) {
					continue;
				}
				// Allows private fields to be read and set.
				field.setAccessible(true);
				Type fieldType = com.google.gson.internal.$Gson$Types.resolve(type.getType(), raw, field.getGenericType());
				List<String> fieldNames = getFieldNames(field);
				BoundField previous = null;
				// Every name of a field gets its own BoundField, and only the first name is
				// written. previous keeps the first entry displaced from the map, so a name clash
				// with another field or alias throws an exception.
				for (int i = 0, size = fieldNames.size(); i < size; ++i) {
					String name = fieldNames.get(i);
					if (i != 0) serialize = false; // only serialize the default name
					BoundField boundField = createBoundField(context, field, name,
							TypeRef.get(fieldType), serialize, deserialize);
					BoundField replaced = result.put(name, boundField);
					if (previous == null) previous = replaced;
				}
				if (previous != null) {
					throw new IllegalArgumentException(declaredType
							+ " declares multiple JSON fields named " + previous.name);
				}
			}
			type = TypeRef.get(com.google.gson.internal.$Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
			raw = type.getRawType();
		}
		return result;
	}

	/**
	 * Without NameAlias there is one name from the FieldNamer. Otherwise value comes first,
	 * followed by the alternates in order, e.g. id, ID, key.
	 */
	public final List<String> getFieldNames(Field f) {
		NameAlias annotation = f.getAnnotation(NameAlias.class);
		if (annotation == null) {
			String name = fieldNamingPolicy.fieldNameOf(f);
			return Collections.singletonList(name);
		}

		String name = annotation.value();
		String[] alternates = annotation.alternate();
		if (alternates.length == 0) {
			return Collections.singletonList(name);
		}

		List<String> fieldNames = new ArrayList<>(alternates.length + 1);
		fieldNames.add(name);
		for (String alternate : alternates) {
			fieldNames.add(alternate);
		}
		return fieldNames;
	}

	public static final class ReflectiveAdapter<T> extends TypeHandler<T> {
		public final ObjectCreator<T> valueAdapter;
		public final Map<String, BoundField> boundFields;

		public ReflectiveAdapter(ObjectCreator<T> valueAdapter, Map<String, BoundField> boundFields) {
			this.valueAdapter = valueAdapter;
			this.boundFields = boundFields;
		}

		/**
		 * A null token gives null without building an instance. Unknown names and fields not bound
		 * for reading are skipped, and a repeated name overwrites the earlier value. Reader state
		 * errors become ProcessingException.
		 */
		@Override public T read(ValueReader in) throws IOException {
			if (in.peek() == ValueToken.NULL) {
				in.nextNull();
				return null;
			}

			T instance = valueAdapter.construct();

			try {
				in.beginObject();
				while (in.hasNext()) {
					String name = in.nextName();
					BoundField field = boundFields.get(name);
					if (field == null || !field.serialized) {
						in.skipValue();
					} else {
						field.readField(in, instance);
					}
				}
			} catch (IllegalStateException e) {
				throw new ProcessingException(e);
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
			in.endObject();
			return instance;
		}

		/**
		 * A null value writes a null token; any other value is written as name/value pairs for the
		 * fields whose isSerialized check passes.
		 */
		@Override public void write(ValueWriter out, T value) throws IOException {
			if (value == null) {
				out.nullValue();
				return;
			}

			out.beginObject();
			try {
				for (BoundField boundField : boundFields.values()) {
					if (boundField.isSerialized(value)) {
						out.name(boundField.name);
						boundField.writeField(out, value);
					}
				}
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
			out.endObject();
		}
	}

	public static abstract class BoundField {
		public final String name;
		public final boolean deserialized;
		public final boolean serialized;

		public BoundField(String name, boolean deserialized, boolean serialized) {
			this.name = name;
			this.deserialized = deserialized;
			this.serialized = serialized;
		}

		public abstract boolean isSerialized(Object value) throws IllegalAccessException;

		public abstract void writeField(
				ValueWriter writer, Object source) throws IOException, IllegalAccessException;

		public abstract void readField(ValueReader reader, Object target)
				throws IOException, IllegalAccessException;
	}
}
