package com.vmware.vcenter.trustmanagement.authbroker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;

/** The Basic credentials that the broker client sends. */
class HttpAuthorizationTypeTest {

    @Test
    void basicCredentialsAreStandardBase64WithPadding() {
        assertEquals(Base64.getEncoder().encodeToString("client:p4ss?>".getBytes(StandardCharsets.UTF_8)),
                HttpAuthorizationType.encodeBasicAuthCredentials("client", "p4ss?>"));
    }
}
