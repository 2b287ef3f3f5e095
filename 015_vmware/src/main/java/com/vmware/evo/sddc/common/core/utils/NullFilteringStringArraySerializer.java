/*
 * Jackson serializer that writes a String array as a JSON array without its null elements, and a
 * null array as JSON null.
 */
package com.vmware.evo.sddc.common.core.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class NullFilteringStringArraySerializer extends JsonSerializer<String[]> {
    @Override
    public void serialize(String[] strings, JsonGenerator jgen, SerializerProvider sp)
            throws IOException {
        if (strings == null) {
            jgen.writeNull();
            return;
        }
        // For example, ["a", null, "b"] becomes ["a","b"], and an all-null array becomes [].
        List<String> filteredList = Arrays.stream(strings).filter(Objects::nonNull).toList();
        jgen.writeObject(filteredList);
    }
}
