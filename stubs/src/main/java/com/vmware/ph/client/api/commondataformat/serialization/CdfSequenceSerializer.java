// Stand-in for the telemetry (phone-home) client library: writes resources one after another to a stream.
package com.vmware.ph.client.api.commondataformat.serialization;

import com.vmware.ph.client.api.commondataformat.types.Resource;

import java.io.IOException;

public interface CdfSequenceSerializer extends AutoCloseable {

    void write(Resource resource) throws IOException;

    @Override
    void close() throws IOException;
}
