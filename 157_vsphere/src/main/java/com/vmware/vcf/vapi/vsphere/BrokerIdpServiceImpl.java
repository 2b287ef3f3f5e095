package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.vcf.vapi.vsphere.model.BrokerIdpInfo;
import com.vmware.vcf.vapi.vsphere.model.BrokerIdpReplaceSpec;
import com.vmware.vcf.vapi.vsphere.model.BrokerIdpsInfoSummary;
import com.vmware.vcf.vapi.vsphere.model.ReplaceSpecInfo;
import com.vmware.vcf.vapi.vsphere.model.SyncClientResponse;
import com.vmware.vcf.vapi.vsphere.model.SyncClientResponseInfo;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

/**
 * Service implementation to provide abstraction on Broker IDP
 */
@Slf4j
public class BrokerIdpServiceImpl implements BrokerIdpService {

    /**
     * AUTH_BROKER_IDP_URI is the base for list, get, update and delete; the single-IDP calls
     * append "/" plus the id with no encoding, so the id must already be URI-safe.
     */
    private static final String AUTH_BROKER_IDP_URI = "/api/vcenter/identity/authbrokeridp";
    private static final String REPLACE_IDP_URI = "/api/vcenter/identity/providers?action=replace";
    /**
     * The two %s slots are filled in order with tenantType and then the IDP id.
     */
    private static final String SYNC_CLIENT_TOKEN_URI = "/api/vcenter/identity/broker/tenants/%s/providers/%s/sync-client";
    private static final String SYNC_CLIENT_TOKEN_GENERATION_URI = "/api/vcenter/identity/broker/tenants/%s/providers/%s/sync-client?action=generate-result";
    private static final String BROKER_DIRECTORY_URI = "/api/vcenter/identity/authbrokeridp";
    /**
     * Every sync client call is made under this one fixed tenant type; no other tenant can be
     * reached through this class.
     */
    private static final String tenantType = "CUSTOMER";

    private final VapiRestClient vapiRestClient;

    public BrokerIdpServiceImpl(VapiRestClient vapiRestClient) {
        this.vapiRestClient = vapiRestClient;
    }

    /**
     * Returns Identity providers information available in vCenter
     * @return BrokerIdpsInfoSummary
     * @throws  InternalServerErrorException when unexpected error occurs
     */
    @Override
    public BrokerIdpsInfoSummary getAllIdentityProviders() throws InternalServerErrorException {
        log.debug("Getting all broker IDPs");
        ResponseEntity<BrokerIdpsInfoSummary> responseEntity =
                vapiRestClient.exchange(
                        AUTH_BROKER_IDP_URI,
                                HttpMethod.GET,
                                BrokerIdpsInfoSummary.class);
        // This logs the whole response, body included, at info level.
        log.info("Response is : {} ", responseEntity.toString());
        return responseEntity.getBody();

    }

    /**
     * Returns information for the specified Identity provider
     * @param identityProviderId id of IDP
     * @return BrokerIdpInfo information of the IDP
     * @throws  InternalServerErrorException when unexpected error occurs
     */
    @Override
    public BrokerIdpInfo getIdentityProvider(String identityProviderId) throws InternalServerErrorException {
        log.debug("Getting broker IDP with id: {}", identityProviderId);
        ResponseEntity<BrokerIdpInfo> responseEntity = vapiRestClient.exchange(
                String.format(
                        "%s/%s",
                        AUTH_BROKER_IDP_URI,
                        identityProviderId),
                HttpMethod.GET,
                BrokerIdpInfo.class);
        log.info("Response is : {} ", responseEntity.toString());
        return responseEntity.getBody();
    }

    /**
     * Adds an Identity provider to vCenter
     * @param brokerIdpReplaceSpec Specification to set up the identity provider in vCenter
     * @return identity provider's ID in vCenter, or an empty string when vCenter returns no body
     * @throws  InternalServerErrorException when unexpected error occurs
     */
    @Override
    public String addIdentityProvider(BrokerIdpReplaceSpec brokerIdpReplaceSpec) throws InternalServerErrorException {
        // The create spec is dereferenced before any request, so a null spec or a null create spec
        // throws before anything is sent.
        if (StringUtils.isNotBlank(brokerIdpReplaceSpec.getBrokerIdpCreateSpec().getName()))
            log.info("Adding broker IDP with spec: {}", brokerIdpReplaceSpec.getBrokerIdpCreateSpec().getName());
        ResponseEntity<ReplaceSpecInfo> responseEntity =
                vapiRestClient.exchange(
                        REPLACE_IDP_URI,
                        HttpMethod.POST,
                                ReplaceSpecInfo.class,
                        brokerIdpReplaceSpec);
        log.info("Response is : {} ", responseEntity.toString());
        log.debug("Successfully added a broker IDP to vCenter");
        ReplaceSpecInfo replaceInfoSpec = responseEntity.getBody();
        // A present body with no broker info throws a NullPointerException; only a missing body
        // maps to the empty string.
        if (null != replaceInfoSpec) return replaceInfoSpec.getBrokerInfo().getId();
        else return "";
    }

