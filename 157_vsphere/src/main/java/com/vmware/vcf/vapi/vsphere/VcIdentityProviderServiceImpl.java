/*
 * Performs identity-provider operations on vCenter, sending each request through the injected
 * VapiRestClient. It lists providers, reads one, adds one through the replace action with
 * federation type DIRECT_FEDERATION, patches, deletes, and runs the migration precheck. Only
 * listing and adding require HTTP 200 and throw InternalServerErrorException otherwise; reading
 * and precheck return the body as is, and update and delete only log the response.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.vcf.vapi.vsphere.model.IdentityProviderAdfsSpec;
import com.vmware.vcf.vapi.vsphere.model.IdentityProvidersCreateRequestBody;
import com.vmware.vcf.vapi.vsphere.model.IdentityProvidersCreateSpec;
import com.vmware.vcf.vapi.vsphere.model.IdentityProvidersUpdateRequestBody;
import com.vmware.vcf.vapi.vsphere.model.IdentityProvidersUpdateSpec;
import com.vmware.vcf.vapi.vsphere.model.ReplaceSpecInfo;
import com.vmware.vcf.vapi.vsphere.model.VcIdentityProvider;
import com.vmware.vcf.vapi.vsphere.model.VcenterIdentityProvidersSummary;
import com.vmware.vcf.vapi.vsphere.model.response.VcenterIdpPrecheckResponse;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

@Slf4j
public class VcIdentityProviderServiceImpl implements VcIdentityProviderService {

    /**
     * The trailing slash lets an id be appended directly, e.g. "abc" gives
     * "/vcenter/identity/providers/abc"; unlike the other paths it has no "/api" prefix.
     */
    private static final String IDENTITY_PROVIDERS_URI = "/vcenter/identity/providers/";
    private static final String IDENTITY_PROVIDER_PRECHECK_URI =
            "/api/vcenter/identity/migration?action=precheck";
    private static final String DIRECT_FEDERATION = "DIRECT_FEDERATION";
    /**
     * Adding posts to the replace action rather than to the plain providers path.
     */
    private static final String REPLACE_IDP_URI = "/api/vcenter/identity/providers?action=replace";

    private final VapiRestClient vapiRestClient;

    public VcIdentityProviderServiceImpl(final VapiRestClient vapiRestClient) {
        this.vapiRestClient = vapiRestClient;
    }

    @Override
    public VcenterIdentityProvidersSummary getAllIdentityProviders() {
        log.debug("Getting all Identity Providers from {}", vapiRestClient);

        final ResponseEntity<VcenterIdentityProvidersSummary> responseEntity =
                this.vapiRestClient.exchange(IDENTITY_PROVIDERS_URI, HttpMethod.GET,
                                             VcenterIdentityProvidersSummary.class);

        // Any status other than exactly 200 fails, including other 2xx codes.
        if (!HttpStatus.OK.equals(responseEntity.getStatusCode())) {
            throw new InternalServerErrorException(
                    "Failed to get all Identity Providers. Status code: {} {}",
                    responseEntity.getStatusCodeValue(), responseEntity.getBody());
        }

        return responseEntity.getBody();
    }

    @Override
    public VcIdentityProvider getIdentityProvider(final String id) {
        log.debug("Getting Identity Provider '{}' from {}", id, vapiRestClient);

        final ResponseEntity<VcIdentityProvider> responseEntity =
                this.vapiRestClient.exchange(String.format("%s%s", IDENTITY_PROVIDERS_URI, id),
                                             HttpMethod.GET,
                                             VcIdentityProvider.class);

        // No status check here; the body may be null, and callers must handle that.
        return responseEntity.getBody();
    }

    @Override
    public String addIdentityProvider(final IdentityProvidersCreateSpec vcenterIdentityProvidersCreate)
            throws InternalServerErrorException {
        log.debug("Adding external ADFS with spec: {}", vcenterIdentityProvidersCreate);

        // The caller's spec goes through an IdentityProvidersCreateRequestBody builder, is read
        // back with getSpec, and is set as createSpec of an ADFS spec whose federation type is
        // DIRECT_FEDERATION.
        ResponseEntity<ReplaceSpecInfo> responseEntity =
                vapiRestClient.exchange(REPLACE_IDP_URI, HttpMethod.POST, ReplaceSpecInfo.class,
                        IdentityProviderAdfsSpec.builder().federationType(DIRECT_FEDERATION)
                                .createSpec(IdentityProvidersCreateRequestBody.builder().spec(vcenterIdentityProvidersCreate).build().getSpec()).build());
        log.debug("Response is : {} ", responseEntity.toString());

        if (!HttpStatus.OK.equals(responseEntity.getStatusCode())) {
            throw new InternalServerErrorException(
                    "Failed to add Identity Provider. Status code: {} {}",
                    responseEntity.getStatusCodeValue(), responseEntity.getBody());
        }

        ReplaceSpecInfo replaceSpecInfo = responseEntity.getBody();
        // The new provider id comes from the response; a null body yields the empty string instead
        // of null.
        if (null != replaceSpecInfo) {
            return replaceSpecInfo.getProvider();
        }

        return "";
    }

    @Override
    public void updateIdentityProvider(final IdentityProvidersUpdateSpec identityProvidersUpdateSpec,
                                       final String identifier) {
        log.debug("Updating identity provider {} ", identifier);

        // The update spec is sent wrapped under a spec field.
        IdentityProvidersUpdateRequestBody updateRequestBody = IdentityProvidersUpdateRequestBody.builder()
                .spec(identityProvidersUpdateSpec).build();

        log.debug("Identity provider update spec is: \n{}", updateRequestBody.toString());

        String patchUri = String.format("%s%s", IDENTITY_PROVIDERS_URI, identifier);

        // Void.class means no response body is read, and the status is never checked, so the
        // success log follows any response the client returns without throwing.
        final ResponseEntity<?> responseEntity =
                this.vapiRestClient
                        .exchange(patchUri,
                                HttpMethod.PATCH, Void.class, updateRequestBody);
        log.debug("Response is : {} ", responseEntity.toString());
        log.debug("Successfully updated identity provider {}", identifier);
    }

    @Override
    public void deleteIdentityProvider(final String identifier) {
        log.debug("Deleting Identity Provider '{}' from {}", identifier, vapiRestClient);

        // As with update, the status is not checked before success is logged.
        final ResponseEntity<?> responseEntity =
                this.vapiRestClient.exchange(String.format("%s%s", IDENTITY_PROVIDERS_URI, identifier),
                                             HttpMethod.DELETE, Void.class);
        log.debug("Response is : {} ", responseEntity.toString());
        log.debug("Successfully deleted identity provider with id {} ", identifier);

    }

    @Override
    public VcenterIdpPrecheckResponse precheckIdentityProvider() {
        log.debug("Performing pre-check operation from {}", vapiRestClient);

        // POST with no request body; the action is selected by the query parameter alone.
        final ResponseEntity<VcenterIdpPrecheckResponse> responseEntity =
                this.vapiRestClient.exchange(IDENTITY_PROVIDER_PRECHECK_URI,
                                             HttpMethod.POST,
                                             VcenterIdpPrecheckResponse.class);

        // May return null when the response has no body.
        return responseEntity.getBody();
    }

}
