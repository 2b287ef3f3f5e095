package com.vmware.vcenter.hvc;

import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * Methods for managing links to VMware products.
 *
 */
@ProviderFor(LinksSyncApiInterface.class)
public interface LinksSyncProvider
    extends com.vmware.vapi.bindings.Service,
            com.vmware.vcenter.hvc.LinksTypes {

    /**
     * Create a link to a remote VMware product.
     *
     * @param spec Specification for the new link to be created.
     * @param invocationContext invocation context
     * @return Newly created link
     * @throws com.vmware.vapi.std.errors.AlreadyExists If a link to the same service with the same entity id already exists
     * @throws com.vmware.vapi.std.errors.InvalidArgument If both the name and the entity_id for the remote product are empty
     * @throws com.vmware.vapi.std.errors.Unsupported If an unsupported service type is supplied
     * @throws com.vmware.vapi.std.errors.Unauthorized If the Cloud administrator credentials are incorrect
     * @throws com.vmware.vapi.std.errors.UnverifiedPeer If the Cloud administrator credentials return an unverified cloud manager certificate
     * @throws com.vmware.vapi.std.errors.Error If there is an unspecified remote error within Cloud Manager
     */
    public String create(com.vmware.vcenter.hvc.LinksTypes.CreateSpec spec, InvocationContext invocationContext);

    /**
     * Delete a link to a remote VMware product.
     *
     * @param link Link identifier
     * @param invocationContext invocation context
     * @throws com.vmware.vapi.std.errors.NotFound If the link does not exist
     * @throws com.vmware.vapi.std.errors.Unauthorized If the Cloud administrator credentials for Cloud Manager are needed
     * @throws com.vmware.vapi.std.errors.Error If there is an unspecified remote error within Cloud Manager
     */
    public void delete(String link, InvocationContext invocationContext);

    /**
     * Delete a link to a remote VMware product.
     *
     * @param link Link identifier
     * @param credentials for authenticating with Cloud Manager
     * @param invocationContext invocation context
     * @throws com.vmware.vapi.std.errors.NotFound If the link does not exist
     * @throws com.vmware.vapi.std.errors.Unauthorized If the supplied Cloud Manager credentials are incorrect
     * @throws com.vmware.vapi.std.errors.Error If there is an unspecified remote error within Cloud Manager
     */
    public void deleteWithCredentials(String link, com.vmware.vcenter.hvc.LinksTypes.Credentials credentials, InvocationContext invocationContext);

    /**
     * Retrieve a list of all links to a remote VMware product.
     *
     * @param invocationContext invocation context
     * @return List of links without information if authenticated by a token.
     * @throws com.vmware.vapi.std.errors.Error if there is an unspecified remote error within Cloud Manager
     */
    public List<com.vmware.vcenter.hvc.LinksTypes.Summary> list(InvocationContext invocationContext);

    /**
     * Get information about a link to a remote VMware product.
     *
     * @param link Link identifier
     * @param invocationContext invocation context
     * @return Link information
     * @throws com.vmware.vapi.std.errors.Error if there is an unspecified remote error within Cloud Manager
     * @throws com.vmware.vapi.std.errors.NotFound if the link does not exist
     * @throws com.vmware.vapi.std.errors.Unauthorized if the Cloud administrator credentials for Cloud Manager are needed
     * @throws com.vmware.vapi.std.errors.ResourceBusy if there is another Cloud administrator operation in progress
     */
    public com.vmware.vcenter.hvc.LinksTypes.Info get(String link, InvocationContext invocationContext);
}
