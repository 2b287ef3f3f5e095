package com.vmware.vcf.query.impl.provider.vnic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class KeyFormatterTest {

    @Test
    void entryWithNothingAfterTheColonIsParsed() {
        assertEquals("nas-a", KeyFormatter.parseNfsVmknicName("nas-a:vmk1,nas-b:").get("vmk1"));
    }
}
