/*
 * Value pairing a path with an optional server type. It is built by parse from either a JSON
 * object or a bare string. Equality and hashing use both fields, so two configs read from
 * different input forms compare equal when their fields match.
 */
package com.vmware.vise.plugin.manifest.model.object;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;
import java.util.Objects;

public class DynamicItemConfig {

    /**
     * One mapper shared by all calls; ObjectMapper is thread-safe once configured.
     */
    private static final ObjectMapper mapper = new ObjectMapper();

    public final String path;
    public final String serverType;

    // Default constructor needed for the mapper.
    public DynamicItemConfig() {
        this.path = null;
        this.serverType = null;
    }

    public DynamicItemConfig(final String path, final String serverType) {
        this.path = path;
        this.serverType = serverType;
    }

    public static DynamicItemConfig parse(final Object dynamicUri) {
        if (dynamicUri instanceof Map) {
            // A map is bound key by key onto a new instance made through the no-arg constructor.
            return mapper.convertValue(dynamicUri, DynamicItemConfig.class);
        } else if (dynamicUri instanceof String) {
            // A bare string becomes the path with no server type, e.g. "/items" gives path
            // "/items" and serverType null.
            return new DynamicItemConfig((String) dynamicUri, null);
        } else {
            // Null, and any value that is neither a map nor a string, ends here.
            throw new RuntimeException("Unable to parse the provided object to DynamicItemConfig.");
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DynamicItemConfig that = (DynamicItemConfig) o;

        return Objects.equals(path, that.path) &&
                Objects.equals(serverType, that.serverType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, serverType);
    }
}
