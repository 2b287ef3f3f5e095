package com.vmware.cis.license.common.serialization.impl;

import com.vmware.cis.license.common.serialization.DeserializeException;
import com.vmware.cis.license.common.serialization.Deserializer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base deserializer class.
 *
 * @param <T> - type of deserialized object
 */
public abstract class BaseDeserializer<T> implements Deserializer<T> {

    /**
     * Any IOException from the stream-based overload surfaces as DeserializeException, so callers
     * of the byte-array form only handle that type.
     */
    @Override
    public T deserializeData(byte[] data) throws DeserializeException {
        // Passing null data fails here with NullPointerException, before the try block.
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        try {
            return deserializeData(bais);
        } catch (IOException e) {
            throw new DeserializeException("Failed to deserialize data", e);
        } finally {
            // Close failures are swallowed so they cannot hide the result or the original
            // exception.
            try {
                bais.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Deserialize T object
     *
     * @param in - stream to deserialize from.
     * @return - deserialized object
     * @throws DeserializeException
     * @throws IOException
     */
    public abstract T deserializeData(InputStream in)
        throws DeserializeException, IOException;
}
