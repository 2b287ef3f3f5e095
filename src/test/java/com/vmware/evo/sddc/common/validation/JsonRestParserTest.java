package com.vmware.evo.sddc.common.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * The hiding of Schema(hidden = true) fields before a spec is serialized.
 */
class JsonRestParserTest {

    static class BaseSpec {
        @Schema(hidden = true)
        String password = "Stand-in-Secret1";
    }

    static class HostSpec extends BaseSpec {
        String hostName = "hv01.standin.local";
        List<UUID> ids = List.of(UUID.fromString("7d1e3a52-0e01-4b1e-9a01-000000000001"));
    }

    @Test
    void hiddenFieldsOfTheSuperclassAreClearedAndTheOthersKept() {
        HostSpec spec = new HostSpec();
        JsonRestParser.hideFields(spec);
        assertNull(spec.password);
        assertEquals("hv01.standin.local", spec.hostName);
        assertEquals(1, spec.ids.size());
    }
}
