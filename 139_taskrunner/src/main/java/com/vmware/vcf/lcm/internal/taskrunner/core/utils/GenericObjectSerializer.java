/*
 * Writes a GenericObject as {"type": class name, "value": payload}, the layout
 * GenericObjectDeserializer reads back. Both fields are always written, with JSON null for a
 * missing type or value, because the deserializer rejects input that lacks either field.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.vmware.vcf.lcm.internal.taskrunner.core.models.GenericObject;

import java.io.IOException;

public class GenericObjectSerializer extends StdSerializer<GenericObject> {

    private static final long serialVersionUID = 1L;

    public GenericObjectSerializer() {
        this(null);
    }

    public GenericObjectSerializer(Class<GenericObject> type) {
        super(type);
    }

    @Override
    public void serialize(GenericObject genericObject, JsonGenerator jsonGenerator, SerializerProvider serializerProvider)
            throws IOException {
        jsonGenerator.writeStartObject();

        if (genericObject.type() != null) {
            jsonGenerator.writeStringField("type", genericObject.type().getName());
        } else {
            jsonGenerator.writeNullField("type");
        }

        jsonGenerator.writeFieldName("value");
        if (genericObject.value() != null) {
            // The payload goes through the provider's default serializer for its runtime class, so
            // any serializer registered for that class applies.
            serializerProvider.defaultSerializeValue(genericObject.value(), jsonGenerator);
        } else {
            jsonGenerator.writeNull();
        }

        jsonGenerator.writeEndObject();
    }
}
