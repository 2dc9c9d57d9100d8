/*
 * Two static helpers. deepCopy clones an object graph by Java-serializing it into an in-memory
 * byte array and reading it back. valueForKey finds the value paired with a key across two
 * parallel arrays. deepCopy returns null for null input or when serialization fails, and
 * valueForKey returns null when no name matches.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class SerializationUtils
{
    public static Object deepCopy(Object in)
    {
        ByteArrayOutputStream bos = null;

        ObjectOutputStream out = null;
        ObjectInputStream in2 = null;
        // Null returns before any stream is created, so a null result alone does not tell a null
        // input apart from a failed copy.
        if(in == null)
            return null;
        try
        {
            // Write the object out to a byte array
            bos = new ByteArrayOutputStream();
            out = new ObjectOutputStream(bos);
            // The object and everything it references must be Serializable; otherwise writeObject
            // throws NotSerializableException, which is an IOException, and the method returns
            // null.
            out.writeObject(in);
            out.flush();
            // Make an input stream from the byte array and read
            // a copy of the object back in.
            in2 = new ObjectInputStream(
                    new ByteArrayInputStream(bos.toByteArray()));
            // readObject rebuilds new instances from the bytes, which is what makes this a deep
            // copy.
            Object toReturn = in2.readObject();

            out.close();
            in2.close();
            return toReturn;
        }
        catch(IOException | ClassNotFoundException e)
        {
            // close whatever was opened before the failure
            try
            {
                if (out != null)
                    out.close();
                if (in2 != null)
                    in2.close();
            }
            catch(IOException closeFailure)
            {
            }
        }
        return null;
    }

    public static String valueForKey(String key, String[] names, String[] values)
    {
        Preconditions.checkNotNull(names);

        Preconditions.checkNotNull(values);

        // Only indices present in both arrays are searched, so with names {a,b,c} and values
        // {1,2}, key c returns null.
        int count = Math.min(names.length, values.length);

        for (int i = 0; i < count; i++)
        {

            Object name = names[i];


            // A null key matches a null name; otherwise equals is used, and the first matching
            // index wins when names repeat.
            if ((key == null) ? (name == null) : key.equals(name))
            {
                return values[i];
            }
        }

        return null;
    }
}
