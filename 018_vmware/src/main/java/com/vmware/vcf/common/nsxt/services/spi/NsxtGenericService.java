/*
 * Declares a single query that returns matching Esxi entries or throws NsxtServiceException. It
 * takes candidate host ids, the id of the host to move, NSX credentials, a cluster id and the
 * domain inventory.
 */
package com.vmware.vcf.common.nsxt.services.spi;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.inventory.model.DomainInventory;
import com.vmware.evo.sddc.inventory.model.Esxi;
import com.vmware.vcf.common.nsxt.services.exceptions.NsxtServiceException;

import java.util.List;
import java.util.UUID;

public interface NsxtGenericService {

    List<Esxi> findCompatibleHostInCluster(List<UUID> hostIds, UUID hostToMoveId, RemoteEndpoint nsxEndpointCredentials,
        String clusterId, DomainInventory domainInventory) throws NsxtServiceException;
}
