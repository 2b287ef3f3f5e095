/*
 * Jackson deserializer that turns an ISO-8601 instant string into epoch milliseconds as a Long.
 */
package com.vmware.evo.sddc.lcm.model;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.time.Instant;

public class UtcTimeDeserializer extends JsonDeserializer<Long> {
    @Override
    public Long deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        // For example, 1970-01-01T00:00:01Z yields 1000; text not in instant form throws
        // DateTimeParseException.
        return Instant.parse(jsonParser.getText()).toEpochMilli();
    }
}
