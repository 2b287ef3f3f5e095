package com.vmware.vise.extensionfw.impl.schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PluginManifestPublicSchemaGeneratorTest {

    @TempDir
    Path dir;

    @Test
    void writesSchemaWithoutPrivateNodes() throws Exception {
        Path out = dir.resolve("public.json");

        // main takes a classpath resource name and an output file path, in that order.
        PluginManifestPublicSchemaGenerator.main("extensionfw/plugin-manifest-schema.json", out.toString());

        JsonNode schema = new ObjectMapper().readTree(out.toFile());
        JsonNode props = schema.get("properties");
        assertEquals("string", props.at("/manifestVersion/type").asText());
        assertTrue(props.at("/configuration/properties").has("nameKey"));
        assertTrue(props.at("/configuration/properties").has("icon"));
        assertFalse(props.at("/configuration/properties").has("debugPort"));
        // Private members are removed, and so is an object whose members were all private.
        assertFalse(props.has("internalExtensions"));
        // an object left with only private members goes too
        assertFalse(props.has("experimental"));
        // Definitions are filtered like properties: the public "icon" stays and the private
        // "internalHook" goes.
        assertTrue(schema.get("definitions").has("icon"));
        assertFalse(schema.get("definitions").has("internalHook"));
        // The private marker itself must not survive anywhere in the written schema.
        assertFalse(schema.toString().contains("\"$private\":true"));
    }

    @Test
    void missingArgumentGivesItsMessage() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> PluginManifestPublicSchemaGenerator.main("extensionfw/plugin-manifest-schema.json"));
        // Only the start of the message is fixed, so text after it may change freely.
        assertTrue(e.getMessage().startsWith("Missing arguments!"), e.getMessage());
    }

    @Test
    void unknownResourceIsNamed() {
        // Validate.notNull throws NullPointerException with the message
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> PluginManifestPublicSchemaGenerator.main("no-such.json", dir.resolve("x.json").toString()));
        // The exact message names the resource that could not be found.
        assertEquals("Resource file 'no-such.json' not found!", e.getMessage());
    }
}