    /**
     * Updates the details of a given IDP registered in vCenter
     * @param brokerUpdateSpec Specification to Update the identity provider in vCenter
     * @param idpIdentifier id of the IDP
     */
    @Override
    public void updateIdentityProvider(BrokerIdpUpdateSpec brokerUpdateSpec, String idpIdentifier) {
        // A null update spec throws here before any request; a blank name only skips the log line.
        if (StringUtils.isNotBlank(brokerUpdateSpec.getName()))
            log.debug("Updating broker IDP with spec: {}", brokerUpdateSpec.getName());
        // Sent as PATCH, so the request carries the fields set in the spec while the IDP keeps the
        // same id.
        ResponseEntity<BrokerIdpInfo> responseEntity = vapiRestClient.exchange(
                String.format(
                        "%s/%s",
                        AUTH_BROKER_IDP_URI,
                        idpIdentifier),
                HttpMethod.PATCH,
                BrokerIdpInfo.class,
                brokerUpdateSpec);
        BrokerIdpInfo idpInfo = responseEntity.getBody();
        // vCenter may answer with no body, so the returned info is only logged when present.
        if (null != idpInfo) {
            log.debug("Updated broker IDP Name: {} Tenant Type: {}", idpInfo.getName(), idpInfo.getTenantType());
        }
        log.info("Successfully updated  broker IDP {} to vCenter", idpIdentifier);
    }

    /**
     * Delete the specified IDP from vCenter
     * @param identifier of the IDP
     */
    @Override
    public void deleteIdentityProvider(String identifier) {
        // The client itself is logged through its toString to show which vCenter is targeted.
        log.debug("Deleting Identity Provider '{}' from {}",identifier, vapiRestClient);
        ResponseEntity<?> responseEntity = vapiRestClient.exchange(
                String.format(
                        "%s/%s",
                        AUTH_BROKER_IDP_URI,
                        identifier),
                HttpMethod.DELETE,
                Void.class);
        log.info("Response is : {} ", responseEntity.toString());
        log.info("Successfully deleted broker IDP with id {} ", identifier);
    }

    /**
     * Return a secret to deploy a sync client to sync users/groups to vCenter.
     *
     * @param identifier of the IDP
     * @return Response containing the secret, or an empty response when vCenter returns no body.
     *
     */
    @Override
    public SyncClientResponseInfo generateSyncClientToken(String identifier) {
        log.debug("Going to generate sync client token for  {}", identifier);
        ResponseEntity<SyncClientResponseInfo> responseEntity = vapiRestClient.exchange(
                String.format(SYNC_CLIENT_TOKEN_GENERATION_URI, tenantType, identifier),
                HttpMethod.POST,
                SyncClientResponseInfo.class);
        // The body carries the sync client secret, so only the status is logged
        log.info("Response status is : {} ", responseEntity.getStatusCode());
        log.info("Successfully generated sync client token for id {} ", identifier);
        // A missing body is turned into an empty built object, so callers never receive null.
        return null == responseEntity.getBody() ? SyncClientResponseInfo.builder().build() : responseEntity.getBody();
    }

    /**
     * Gets the sync client token generated for the specific IDP.
     *
     * @param identifier of the IDP
     * @return Response containing the sync client details, or an empty response when vCenter returns no body.
     */
    @Override
    public SyncClientResponse getSyncClient(String identifier) {
        log.debug("Going to fetch sync client token for  {}", identifier);
        ResponseEntity<SyncClientResponse> responseEntity = vapiRestClient.exchange(
                String.format(SYNC_CLIENT_TOKEN_URI, tenantType, identifier),
                HttpMethod.GET,
                SyncClientResponse.class);
        // The body carries sync client token data, so only the status is logged
        log.info("Response status is : {} ", responseEntity.getStatusCode());
        // As with generation, a missing body gives an empty response instead of null.
        return null == responseEntity.getBody() ? SyncClientResponse.builder().build() : responseEntity.getBody();
    }
}
