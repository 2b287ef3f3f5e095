package com.vmware.cis.license.common.serialization.impl;

import com.vmware.cis.license.common.serialization.SerializeException;
import com.vmware.cis.license.common.serialization.Serializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Base serializer class.
 *
 * @param <T> - type of serialized object
 */
public abstract class BaseSerializer<T> implements Serializer<T> {

    /**
     * Only the starting capacity of the buffer; the stream grows beyond it as needed, so larger
     * outputs still work.
     */
    private static final int DEFAULT_BUF_SIZE = 32767;

    @Override
    public byte[] serializeData(T data) throws SerializeException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(DEFAULT_BUF_SIZE);
        try {
            // The subclass must write the whole object before returning, because the buffer is
            // copied right after.
            serializeData(data, baos);
            // Copied inside the try, so a failed serialization never returns partial bytes.
            return baos.toByteArray();
        } catch (IOException e) {
            throw new SerializeException("Failed to serialize data", e);
        } finally {
            // Close failures are swallowed so they cannot replace the result or the original
            // exception.
            try {
                baos.close();
            } catch (Exception e) {
            }
        }
    }


    /**
     * Serialize T object to stream
     *
     * @param data - object to serialize
     * @param out - stream to serialize to.
     * @throws SerializeException
     * @throws IOException
     */
    public abstract void serializeData(T data, OutputStream out)
        throws SerializeException, IOException;
}
