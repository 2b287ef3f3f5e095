/*
 * Builds the ESXi consistency input set from a domain's hosts. For each host it records the id and
 * host name, asks the inventory client for the name of the host's cluster as held in vCenter, and
 * adds the host name of the host's vCenter from the domain inventory. Only hosts that end up with
 * a cluster name are put in the set.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.inventory.input;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.inventory.rest.model.Cluster;
import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.inventory.rest.model.Host;
import com.vmware.vcf.inventory.rest.model.Vcenter;
import com.vmware.vcf.recovery.model.esxi.ESXiConsistencyInput;
import com.vmware.vcf.recovery.model.esxi.ESXiConsistencyInputSet;

import java.util.Collection;
import java.util.Optional;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ESXiInputGenerator {

    private static final Logger logger = LcmLogger.getLogger(ESXiInputGenerator.class);

    @Autowired
    private InventoryClient inventoryClient;

    /**
     * Hosts are visited in the domain's host order, and the returned list keeps that order for the
     * hosts it includes.
     */
    public ESXiConsistencyInputSet getESXIConsistencyInputSet(
            DomainInventory domainInventory
    ) {

        Collection<Host> hosts =  domainInventory.getHosts();

        ESXiConsistencyInputSet esxiConsistencyInputSet = new ESXiConsistencyInputSet();

        for (Host host : hosts ) {

            ESXiConsistencyInput esxiConsistencyInput = new ESXiConsistencyInput();
            esxiConsistencyInput.setIdentifier(host.getId());
            esxiConsistencyInput.setInventoryHostName(host.getHostName());

            // Finds the host's cluster by matching its cluster id within this domain's clusters;
            // the first match is used.
            Optional<Cluster> firstCluster = domainInventory.getClusters().stream()
                    .filter(x -> x.getId().equals(host.getClusterId()))
                    .findFirst();

            String clusterName = "";

            if(firstCluster.isPresent()) {
                // The cluster name comes from the inventory client, queried by cluster id, not
                // from the domain inventory's cluster record.
                clusterName = inventoryClient.getClusterNameFromVcenter(firstCluster.get().getId(), true);
                esxiConsistencyInput.setInventoryClusterName(clusterName);
            }

            // Finds the host's vCenter by id, and the vCenter's host name becomes the input's VC
            // name. If none matches, the VC name stays unset and the host can still be included.
            Optional<Vcenter> firstVC = domainInventory.getVcenters().stream()
                    .filter(x -> x.getId().equals(host.getVcenterId()))
                    .findFirst();

            if(firstVC.isPresent()) {
                logger.debug("VC name in the getESXIConsistencyInputSet {}", firstVC.get().getHostName());
                esxiConsistencyInput.setInventoryVCName(firstVC.get().getHostName());
            }

            // A host is skipped when its cluster is not in this domain or the client returned null
            // for the name. For example, a host whose cluster id matches no cluster here is left
            // out of the set.
            if(esxiConsistencyInput.getInventoryClusterName() != null ) {
                esxiConsistencyInputSet.getMESXiConsistencyInputList().add(esxiConsistencyInput);
            }
        }

        return esxiConsistencyInputSet;

    }
}
