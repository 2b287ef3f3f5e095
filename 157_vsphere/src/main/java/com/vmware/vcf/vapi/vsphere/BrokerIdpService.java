package com.vmware.vcf.vapi.vsphere;

import com.vmware.vcf.vapi.vsphere.model.BrokerIdpInfo;
import com.vmware.vcf.vapi.vsphere.model.BrokerIdpReplaceSpec;
import com.vmware.vcf.vapi.vsphere.model.BrokerIdpsInfoSummary;
import com.vmware.vcf.vapi.vsphere.model.SyncClientResponse;
import com.vmware.vcf.vapi.vsphere.model.SyncClientResponseInfo;

/**
* Service interface containing methods to manage broker IDP
**/
public interface BrokerIdpService {

    /**
    * Returns broker IDP information available in vCenter
    * @return BrokerIdpsInfoSummary

    **/
    BrokerIdpsInfoSummary getAllIdentityProviders();

    /**
    * Returns information for the specified broker IDP
    * @param identityProviderId id of the broker IDP
    * @return BrokerIdpInfo information of the IDP

    **/
    BrokerIdpInfo getIdentityProvider(String identityProviderId);

    /**
    * Adds an Identity provider to vCenter
    * @param brokerIdpReplaceSpec Specification to set up the identity provider in vCenter
    * @return identity provider's ID in vCenter, or an empty string when vCenter returns no body
    * @throws  InternalServerErrorException when unexpected error occurs
    */
    String addIdentityProvider(BrokerIdpReplaceSpec brokerIdpReplaceSpec);

    /**
    * Updates the details of a given IDP registered in vCenter
    * @param brokerIdpUpdateSpec Specification to Update the identity provider in vCenter
    * @param identityProviderId id of the broker IDP
    */
    void updateIdentityProvider(BrokerIdpUpdateSpec brokerIdpUpdateSpec, String identityProviderId);

    /**
     * Deletes the specified IDP from vCenter
     * @param id of the IDP
     */
    void deleteIdentityProvider(String id);

    /**
     * Return a secret to deploy a sync client to sync users/groups to vCenter.
     *
     * @param id  id of the IDP
     * @return Response containing the secret.
     *
     */
    SyncClientResponseInfo generateSyncClientToken(String id);

    /**
     * Gets the sync client token generated for the specific IDP.
     *
     * @param id  id of the IDP
     * @return Response containing the sync client details.
     */
    SyncClientResponse getSyncClient(String id);
}
