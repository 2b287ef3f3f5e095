/*
 * Calls the vCenter identity broker endpoints for the fixed tenant CUSTOMER. It lists and fetches
 * broker providers, generates a sync-client token for a directory and reads a directory's sync
 * client. Each method fills a path template with String.format, sends it through the injected
 * VapiRestClient and checks no status. The two sync-client methods replace a null body with an
 * empty built object, while the provider methods return the body unchanged, possibly null.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.vcf.vapi.vsphere.model.ProviderIdpInfo;
import com.vmware.vcf.vapi.vsphere.model.ProviderIdpsInfoSummary;
import com.vmware.vcf.vapi.vsphere.model.SyncClientResponse;
import com.vmware.vcf.vapi.vsphere.model.SyncClientResponseInfo;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

@Slf4j
public class VcProvidersIdpServiceImpl implements VcProvidersIdpService {

    /**
     * The two placeholders take tenant then directory, e.g. "dir1" gives
     * "/api/vcenter/identity/broker/tenants/CUSTOMER/directories/dir1/sync-client".
     */
    private static final String SYNC_CLIENT_TOKEN_URI = "/api/vcenter/identity/broker/tenants/%s/directories/%s/sync-client";
    /**
     * The third placeholder takes the TTL, e.g. 3600 gives "...&sync_client_token_ttl=3600"; a
     * null Long is formatted as the text "null".
     */
    private static final String SYNC_CLIENT_TOKEN_GENERATION_URI =
            "/api/vcenter/identity/broker/tenants/%s/directories/%s/sync-client?action=generate-token&sync_client_token_ttl=%s";
    private static final String PROVIDER_IDP_URI = "/api/vcenter/identity/broker/tenants/%s/providers/";
    /**
     * Filled into the tenant slot of every template in this class.
     */
    private static final String tenantType = "CUSTOMER";

    private final VapiRestClient vapiRestClient;

    public VcProvidersIdpServiceImpl(final VapiRestClient vapiRestClient) {
        this.vapiRestClient = vapiRestClient;
    }

    @Override
    public ProviderIdpsInfoSummary getAllIdentityProviders() {
        log.debug("Getting all broker IDPs with the new Providers API");
        final ResponseEntity<ProviderIdpsInfoSummary> responseEntity =
                this.vapiRestClient.exchange(String.format(PROVIDER_IDP_URI, tenantType), HttpMethod.GET,
                                             ProviderIdpsInfoSummary.class);
        // The full response is logged at info level here, unlike the sync-client methods.
        log.info("Response is : {} ", responseEntity.toString());
        return responseEntity.getBody();
    }

    @Override
    public ProviderIdpInfo getIdentityProvider(String id) throws InternalServerErrorException {
        log.debug("Getting broker IDP with id: {}", id);
        // Appending "%s" gives two placeholders, so id "p1" yields
        // "/api/vcenter/identity/broker/tenants/CUSTOMER/providers/p1".
        final ResponseEntity<ProviderIdpInfo> responseEntity =
                vapiRestClient.exchange(String.format(PROVIDER_IDP_URI +"%s",
                        tenantType, id), HttpMethod.GET, ProviderIdpInfo.class);
        log.info("Response is : {} ", responseEntity.toString());
        return responseEntity.getBody();
    }

    @Override
    public SyncClientResponseInfo generateSyncClientToken(final String directoryId,
                                                          final Long syncClientTokenTtl) {
        log.debug("Going to generate sync client token for  {} with TTL {}", directoryId,
                  syncClientTokenTtl);

        // POST with no request body; directory and TTL travel only in the path and query.
        final ResponseEntity<SyncClientResponseInfo> responseEntity =
                this.vapiRestClient.exchange(String.format(SYNC_CLIENT_TOKEN_GENERATION_URI, tenantType,
                                                           directoryId, syncClientTokenTtl), HttpMethod.POST,
                                             SyncClientResponseInfo.class);
        // The response carries the token, so only its status is logged
        log.info("Successfully generated sync client token for broker with directory id {} with response status {}",
                 directoryId, responseEntity.getStatusCode());

        // A null body becomes an empty SyncClientResponseInfo, so callers never receive null from
        // this method.
        return null == responseEntity.getBody() ? SyncClientResponseInfo.builder().build() :
               responseEntity.getBody();

    }

    @Override
    public SyncClientResponse getSyncClient(final String directoryId) {
        log.debug("Going to fetch sync client token for  {}", directoryId);

        final ResponseEntity<SyncClientResponse> responseEntity =
                this.vapiRestClient.exchange(
                        String.format(SYNC_CLIENT_TOKEN_URI, tenantType, directoryId),
                        HttpMethod.GET, SyncClientResponse.class);
        // The response carries the token, so only its status is logged
        log.info("Response status is : {} ", responseEntity.getStatusCode());
        // A null body likewise becomes an empty SyncClientResponse rather than null.
        return null == responseEntity.getBody() ? SyncClientResponse.builder().build() :
               responseEntity.getBody();

    }
}
