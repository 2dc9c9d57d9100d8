/*
 * Converts java.sql.Date to and from JSON strings in the pattern MMM d, yyyy, using the default
 * locale's month names. FACTORY hands out an adapter only when the raw type is exactly
 * java.sql.Date.
 */
package unnamed;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends ValueAdapter<Date> {
    public static final AdapterFactory FACTORY = new AdapterFactory() {

        @Override
        public <T> ValueAdapter<T> create(JsonMapper mapper, TypeRef<T> typeRef) {
            return typeRef.getRawType() == Date.class ? (ValueAdapter<T>) new SqlDateAdapter() : null;
        }
    };
    public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    public SqlDateAdapter() {
    }

    @Override
    public synchronized Date read(JsonInput in) throws IOException {
        if (in.peek() == JsonTokenKind.NULL) {
            in.nextNull();
            return null;
        }
        try {
            return new Date(format.parse(in.nextString()).getTime());
        } catch (ParseException e) {
            throw new JsonFormatException(e);
        }
    }

    @Override
    public synchronized void write(JsonOutput out, Date date) throws IOException {
        out.value(date == null ? null : format.format(date));
    }
}
