/*
 * Gson adapter that serializes a VMwareProductVersion as its toString text and parses that text
 * back on read.
 */
package com.vmware.evo.sddc.lcm.common.utils;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import java.io.IOException;

public class VMwareProductVersionAdapter extends TypeAdapter<VMwareProductVersion> {
    @Override
    public void write(JsonWriter out, VMwareProductVersion value) throws IOException {
        out.value(value.toString());
    }

    @Override
    public VMwareProductVersion read(JsonReader in) throws IOException {
        String versionString = null;
        // Any failure, from a non-string token or rejected version text, becomes a
        // JsonIOException; the message shows null if the token itself could not be read.
        try {
            versionString = in.nextString();
            return new VMwareProductVersion(versionString);
        } catch (Exception ex) {
            throw new JsonIOException(String.format("Invaid version %s can not convert to VMwareProductVersion", versionString));
        }
    }
}
