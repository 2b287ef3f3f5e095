/*
 * Adds GZIP decompression in front of another BaseDeserializer. The byte-array entry point
 * inherited from BaseDeserializer passes its stream here, and this wraps it in a GZIPInputStream
 * so the inner deserializer reads plain bytes.
 */
package com.vmware.cis.license.common.serialization.impl;

import com.vmware.cis.license.common.serialization.DeserializeException;
import com.vmware.cis.license.common.serialization.Deserializer;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * GZIP deserializer decorator.
 */
public class GZipDeserializerWrapperImpl<T> extends BaseDeserializer<T>
    implements Deserializer<T> {

    private final BaseDeserializer<T> _deserializer;

    public GZipDeserializerWrapperImpl(BaseDeserializer<T> deserializer) {
        _deserializer = deserializer;
    }

    @Override
    public T deserializeData(InputStream is)
        throws DeserializeException, IOException {
        try {
            GZIPInputStream gzis = new GZIPInputStream(is);
            return _deserializer.deserializeData(gzis);
        } catch (IOException e) {
            // Any IOException is reported as corrupted data. That covers a bad GZIP header found
            // by the constructor as well as read errors raised inside the inner deserializer.
            throw new DeserializeException.CorruptedDataException(
                "Failed to decompress data",
                e);
        }
    }
}
