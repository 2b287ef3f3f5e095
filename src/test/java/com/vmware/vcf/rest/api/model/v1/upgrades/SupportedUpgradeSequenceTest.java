package com.vmware.vcf.rest.api.model.v1.upgrades;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.junit.jupiter.api.Test;

class SupportedUpgradeSequenceTest {

    @Test
    void sequenceIsWrittenWithItsComponents() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        SupportedUpgradeSequence sequence = SupportedUpgradeSequence.builder().sequenceType("SEQUENTIAL")
                .components(List.of(new UpgradeSequenceComponent("BASE", "8.0.3", 0, "PENDING"))).build();

        assertEquals(mapper.readTree("{\"sequenceType\":\"SEQUENTIAL\",\"components\":[{\"type\":\"BASE\","
                        + "\"version\":\"8.0.3\",\"applicabilityOrder\":0,\"applicabilityStatus\":\"PENDING\"}]}"),
                mapper.readTree(mapper.writeValueAsString(sequence)));
    }
}
