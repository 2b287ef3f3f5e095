/*
 * Turns ESXi host consistency check outcomes into a localized impact and remediation pair, with
 * impact on the left. getESXiRemediation matches each host result by identifier to its input and
 * to the host entry in the domain inventory. It resolves that host's name to an address through
 * the injected NetworkService, then appends a remedy for each failed host-name or inclusion check
 * and counts it. When the count is above zero, a single impact line carries the total. The two
 * connection methods instead return a fixed one-failure impact with a connection remedy.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.inventory.remedy;

import com.vmware.evo.sddc.common.util.NetworkService;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.primitive.model.inventory.InventoryConsistencyHealthStatus;
import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.recovery.model.AggregatedVcCredential;
import com.vmware.vcf.recovery.model.esxi.ESXiConsistencyInput;
import com.vmware.vcf.recovery.model.esxi.ESXiConsistencyInputSet;
import com.vmware.vcf.recovery.model.esxi.ESXiConsistencyResult;
import com.vmware.vcf.recovery.model.esxi.ESXiConsistencyResultSet;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ESXiImpactRemediation {

    private static final Logger logger = LcmLogger.getLogger(ESXiImpactRemediation.class);

    /**
     * Set through the Lombok-generated constructor; used only to turn a host name from the domain
     * inventory into the address shown in the inclusion remedy.
     */
    private final NetworkService networkService;
    
    /**
     * The result, input and host lists are all matched on the same identifier. Each host
     * contributes 0, 1 or 2 errors, and an empty result list gives two empty strings.
     */
    public Pair<String, String> getESXiRemediation(ESXiConsistencyInputSet esxiConsistencyInputSet,
                                                   ESXiConsistencyResultSet resultSet,
                                                   DomainInventory domainInventory) {
        List<ESXiConsistencyResult> esxiConsistencyResultList = resultSet.getMESXiConsistencyResultList();
        logger.info("Entered getRemediation ESXi");
        StringBuilder remediation = new StringBuilder();
        StringBuilder impact = new StringBuilder();
        int errorCount = 0;
        List<ESXiConsistencyInput> esxiConsistencyInputList = esxiConsistencyInputSet.getMESXiConsistencyInputList();
        for (ESXiConsistencyResult result : esxiConsistencyResultList) {
            // findFirst().get() throws NoSuchElementException if no input carries the result's
            // identifier; with duplicates, the first input wins.
            ESXiConsistencyInput esxiConsistencyInput = esxiConsistencyInputList.stream()
                .filter(x -> x.getIdentifier().equals(result.getIdentifier()))
                .findFirst()
                .get();
            // The cluster id is looked up only for the log line below. Like the input lookup, it
            // throws if the domain inventory has no host with this id.
            String clusterId =
                domainInventory.getHosts().stream()
                               .filter(x -> x.getId().equals(result.getIdentifier()))
                               .findFirst().get().getClusterId();
            logger.info("clusterId:{}", clusterId);
            // The address is computed before the checks, so it is resolved for every host, even
            // one that passes both checks. The host search is repeated here rather than reusing
            // the lookup above.
            String hostManagementIpAddress = domainInventory.getHosts().stream()
                                                            .filter(x -> x.getId().equals(result.getIdentifier()))
                                                            .findFirst()
                                                            .map(host -> networkService.resolveFqdnAddress(host.getHostName()))
                                                            .get();
            
            // Unlike the cluster checks, these two host checks do not gate each other. A host
            // failing both adds 2 to errorCount and two remedies, host name first.
            if (!result.getEsxiHostNameComponent().getResultPass()) {
                errorCount++;
                logger.info("IMPACT:{}", impact.toString());
                remediation.append(LcmLocalizationTools.getLocalizedRemedy(InventoryConsistencyHealthStatus.INVENTORY_ESXI_CONSISTENCY_FQDN_VERIFICATION_FAILED.toString(),
                                                                           new Object[]{
                                                                               esxiConsistencyInput.getInventoryHostName(),
                                                                               esxiConsistencyInput.getInventoryClusterName()
                                                                           }
                ));
                remediation.append("\n\n");
            }
            // The inclusion remedy shows the name recorded in the input beside the host's resolved
            // address.
            if (!result.getEsxiVCInclusionComponent().getResultPass()) {
                errorCount++;
                remediation.append(LcmLocalizationTools.getLocalizedRemedy(InventoryConsistencyHealthStatus.INVENTORY_ESXI_CONSISTENCY_VC_INCLUSION_VERIFICATION_FAILED.toString(),
                                                                           new Object[]{
                                                                               esxiConsistencyInput.getInventoryVCName(),
                                                                               hostManagementIpAddress
                                                                           }
                ));
                remediation.append("\n\n");
            }
            
        }
        // Impact covers the whole set. Example: three hosts, where one fails both checks and
        // another fails only inclusion, give one impact formatted with 3.
        if (errorCount > 0) {
            impact.append(LcmLocalizationTools.getLocalizedImpact(InventoryConsistencyHealthStatus.INVENTORY_ESXI_CONSISTENCY_FAILED.toString(),
                                                                  new Object[]{errorCount}
                          ));
        }
        logger.info("impact {}: remediation {}", impact.toString(), remediation.toString());
        return ImmutablePair.of(impact.toString(), remediation.toString());
    }
    
    /**
     * Reports one failure when the device could not be checked. The remedy is filled with the
     * credential's getWldVcFQDN value and the domain name.
     */
    public Pair<String, String> getDeviceConnectionRemediation(DomainInventory domainInventory,
                                                               AggregatedVcCredential vcCredential) {
        String domainName = domainInventory.getDomain().getName();
        int errorCount = 1;
        String impact = LcmLocalizationTools.getLocalizedImpact(InventoryConsistencyHealthStatus.INVENTORY_ESXI_CONSISTENCY_FAILED.toString(),
                                                                new Object[]{errorCount}
        );
        String remediation = LcmLocalizationTools.getLocalizedRemedy(InventoryConsistencyHealthStatus.INVENTORY_ESXI_CONSISTENCY_DEVICE_CONNECTION_FAILED.toString(),
                                                                     new Object[]{
                                                                         vcCredential.getWldVcFQDN(),
                                                                         domainName
                                                                     }
        );
        return ImmutablePair.of(impact, remediation);
    }
    
    /**
     * Same shape as the device case but takes no input: a one-failure ESXi impact plus the
     * common-services connection remedy with no arguments.
     */
    public Pair<String, String> getInventoryConnectionRemediation() {
        int errorCount = 1;
        String impact = LcmLocalizationTools.getLocalizedImpact(InventoryConsistencyHealthStatus.INVENTORY_ESXI_CONSISTENCY_FAILED.toString(),
                                                                new Object[]{errorCount}
        );
        String remediation = LcmLocalizationTools.getLocalizedRemedy(InventoryConsistencyHealthStatus.INVENTORY_COMMONSVS_CONNECTION_FAILED.toString(),
                                                                     new Object[]{}
        );
        return ImmutablePair.of(impact, remediation);
    }
}
