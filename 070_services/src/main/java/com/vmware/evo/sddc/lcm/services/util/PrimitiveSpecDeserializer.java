/*
 * Gson deserializer that reads a PrimitiveSpec from a property of a wrapper object. It prefers the
 * primitiveSpec key and falls back to vCenterSpec.
 */
package com.vmware.evo.sddc.lcm.services.util;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;

import java.lang.reflect.Type;

public class PrimitiveSpecDeserializer implements JsonDeserializer<PrimitiveSpec> {
    @Override
    public PrimitiveSpec deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the input is not a JSON object.
        JsonObject jObject = jsonElement.getAsJsonObject();
        JsonElement spec = jObject.get("primitiveSpec");
        if (spec == null) {
            spec = jObject.get("vCenterSpec");
        }

        // A fresh default Gson parses the nested element, so this deserializer is not applied to
        // it again. If neither key exists, spec is null and fromJson returns null.
        return new GsonBuilder().create().fromJson(spec, PrimitiveSpec.class);
    }
}
