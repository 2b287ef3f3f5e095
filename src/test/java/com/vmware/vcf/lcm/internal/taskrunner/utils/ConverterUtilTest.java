package com.vmware.vcf.lcm.internal.taskrunner.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ConverterUtilTest {

    static class Item {
        String name = "disk";
        String owner;
    }

    @Test
    void excludeNullsLeavesNullFieldsOut() {
        assertEquals("{\"name\":\"disk\"}", ConverterUtil.convertToJson(new Item(), ConverterUtil.GsonOption.EXCLUDE_NULLS));
    }
}
