package com.vmware.evo.sddc.lcm.tools.downloadservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpServer;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TokenDependent;
import com.vmware.evo.sddc.lcm.tools.common.util.RefreshTokenCache;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The appliance token client the service's bundle transfer beans (joined through the Metadata and
 * Util configurations) hold, against a local HTTP server that plays the appliance's token API.
 */
class ApplianceTokenClientTest extends DownloadServiceTestSupport {

    @Autowired
    TokenDependent tokenDependent;

    @Autowired
    RefreshTokenCache refreshTokenCache;

    HttpServer appliance;
    /**
     * Each request is recorded as "METHOD path body", so tests can check both the order of token
     * calls and what each one sent.
     */
    final List<String> calls = new ArrayList<>();
    /**
     * The status and answer are read when a request arrives, not when the handler is made. A test
     * can therefore set them after initialize and change them between calls.
     */
    int status;
    String answer;

    @BeforeEach
    void startAppliance() throws Exception {
        // Port 0 lets the system pick a free port. The client's base path is then built from the
        // port actually bound.
        appliance = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        appliance.createContext("/v1/tokens", exchange -> {
            calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        appliance.start();
        tokenDependent.getTokensApi().getApiClient().setBasePath("http://127.0.0.1:" + appliance.getAddress().getPort());
        // The beans are shared by every test in the context. Clearing the cached refresh token id
        // makes each test's first call a create (POST) rather than a renew.
        tokenDependent.setSddcMgrFqdn(null);
        refreshTokenCache.setRefreshTokenId(null);
    }

    @AfterEach
    void stopAppliance() {
        appliance.stop(0);
    }

    @Test
    void tokenIsCreatedThenRenewedWithTheCachedRefreshToken() {
        tokenDependent.initialize(null, "admin@local", "pw");
        status = 200;
        answer = "{\"accessToken\":\"access-1\",\"refreshToken\":{\"id\":\"refresh-1\"}}";

        assertEquals("Bearer access-1", tokenDependent.getTokenHeaderValue());
        assertEquals("refresh-1", refreshTokenCache.getRefreshTokenId());

        // The renew answer is a bare JSON string, not the object that the create call returns.
        answer = "\"access-2\"";
        assertEquals("access-2", tokenDependent.getToken());
        assertEquals("POST", calls.get(0).split(" ")[0]);
        assertEquals("PATCH /v1/tokens/access-token/refresh \"refresh-1\"", calls.get(1));
    }

    @Test
    void refusedCredentialsGiveTheInvalidCredentialsError() {
        tokenDependent.initialize(null, "admin@local", "wrong");
        status = 401;
        answer = "{\"errorCode\":\"UNAUTHORIZED\"}";

        BundleTransferUtilityException error = assertThrows(BundleTransferUtilityException.class,
                tokenDependent::getToken);
        assertEquals(BundleTransferUtilityErrorCodes.INVALID_SSO_CREDENTIALS_ERROR.getCode(),
                error.getErrorCode().getCode());
        // Exactly one call is made, so a refused login is not retried.
        assertEquals(1, calls.size());
    }
}
