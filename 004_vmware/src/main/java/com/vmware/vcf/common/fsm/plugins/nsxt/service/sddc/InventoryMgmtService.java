package com.vmware.vcf.common.fsm.plugins.nsxt.service.sddc;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Host;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.evo.sddc.inventory.model.DomainInventory;
import com.vmware.evo.sddc.inventory.model.Esxi;

import java.util.List;
import java.util.UUID;

/**
 * Inventory lookups of the NSX-T plugins: domains, vCenters, ESXi hosts and NSX-T clusters.
 */
public interface InventoryMgmtService {

    /**
     * CommonServiceException is unchecked, so the throws clauses only document it. Methods without
     * one may still throw it.
     */
    DomainInventory getDomainInventory(UUID domainId);

    DomainInventory getDomainInventoryByClusterId(UUID clusterId) throws CommonServiceException;

    String getVrliMgmtIp() throws CommonServiceException;

    DomainInventory getDefaultDomainInventory() throws CommonServiceException;

    /**
     * Looks up by a string id, unlike the UUID ids of domains and hosts.
     */
    Vcenter getVcenter(String vcenterId);

    List<Esxi> getEsxis() throws CommonServiceException;

    List<Esxi> getEsxisByIds(List<UUID> hostIds) throws CommonServiceException;

    /**
     * Returns the common services Host model, not the inventory Esxi that the id lookups return.
     */
    List<Host> getEsxisByHostnames(List<String> hostnames) throws CommonServiceException;

    Host getEsxiByName(String hostName) throws CommonServiceException;

    Esxi getEsxiById(UUID hostId) throws CommonServiceException;

    NsxtCluster getNsxtClusterForDomain(String domainId) throws CommonServiceException;
}
