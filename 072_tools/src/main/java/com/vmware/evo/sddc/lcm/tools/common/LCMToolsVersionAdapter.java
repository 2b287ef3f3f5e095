/*
 * Gson adapter that stores an LCMToolsVersion as its bare version string and reads it back through
 * the validating constructor, so a malformed version fails during deserialization.
 */
package com.vmware.evo.sddc.lcm.tools.common;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Serialize/deserialize the LCM Tools Version not as an
 * object, but as a string.
 */
public class LCMToolsVersionAdapter extends TypeAdapter<LCMToolsVersion> {

    @Override
    public LCMToolsVersion read(JsonReader in) throws IOException {
        String value = null;
        try {
            // Any failure, whether the token is not a string or the text fails the format check,
            // becomes JsonIOException; value is still null in the message if reading itself
            // failed.
            value = in.nextString();
            return new LCMToolsVersion(value);
        } catch (Exception ex) {
            throw new JsonIOException(String.format("Invaid version %s can not convert to LCM Tools Version", value));
        }
    }

    @Override
    public void write(JsonWriter out, LCMToolsVersion value) throws IOException {
        out.value(value.toString());
    }
}
