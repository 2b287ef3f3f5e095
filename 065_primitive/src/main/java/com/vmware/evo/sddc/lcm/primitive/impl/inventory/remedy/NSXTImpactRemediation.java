/*
 * Turns NSX-T consistency check outcomes into a localized impact and remediation pair, with impact
 * on the left. getNSXTRemediation matches each result by identifier to its input and to an NSX-T
 * cluster in the domain inventory, whose FQDN labels every remedy. Manager and edge-cluster
 * failures each add a remedy and a count. When the count is above zero, one impact line carries
 * the total. The connection methods return a fixed one-failure impact with a connection remedy.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.inventory.remedy;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.primitive.model.inventory.InventoryConsistencyHealthStatus;
import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.recovery.model.nsxt.NSXTConsistencyInput;
import com.vmware.vcf.recovery.model.nsxt.NSXTConsistencyInputSet;
import com.vmware.vcf.recovery.model.nsxt.NSXTConsistencyResult;
import com.vmware.vcf.recovery.model.nsxt.NSXTConsistencyResultSet;
import com.vmware.vise.util.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.stereotype.Component;

@Component
public class NSXTImpactRemediation {

    private static final Logger logger = LcmLogger.getLogger(NSXTImpactRemediation.class);

    /**
     * Each result contributes 0, 1 or 2 errors. An empty result list yields two empty strings.
     */
    public Pair<String, String> getNSXTRemediation(NSXTConsistencyInputSet nsxtConsistencyInputSet,
                                                   NSXTConsistencyResultSet resultSet, DomainInventory domainInventory) {
        List<NSXTConsistencyResult> nsxtConsistencyResultList = resultSet.getNsxtConsistencyResultList();
        logger.info("Entered getRemediation for NSX");
        StringBuilder remediation = new StringBuilder();
        StringBuilder impact = new StringBuilder();
        int errorCount = 0;
        List<NSXTConsistencyInput> nsxtConsistencyInputList = nsxtConsistencyInputSet.getNsxtConsistencyInputList();
        for (NSXTConsistencyResult result : nsxtConsistencyResultList) {
            // findFirst().get() throws NoSuchElementException when no input shares the result's
            // identifier; with duplicates, only the first is used.
            NSXTConsistencyInput nsxtConsistencyInput = nsxtConsistencyInputList.stream()
                                                                                .filter(x -> x.getIdentifier().equals(result.getIdentifier()))
                                                                                .findFirst()
                                                                                .get();
            // The result identifier must also be the id of an NSX-T cluster in the domain
            // inventory, or this lookup throws too.
            String clusterFqdn = domainInventory.getNsxtClusters().stream()
                                                               .filter(x -> x.getId().equals(result.getIdentifier()))
                                                               .findFirst()
                                                               .get().getClusterFqdn();
            String domainName = domainInventory.getDomain().getName();
            // These debug lines print the pass flag, the expected values from the input and the
            // device values for both checks before either is evaluated.
            logger.debug("NSXMGR result.getNsxtManagersComponent().getResultPass() {} nsxtConsistencyInput.getNsxtManagersIP() {} result.getNsxtManagersComponent().getDeviceValueList() {}", result.getNsxtManagersComponent().getResultPass(), nsxtConsistencyInput.getNsxtManagersIP(), result.getNsxtManagersComponent().getDeviceValueList());
            logger.debug("NSXEDGECLUSTER result.getEdgeClustersComponent().getResultPass() {} nsxtConsistencyInput.getEdgeClusterNames() {} result.getEdgeClustersComponent().getDeviceValueList() {}", result.getEdgeClustersComponent().getResultPass(), nsxtConsistencyInput.getEdgeClusterNames(), result.getEdgeClustersComponent().getDeviceValueList());
            // The manager remedy lists the manager IPs from the input beside the list the device
            // returned.
            if (!result.getNsxtManagersComponent().getResultPass()) {
                errorCount++;
                logger.info("IMPACT:{}", impact.toString());

                remediation.append(LcmLocalizationTools.getLocalizedRemedy(InventoryConsistencyHealthStatus.INVENTORY_NSXT_CONSISTENCY_NSXT_MANAGER_VERIFICATION_FAILED.toString(),
                                                                           new Object[]{
                                                                               clusterFqdn,
                                                                               nsxtConsistencyInput.getNsxtManagersIP(),
                                                                               result.getNsxtManagersComponent().getDeviceValueList()
                                                                           }
                ));
                remediation.append("\n\n");
            }
            // A failed edge-cluster check is only reported when the input expects at least one
            // edge cluster. With a null or empty expected list, the failure adds no error and no
            // remedy.
            if (!result.getEdgeClustersComponent().getResultPass() && !CollectionUtil.isNullOrEmpty(nsxtConsistencyInput.getEdgeClusterNames())) {
                errorCount++;
                // Copying keeps the input's edge cluster list unchanged while entries are removed
                // below.
                List<String> listOfEdgesNotAvailableOnDevice = new ArrayList<>(nsxtConsistencyInput.getEdgeClusterNames());
                // Leaves the expected names the device did not report. Example: expected [ec1,
                // ec2] and device [ec1] leave [ec2]. ArrayList.removeAll drops every occurrence of
                // a matching name, and it throws NullPointerException if the device list is null.
                listOfEdgesNotAvailableOnDevice.removeAll(result.getEdgeClustersComponent().getDeviceValueList());
                
                // The remedy shows the cluster FQDN, the full expected edge list and the missing
                // subset, in that order.
                remediation.append(LcmLocalizationTools.getLocalizedRemedy(InventoryConsistencyHealthStatus.INVENTORY_NSXT_CONSISTENCY_NSXT_EDGE_CLUSTER_VERIFICATION_FAILED.toString(),
                                                                           new Object[]{
                                                                               clusterFqdn,
                                                                               nsxtConsistencyInput.getEdgeClusterNames(),
                                                                               listOfEdgesNotAvailableOnDevice
                                                                           }
                ));
                remediation.append("\n\n");
            }
            
            
        }
        // Impact covers the whole set. Example: one cluster failing both checks and another
        // failing only the manager check give one impact formatted with 3.
        if (errorCount > 0) {
            impact.append(LcmLocalizationTools.getLocalizedImpact(InventoryConsistencyHealthStatus.INVENTORY_NSXT_CONSISTENCY_FAILED.toString(),
                                                                  new Object[]{errorCount}
                          ));
        }
        logger.info("impact {}: remediation {}", impact.toString(), remediation.toString());
        return ImmutablePair.of(impact.toString(), remediation.toString());
    }

    /**
     * Reports one failure when the NSX-T device could not be checked. Only the endpoint address
     * fills the remedy, and the domain inventory is not read.
     */
    public Pair<String, String> getDeviceConnectionRemediation(DomainInventory domainInventory, RemoteEndpoint nsxtCredential) {
        int errorCount = 1;
        String impact = LcmLocalizationTools.getLocalizedImpact(InventoryConsistencyHealthStatus.INVENTORY_NSXT_CONSISTENCY_FAILED.toString(),
                                                                new Object[]{errorCount}
        );
        String remediation = LcmLocalizationTools.getLocalizedRemedy(InventoryConsistencyHealthStatus.INVENTORY_NSXT_CONSISTENCY_DEVICE_CONNECTION_FAILED.toString(),
                                                                     new Object[]{
                                                                         nsxtCredential.getAddress()
                                                                     }
        );
        return ImmutablePair.of(impact, remediation);
    }

    /**
     * Takes no input: a one-failure NSX-T impact with the common-services connection remedy, whose
     * message has no arguments.
     */
    public Pair<String, String> getInventoryConnectionRemediation() {
        int errorCount = 1;
        String impact = LcmLocalizationTools.getLocalizedImpact(InventoryConsistencyHealthStatus.INVENTORY_NSXT_CONSISTENCY_FAILED.toString(),
                                                                new Object[]{errorCount}
        );
        String remediation = LcmLocalizationTools.getLocalizedRemedy(InventoryConsistencyHealthStatus.INVENTORY_COMMONSVS_CONNECTION_FAILED.toString(),
                                                                     new Object[]{}
        );
        return ImmutablePair.of(impact, remediation);
    }
}
