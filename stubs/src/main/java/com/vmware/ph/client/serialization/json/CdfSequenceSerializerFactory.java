// Stand-in for the telemetry (phone-home) client library: a serializer that writes each resource as one line of JSON.
package com.vmware.ph.client.serialization.json;

import com.google.gson.Gson;
import com.vmware.ph.client.api.commondataformat.serialization.CdfSequenceSerializer;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public final class CdfSequenceSerializerFactory {

    private CdfSequenceSerializerFactory() {
    }

    public static CdfSequenceSerializer createSerializer(OutputStream out) {
        Gson gson = new Gson();
        Writer writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
        return new CdfSequenceSerializer() {
            @Override
            public void write(com.vmware.ph.client.api.commondataformat.types.Resource resource)
                    throws java.io.IOException {
                writer.write(gson.toJson(resource));
                writer.write('\n');
            }

            @Override
            public void close() throws java.io.IOException {
                writer.flush();
            }
        };
    }
}
