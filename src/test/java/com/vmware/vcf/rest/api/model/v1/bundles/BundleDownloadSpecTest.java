package com.vmware.vcf.rest.api.model.v1.bundles;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.time.Instant;

import org.junit.jupiter.api.Test;

class BundleDownloadSpecTest {

    @Test
    void scheduledTimeWithoutFractionIsRead() throws Exception {
        ObjectMapper mapper = JsonMapper.builder().addModule(new JavaTimeModule()).build();

        BundleDownloadSpec spec = mapper.readValue("{\"scheduledTimestamp\":\"2025-01-24T10:00:00Z\"}",
                BundleDownloadSpec.class);

        assertEquals(Instant.parse("2025-01-24T10:00:00Z"), spec.getScheduledTimestamp());
    }
}
