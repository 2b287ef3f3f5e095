package com.vmware.vcf.rest.api.model.v1.sddcs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class VidbSpecTest {

    @Test
    void specsWithTheSameHostnameAndSizeAreEqual() {
        VidbSpec spec = VidbSpec.builder().hostname("vidb.vcf.local").size("small").build();

        assertEquals(spec, VidbSpec.builder().hostname("vidb.vcf.local").size("small").build());
        assertNotEquals(spec, VidbSpec.builder().hostname("vidb.vcf.local").size("medium").build());
    }
}
