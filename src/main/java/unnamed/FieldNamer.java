package unnamed;

import java.lang.reflect.Field;

/**
 * Strategy that maps a field to a name.
 */
public interface FieldNamer {

    /**
     * Returns the field name corresponding to the provided field.
     *
     * @param field the field we are trying to rename
     * @return the name of the field corresponding to the provided field.
     */
    String fieldNameOf(Field field);

}
