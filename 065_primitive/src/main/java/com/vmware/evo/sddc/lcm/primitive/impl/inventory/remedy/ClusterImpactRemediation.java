/*
 * Turns NSX consistency check outcomes into a pair of localized texts for the inventory
 * consistency health report, with impact on the left and remediation on the right. getRemediation
 * walks each cluster result and finds its input by identifier. It appends one localized remedy per
 * reported failure and, when at least one was found, builds a single impact line carrying the
 * total count. The two connection methods skip the comparison. They return a fixed impact with a
 * count of 1 plus a connection remedy. No state is kept between calls; every method builds its
 * text afresh.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.inventory.remedy;

import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.primitive.model.inventory.InventoryConsistencyHealthStatus;
import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.recovery.model.AggregatedVcCredential;
import com.vmware.vcf.recovery.model.cluster.ClusterConsistencyInput;
import com.vmware.vcf.recovery.model.cluster.ClusterConsistencyInputSet;
import com.vmware.vcf.recovery.model.cluster.ClusterConsistencyResult;
import com.vmware.vcf.recovery.model.cluster.ClusterConsistencyResultSet;

import java.util.List;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.stereotype.Component;

@Component
public class ClusterImpactRemediation {

    private static final Logger logger = LcmLogger.getLogger(ClusterImpactRemediation.class);

    /**
     * Builds both texts in one pass over the result list. The input set supplies the names and
     * source ids placed into messages. An empty result list yields two empty strings.
     */
    public Pair<String, String> getRemediation(ClusterConsistencyInputSet clusterConsistencyInputSet,
                                               ClusterConsistencyResultSet resultSet, DomainInventory domainInventory) {
        List<ClusterConsistencyResult> clusterConsistencyResultList = resultSet.getClusterConsistencyResultList();
        logger.info("Entered getRemediation for cluster");
        StringBuilder remediation = new StringBuilder();
        StringBuilder impact = new StringBuilder();
        int errorCount = 0;
        List<ClusterConsistencyInput> clusterConsistencyInputList = clusterConsistencyInputSet.getClusterConsistencyInputList();
        for (ClusterConsistencyResult result : clusterConsistencyResultList) {
            // Precondition: every result identifier must match an input identifier, or
            // findFirst().get() throws NoSuchElementException. If several inputs share an
            // identifier, only the first is used.
            ClusterConsistencyInput clusterConsistencyInput = clusterConsistencyInputList.stream()
                                                                               .filter(x -> x.getIdentifier().equals(result.getIdentifier()))
                                                                               .findFirst()
                                                                               .get();
            String clusterName = clusterConsistencyInput.getInventoryClusterName();
            String domainName  = domainInventory.getDomain().getName();
            // A failed datacenter check is reported alone. Every later check also requires the
            // datacenter check to pass, so such a cluster adds exactly 1 to errorCount whatever
            // its other components say.
            if (!result.getDataCenterNameComponent().getResultPass()) {
                errorCount++;
                remediation.append(LcmLocalizationTools.getLocalizedRemedy(InventoryConsistencyHealthStatus.INVENTORY_CLUSTER_CONSISTENCY_DATACENTER_VERIFICATION_FAILED.toString(),
                                                                           new Object[]{
                                                                               clusterConsistencyInput.getInventoryDataCenterName()
                                                                           }
                ));
                logger.info("Data center verification - remediation - {}", remediation);
                // Each remedy is followed by a blank line so remedies from all clusters read as
                // separate paragraphs; the final text therefore ends with "\n\n" whenever anything
                // failed.
                remediation.append("\n\n");
            }

            // The name check is only reported once the datacenter passes. A failed name in turn
            // suppresses the four component checks below, so it too counts as a single error.
            if (result.getDataCenterNameComponent().getResultPass() && !result.getNameComponent().getResultPass()) {
                errorCount++;
                remediation.append(LcmLocalizationTools.getLocalizedRemedy(InventoryConsistencyHealthStatus.INVENTORY_CLUSTER_CONSISTENCY_CLUSTERNAME_FAILED.toString(),
                                                                           new Object[]{
                                                                               clusterName
                                                                           }
                ));
                remediation.append("\n\n");
            }
            // With datacenter and name both passing, the VDS, stretch, ESXi count and datastore
            // checks are independent, so one cluster contributes up to 4 errors. Example: VDS and
            // datastore fail while the other two pass; errorCount rises by 2 and two remedies are
            // appended, VDS first.
            if (result.getDataCenterNameComponent().getResultPass() && result.getNameComponent().getResultPass() && !result.getVDSComponent().getResultPass()) {
                errorCount++;
                remediation.append(LcmLocalizationTools.getLocalizedRemedy(InventoryConsistencyHealthStatus.INVENTORY_CLUSTER_CONSISTENCY_VDS_VERIFICATION_FAILED.toString(),
                                                                           new Object[]{
                                                                               clusterName,
                                                                               clusterConsistencyInput.getInventoryClusterVDSSourceId()
                                                                           }
                ));
                remediation.append("\n\n");
            }
            // The stretch remedy places the stretched flag from the input beside the value the
            // device reported, so both sides of the mismatch appear in the text.
            if (result.getDataCenterNameComponent().getResultPass() && result.getNameComponent().getResultPass() && !result.getStretchComponent().getResultPass()) {
                errorCount++;
                remediation.append(LcmLocalizationTools.getLocalizedRemedy(InventoryConsistencyHealthStatus.INVENTORY_CLUSTER_CONSISTENCY_STRETCH_VERIFICATION_FAILED.toString(),
                                                                           new Object[]{
                                                                               clusterName,
                                                                               clusterConsistencyInput.getIsClusterStretched(),
                                                                               result.getStretchComponent().getDeviceValue()
                                                                           }
                ));
                remediation.append("\n\n");
            }
            // Like the stretch case, this remedy pairs the inventory ESXi count with the count
            // read from the device.
            if (result.getDataCenterNameComponent().getResultPass() && result.getNameComponent().getResultPass() && !result.getEsxiCountComponent().getResultPass()) {
                errorCount++;
                remediation.append(LcmLocalizationTools.getLocalizedRemedy(InventoryConsistencyHealthStatus.INVENTORY_CLUSTER_CONSISTENCY_ESXI_COUNT_VERIFICATION_FAILED.toString(),
                                                                           new Object[]{
                                                                               clusterName,
                                                                               clusterConsistencyInput.getInventoryClusterESXiCount(),
                                                                               result.getEsxiCountComponent().getDeviceValue()
                                                                           }
                ));
                remediation.append("\n\n");
            }
            // The datastore remedy names the primary datastore source id taken from the input, not
            // a value from the device.
            if (result.getDataCenterNameComponent().getResultPass() && result.getNameComponent().getResultPass() && !result.getDataStoreComponent().getResultPass()) {
                errorCount++;
                remediation.append(LcmLocalizationTools.getLocalizedRemedy(InventoryConsistencyHealthStatus.INVENTORY_CLUSTER_CONSISTENCY_DATASTORE_VERIFICATION_FAILED.toString(),
                                                                           new Object[]{
                                                                               clusterName,
                                                                               clusterConsistencyInput.getPrimaryDataStoreSourceId()
                                                                           }
                ));
                remediation.append("\n\n");
            }
        }
        // Impact is computed once for the whole set, not per cluster, and stays empty when nothing
        // failed. Example: one cluster with a failed datacenter and another with a failed VDS give
        // a single impact formatted with 2.
        if (errorCount > 0) {
            impact.append(LcmLocalizationTools.getLocalizedImpact(InventoryConsistencyHealthStatus.INVENTORY_CLUSTER_CONSISTENCY_FAILED.toString(),
                                                                  new Object[]{errorCount}
            ));
        }
        logger.info("impact {}: remediation {}", impact.toString(), remediation.toString());
        // The pair order is impact first, remediation second; the other two methods here return
        // the same order.
        return ImmutablePair.of(impact.toString(), remediation.toString());
    }


    /**
     * Used when the comparison could not be run against the device: no results are read, and the
     * impact always reports one failure.
     */
    public Pair<String, String> getDeviceConnectionRemediation(DomainInventory domainInventory,
                                                               AggregatedVcCredential vcCredential) {
        String domainName = domainInventory.getDomain().getName();
        int errorCount = 1;
        String impact = LcmLocalizationTools.getLocalizedImpact(InventoryConsistencyHealthStatus.INVENTORY_CLUSTER_CONSISTENCY_FAILED.toString(),
                                                                new Object[]{errorCount}
        );
        // The remedy is filled with the credential's getWldVcFQDN value and the domain name, in
        // that order.
        String remediation = LcmLocalizationTools.getLocalizedRemedy(InventoryConsistencyHealthStatus.INVENTORY_CLUSTER_CONSISTENCY_DEVICE_CONNECTION_FAILED.toString(),
                                                                     new Object[]{
                                                                         vcCredential.getWldVcFQDN(),
                                                                         domainName
                                                                     }
        );
        return ImmutablePair.of(impact, remediation);
    }

    /**
     * Needs no input: returns the one-failure cluster impact together with the common-services
     * connection remedy, whose message takes no arguments.
     */
    public Pair<String, String> getInventoryConnectionRemediation() {
        int errorCount = 1;
        String impact = LcmLocalizationTools.getLocalizedImpact(InventoryConsistencyHealthStatus.INVENTORY_CLUSTER_CONSISTENCY_FAILED.toString(),
                                                                new Object[]{errorCount}
        );
        String remediation = LcmLocalizationTools.getLocalizedRemedy(InventoryConsistencyHealthStatus.INVENTORY_COMMONSVS_CONNECTION_FAILED.toString(),
                                                                     new Object[]{}
        );
        return ImmutablePair.of(impact, remediation);
    }

}
