package com.vmware.vcf.vapi.vsphere;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vcf.vapi.vsphere.model.IdentityProvidersOauth2CreateSpec;
import com.vmware.vcf.vapi.vsphere.model.response.SDDCManagerOauth2ClientInfo;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.client.HttpClientErrorException;

/** Registration of the SDDC manager as an OAuth2 client of the identity broker, and OAuth2 provider specs. */
class SddcManagerRelyingPartyServiceImplTest {

    @Test
    void aClientRegisteredAgainAfterAConflictIsReturnedWithItsNewSecret() {
        WS1BRestClient broker = mock(WS1BRestClient.class);
        WS1BRestClientFactory factory = mock(WS1BRestClientFactory.class);
        when(factory.createWS1BRestClient("vc")).thenReturn(broker);
        SDDCManagerOauth2ClientInfo registered = SDDCManagerOauth2ClientInfo.builder()
                .clientId("client").clientSecret("new-secret").build();
        when(broker.exchange(anyString(), eq(HttpMethod.POST), eq(SDDCManagerOauth2ClientInfo.class),
                any(SDDCManagerOauth2ClientInfo.class), eq("token")))
                .thenThrow(new HttpClientErrorException(HttpStatus.CONFLICT))
                .thenReturn(ResponseEntity.ok(registered));
        when(broker.exchange(anyString(), eq(HttpMethod.DELETE), eq(Void.class), any()))
                .thenReturn(ResponseEntity.noContent().build());
        SddcManagerRelyingPartyServiceImpl service = new SddcManagerRelyingPartyServiceImpl(factory);
        ReflectionTestUtils.setField(service, "CLIENT_URI", "https://%s/acs/t/%s/broker/oauth2-clients");
        ReflectionTestUtils.setField(service, "clientId", "client");
        ReflectionTestUtils.setField(service, "SCOPES", new String[] {"openid"});
        ReflectionTestUtils.setField(service, "RULE_SET", new String[0]);
        ReflectionTestUtils.setField(service, "GRANT_TYPE", new String[] {"client_credentials"});
        ReflectionTestUtils.setField(service, "REDIRECT_URIS", new String[] {"https://%s/ui/api/internal/%s/login"});
        ReflectionTestUtils.setField(service, "LOGOUT_URIS", new String[] {"https://%s/ui/api/internal/%s/logout/callback"});

        SDDCManagerOauth2ClientInfo info = service.registerSddcManagerAsRelyingParty(mock(VapiRestClient.class),
                "tenant", "vc", "token", "sddc", "sso");

        assertEquals("new-secret", info.getClientSecret());
    }

    @Test
    void anOauth2ProviderCreateSpecReadsItsNestedClaimMap() throws Exception {
        IdentityProvidersOauth2CreateSpec spec = new ObjectMapper().readValue(
                "{\"claim_map\":{\"perms\":{\"groups\":[\"admins\"]}},\"client_id\":\"client\"}",
                IdentityProvidersOauth2CreateSpec.class);

        assertEquals(Map.of("perms", Map.of("groups", List.of("admins"))), spec.getClaimMap());
    }
}
