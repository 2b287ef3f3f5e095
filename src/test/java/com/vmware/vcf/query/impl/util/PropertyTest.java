package com.vmware.vcf.query.impl.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PropertyTest {

    @Test
    void tupleWithSpacesAfterCommasFindsEachElement() {
        Property tuple = Property.of("(name, spec/ip)");

        assertEquals(1, tuple.getIndexOfSubProperty("spec/ip"));
        assertEquals("spec", tuple.getTupleProperties().get(1).getRoot());
    }
}
