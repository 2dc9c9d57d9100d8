/*
 * Gson TypeAdapterFactory that decides which classes and fields are left out of JSON reading and
 * writing. It checks Since/Until version bounds, field modifiers, inner-class and Expose settings,
 * and per-direction lists of ExclusionStrategy objects. For a class excluded in either direction,
 * create returns an adapter that writes null or skips the input, and otherwise passes the work to
 * the next factory in Gson's chain. clone makes a shallow copy, so the strategy lists are shared
 * with the copy.
 */
package unnamed;

import com.google.gson.ExclusionStrategy;

import com.google.gson.FieldAttributes;

import com.google.gson.Gson;

import com.google.gson.TypeAdapter;

import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonWriter;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.Since;

import com.google.gson.annotations.Until;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

public final class Excluder implements TypeAdapterFactory, Cloneable {
  /**
   * Sentinel for no version set: while version equals it, Since and Until annotations are ignored.
   */
  private static final double IGNORE_VERSIONS = -1.0D;
  public static final Excluder DEFAULT = new Excluder();

  public double version = IGNORE_VERSIONS;
  /**
   * A field carrying any of these modifier bits is skipped; the default drops transient and static
   * fields.
   */
  public int modifiers = Modifier.TRANSIENT | Modifier.STATIC;
  public boolean serializeInnerClasses = true;
  /**
   * When true, a field is kept only if it has Expose with the flag for the current direction set.
   */
  public boolean requireExpose;
  public List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
  public List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

  @Override
  public Excluder clone() {
    try {
      return (Excluder) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // Both directions are computed here and captured by the adapter below, so later changes to
    // this Excluder's settings do not reach an adapter already made.
    boolean skipSerialize = excludeClass(rawType, true);
    final boolean skipDeserialize = excludeClass(rawType, false);

    // Null tells Gson this factory declines the type, so the usual adapter applies.
    if (!skipSerialize && !skipDeserialize) {
      return null;
    }

    return new TypeAdapter<T>() {
      /** Created lazily on first use. */
      public TypeAdapter<T> delegate;

      @Override public T read(JsonReader in) throws IOException {
        // skipValue consumes the whole value, nested arrays or objects included, so the reader
        // stays on the next token.
        if (skipDeserialize) {
          in.skipValue();
          return null;
        }
        return getDelegate().read(in);
      }

      @Override public void write(JsonWriter out, T value) throws IOException {
        if (skipSerialize) {
          out.nullValue();
          return;
        }
        getDelegate().write(out, value);
      }

      // The delegate is fetched once, on first use. getDelegateAdapter with this factory asks Gson
      // for the factory after this one, so the adapter never returns itself.
      public final TypeAdapter<T> getDelegate() {
        TypeAdapter<T> d = delegate;
        return d != null
            ? d
            : (delegate = gson.getDelegateAdapter(Excluder.this, type));
      }
    };
  }

  public boolean excludeClass(Class<?> clazz, boolean serialize) {
    // The built-in checks run first and any hit excludes the class. The strategies are only
    // consulted after those pass.
    if (version != IGNORE_VERSIONS && !isValidVersion(clazz.getAnnotation(Since.class),
        clazz.getAnnotation(Until.class))) {
      return true;
    }
    if (!serializeInnerClasses && isInnerClass(clazz)) {
      return true;
    }
    if (isAnonymousOrLocal(clazz)) {
      return true;
    }
    List<ExclusionStrategy> list = serialize ? serializationStrategies : deserializationStrategies;
    for (ExclusionStrategy exclusionStrategy : list) {
      if (exclusionStrategy.shouldSkipClass(clazz)) {
        return true;
      }
    }
    return false;
  }

  public boolean excludeField(Field field, boolean serialize) {
    // With the default mask, a private transient field is excluded because the TRANSIENT bit
    // overlaps, while a plain private field is not.
    if ((modifiers & field.getModifiers()) != 0) {
      return true;
    }
    if (version != IGNORE_VERSIONS && !isValidVersion(field.getAnnotation(Since.class),
        field.getAnnotation(Until.class))) {
      return true;
    }
    if (field.isSynthetic()) {
      return true;
    }
    if (requireExpose) {
      Expose annotation = field.getAnnotation(Expose.class);
      // A missing Expose always excludes. Otherwise serialize() or deserialize() decides, by
      // direction.
      if (annotation == null || (serialize ? !annotation.serialize() : !annotation.deserialize())) {
        return true;
      }
    }
    if (!serializeInnerClasses && isInnerClass(field.getType())) {
      return true;
    }
    if (isAnonymousOrLocal(field.getType())) {
      return true;
    }
    List<ExclusionStrategy> list = serialize ? serializationStrategies : deserializationStrategies;
    if (!list.isEmpty()) {
      FieldAttributes fieldAttributes = new FieldAttributes(field);
      for (ExclusionStrategy exclusionStrategy : list) {
        if (exclusionStrategy.shouldSkipField(fieldAttributes)) {
          return true;
        }
      }
    }
    return false;
  }

  public final boolean isAnonymousOrLocal(Class<?> clazz) {
    // Enum constants with their own bodies are anonymous classes, so enum types are exempted
    // first.
    return !Enum.class.isAssignableFrom(clazz)
        && (clazz.isAnonymousClass() || clazz.isLocalClass());
  }

  public final boolean isInnerClass(Class<?> clazz) {
    return clazz.isMemberClass() && !isStatic(clazz);
  }

  public final boolean isStatic(Class<?> clazz) {
    return (clazz.getModifiers() & Modifier.STATIC) != 0;
  }

  public final boolean isValidSince(Since annotation) {
    return annotation == null || annotation.value() <= version;
  }

  public final boolean isValidUntil(Until annotation) {
    return annotation == null || annotation.value() > version;
  }

  public final boolean isValidVersion(Since since, Until until) {
    return isValidSince(since) && isValidUntil(until);
  }
}
