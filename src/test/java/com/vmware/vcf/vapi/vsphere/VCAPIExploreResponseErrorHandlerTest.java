package com.vmware.vcf.vapi.vsphere;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.mock.http.client.MockClientHttpResponse;

/** Error responses of the server's REST API and of its identity provider calls. */
class VCAPIExploreResponseErrorHandlerTest {

    @Test
    void aBodyThatIsNotJsonIsThrownAsTheHandlersException() {
        String body = "<html><body>Service Unavailable</body></html>";
        MockClientHttpResponse response = new MockClientHttpResponse(body.getBytes(StandardCharsets.UTF_8),
                HttpStatus.SERVICE_UNAVAILABLE);

        VCAPIExplorerUtilException thrown = assertThrows(VCAPIExplorerUtilException.class, () ->
                new VCAPIExploreResponseErrorHandler().handleError(URI.create("https://vc/api/vcenter/cluster"),
                        HttpMethod.GET, response));
        assertEquals(body, thrown.getMessage());
    }

    @Test
    void anIdentityProviderErrorWithoutMessagesIsThrownAsNotFound() {
        String body = "{\"error_type\":\"NOT_FOUND\"}";
        MockClientHttpResponse response = new MockClientHttpResponse(body.getBytes(StandardCharsets.UTF_8),
                HttpStatus.NOT_FOUND);

        assertThrows(VcIdentityProviderNotFoundException.class, () ->
                new VcIdentityProviderResponseErrorHandler().handleError(
                        URI.create("https://vc/api/vcenter/identity/providers/idp-1"), HttpMethod.GET, response));
    }
}
