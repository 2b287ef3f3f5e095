/*
 * Adds GZIP compression to another BaseSerializer. The inner serializer writes into a
 * GZIPOutputStream laid over the caller's stream, so the inherited byte-array entry point returns
 * compressed bytes.
 */
package com.vmware.cis.license.common.serialization.impl;

import com.vmware.cis.license.common.serialization.SerializeException;
import com.vmware.cis.license.common.serialization.Serializer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * GZIP serializer decorator.
 */
public class GZipSerializerWrapperImpl<T> extends BaseSerializer<T>
    implements Serializer<T> {

    private final BaseSerializer<T> _serializer;

    public GZipSerializerWrapperImpl(BaseSerializer<T> serializer) {
        _serializer = serializer;
    }

    @Override
    public void serializeData(T data, OutputStream out)
        throws SerializeException, IOException {
        try {
            GZIPOutputStream gzos = new GZIPOutputStream(out);
            _serializer.serializeData(data, gzos);
            gzos.flush();
            // finish writes the last compressed block and the GZIP trailer but leaves out open;
            // without it the result would be truncated.
            gzos.finish();
        } catch (IOException e) {
            throw new SerializeException("Failed to compress data", e);
        }
    }
}
