package com.vmware.vapi.internal.server.authn.jwt.oidc;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class OidcJwksParserTest {

    @Test
    void keySetWithExtraTopLevelMemberIsParsed() {
        byte[] jwks = "{\"keys\":[],\"expires_in\":3600}".getBytes(StandardCharsets.UTF_8);

        assertTrue(OidcJwksParser.parseJwks(jwks).isEmpty());
    }
}
