package com.vmware.vcf.vapi.vsphere;

import com.vmware.vcf.vapi.vsphere.model.IdentityProvidersCreateSpec;
import com.vmware.vcf.vapi.vsphere.model.IdentityProvidersUpdateSpec;
import com.vmware.vcf.vapi.vsphere.model.VcIdentityProvider;
import com.vmware.vcf.vapi.vsphere.model.VcenterIdentityProvidersSummary;
import com.vmware.vcf.vapi.vsphere.model.response.VcenterIdpPrecheckResponse;

/**
 * Operations on external identity providers registered with vCenter.
 */
public interface VcIdentityProviderService {
    /**
     * Get list of all external identity providers registered with vcenter server.
     *
     * @return a list of all vcenter identity providers
     */
    VcenterIdentityProvidersSummary getAllIdentityProviders();

    /**
     * Gets an external identity provider with given id.
     *
     * @param id
     *
     * @return an external identity provider object for given request
     */
    VcIdentityProvider getIdentityProvider(String id);

    /**
     * Adds an external identity provider to the vcenter server.
     *
     * @param vcenterIdentityProvidersCreate
     *
     * @return created identity provider id.
     */
    String addIdentityProvider(IdentityProvidersCreateSpec vcenterIdentityProvidersCreate);

    /**
     * Updates an external identity provider for the given request.
     *
     * @param identityProvidersUpdateSpec
     * @param identifier
     */
    void updateIdentityProvider(IdentityProvidersUpdateSpec identityProvidersUpdateSpec,
                                String identifier);

    /**
     * Deletes an external identity provider for the given request.
     *
     * @param identifier
     */
    void deleteIdentityProvider(String identifier);


    /**
     * Perform identity provider migration pre-check operations on the vcenter server.
     *
     * @return the pre-check response
     */
    VcenterIdpPrecheckResponse precheckIdentityProvider();

}
