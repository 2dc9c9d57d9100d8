/*
 * Generic callback that turns an instance of T, given its exact Type and a ConversionContext, into
 * an OutputElement.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ObjectDeserializer <T> {
    OutputElement deserialize(T instance, Type exactType, ConversionContext strongType);
}
