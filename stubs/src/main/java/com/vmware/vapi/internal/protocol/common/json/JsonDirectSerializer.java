// Stand-in for the API runtime's direct JSON serializer: a wire value written as plain JSON (structures as objects of their fields, as the REST form writes them).
package com.vmware.vapi.internal.protocol.common.json;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.protocol.client.rest.PlainJson;
import com.vmware.vapi.internal.protocol.common.SerializerConfig;

import java.io.IOException;
import java.io.OutputStream;

public class JsonDirectSerializer {

    private final JsonFactory factory;

    public JsonDirectSerializer(JsonFactory factory) {
        this.factory = factory;
    }

    public void serialize(DataValue value, OutputStream out, SerializerConfig config) throws IOException {
        try (JsonGenerator generator = factory.createGenerator(out)) {
            if (config != null && config.isIndent()) {
                generator.useDefaultPrettyPrinter();
            }
            new ObjectMapper().writeTree(generator, PlainJson.toJson(value, null));
        }
    }
}
