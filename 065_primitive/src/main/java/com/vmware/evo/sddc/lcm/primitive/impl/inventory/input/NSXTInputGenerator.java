/*
 * Builds a single-entry NSX-T consistency input set from a domain inventory. It takes the domain's
 * first NSX-T cluster, resolves each manager FQDN to an address through NetworkService, collects
 * the names of the edge clusters that belong to that NSX-T cluster, and stores them under that
 * cluster's id.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.inventory.input;

import com.vmware.evo.sddc.common.util.NetworkService;
import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.inventory.rest.model.NsxtCluster;
import com.vmware.vcf.inventory.rest.model.NsxtEdgeCluster;
import com.vmware.vcf.inventory.rest.model.NsxtManagerConfig;
import com.vmware.vcf.recovery.model.nsxt.NSXTConsistencyInput;
import com.vmware.vcf.recovery.model.nsxt.NSXTConsistencyInputSet;

import java.beans.ConstructorProperties;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;

import org.springframework.stereotype.Component;

/**
 * Lombok generates a constructor taking networkService and marks it with ConstructorProperties, so
 * Spring injects the service through it.
 */
@Component
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"networkService"})))
public class NSXTInputGenerator {

    private final NetworkService networkService;

    public NSXTConsistencyInputSet getNSXTConsistencyInputSet(
            DomainInventory domainInventory
    ) {

        // Only the first NSX-T cluster is used. The domain must have at least one, or the get()
        // calls below throw NoSuchElementException.
        Optional<NsxtCluster> first = domainInventory.getNsxtClusters().stream().findFirst();
        // Each manager's FQDN is resolved in list order, so the address list lines up with the
        // cluster's manager details.
        List<String> nsxManagerIps = first.get().getNsxtClusterDetails().stream()
                .map(NsxtManagerConfig::getFqdn)
                .map(networkService::resolveFqdnAddress)
                .collect(Collectors.toList());

        // Keeps only edge clusters whose NSX-T cluster id equals the selected cluster's id, and
        // stores their names.
        List<String> nsxTEdgeClusters = domainInventory.getNsxtEdgeClusters().stream()
                .filter(x -> (x.getNsxtClusterId()).equals(first.get().getId()))
                .map(NsxtEdgeCluster::getName)
                .collect(Collectors.toList());

        NSXTConsistencyInputSet nsxtConsistencyInputSet = new NSXTConsistencyInputSet();
        NSXTConsistencyInput nsxtConsistencyInput = new NSXTConsistencyInput();

        nsxtConsistencyInput.setIdentifier(first.get().getId());
        nsxtConsistencyInput.setNsxtManagersIP(nsxManagerIps);
        nsxtConsistencyInput.setEdgeClusterNames(nsxTEdgeClusters);

        nsxtConsistencyInputSet.getNsxtConsistencyInputList().add(nsxtConsistencyInput);

        return nsxtConsistencyInputSet;
    }
}
