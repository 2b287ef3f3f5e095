package com.vmware.evo.sddc.common.http;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class HttpUtilsTest {

    @Test
    void basicAuthPasswordMayHoldAColon() throws Exception {
        String header = HttpUtils.getBasicAuthHeader("admin", "pass:word");
        assertArrayEquals(new String[] {"admin", "pass:word"}, HttpUtils.extractAndDecodeBasicAuthHeader(header));
    }
}
