/*
 * Package-private contract for listing, finding, creating, inspecting, deleting and re-realizing
 * transport node collections. The methods take and return this module's own
 * TransportNodeCollection model. The management-plane handler in this package implements the
 * contract by translating to and from the NSX model.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollectionState;

import java.util.Collection;
import java.util.Optional;

interface NsxtManagerTransportNodeCollectionOperationsHandler {

    Collection<TransportNodeCollection> list();

    /**
     * Returns an empty Optional when no collection is bound to the given compute collection.
     */
    Optional<TransportNodeCollection> getByComputeCollectionId(String computeCollectionId);

    TransportNodeCollection createTransportNodeCollection(TransportNodeCollection transportNodeCollection);

    TransportNodeCollection createTransportNodeCollectionWithApplyProfileFalse(TransportNodeCollection transportNodeCollection);

    TransportNodeCollection getTransportNodeCollectionById(String transportNodeCollectionId);

    TransportNodeCollectionState getTransportNodeCollectionState(String transportNodeCollectionId);

    void deleteTransportNodeCollection(String transportNodeCollectionId);

    void retryProfileRealization(String transportNodeCollectionId);
}
