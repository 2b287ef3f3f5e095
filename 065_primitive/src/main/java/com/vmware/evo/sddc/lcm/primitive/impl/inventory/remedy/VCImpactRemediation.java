/*
 * Builds localized impact and remediation text for vCenter inventory consistency checks and
 * returns it as an (impact, remediation) pair. The main method walks the per-vCenter check results
 * and joins each one with its input entry by identifier. It appends one remedy for each failed
 * component, then writes a single impact sentence that carries the total failure count. Two
 * further methods build fixed pairs for a failed device connection and a failed inventory service
 * connection, and each of them reports a count of one. All text comes from LcmLocalizationTools,
 * keyed by InventoryConsistencyHealthStatus names.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.inventory.remedy;

import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.primitive.model.inventory.InventoryConsistencyHealthStatus;
import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.inventory.rest.model.Vcenter;
import com.vmware.vcf.recovery.model.AggregatedVcCredential;
import com.vmware.vcf.recovery.model.vcenter.VCenterConsistencyInput;
import com.vmware.vcf.recovery.model.vcenter.VCenterConsistencyInputSet;
import com.vmware.vcf.recovery.model.vcenter.VCenterConsistencyResult;
import com.vmware.vcf.recovery.model.vcenter.VCenterConsistencyResultSet;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.stereotype.Component;

@Component
public class VCImpactRemediation {

    private static final Logger     logger                  = LcmLogger.getLogger(VCImpactRemediation.class);

    /**
     * Each result's identifier must match both an input entry and a vCenter id in the domain
     * inventory, because findFirst().get() throws NoSuchElementException when nothing matches.
     * With no failed components, both strings in the returned pair are empty. The impact is
     * written only once, after the loop, never per result.
     */
    public Pair<String, String> getVCRemediation(VCenterConsistencyInputSet vcenterConsistencyInputSet, VCenterConsistencyResultSet resultSet,
            DomainInventory domainInventory, AggregatedVcCredential aggregatedVcCredential) {

        List<VCenterConsistencyResult> vcenterConsistencyResultList = resultSet.getMVCenterConsistencyResultList();
        logger.info("Entered getRemediation for VC");

        StringBuilder remediation = new StringBuilder();
        StringBuilder impact = new StringBuilder();
        int errorCount = 0;

        // Get List of Input Consistency Checks
        List<VCenterConsistencyInput> vcenterConsistencyInputList = vcenterConsistencyInputSet.getVCenterConsistencyInputList();

        for (VCenterConsistencyResult result : vcenterConsistencyResultList) {
            logger.info("VCConsistency: - result.getIdentifier() " + result.getIdentifier());
            // The input is matched by calling equals on the input's own identifier, so an input
            // entry with a null identifier throws here. The vCenter lookup below uses
            // Objects.equals and tolerates null ids.
            VCenterConsistencyInput vcenterConsistencyInput = vcenterConsistencyInputList.stream()
                    .filter(x -> x.getIdentifier().equals(result.getIdentifier())).findFirst().get();
            //vc Name
            String vcName = domainInventory.getVcenters().stream()
                    .filter(x -> Objects.equals(x.getId(), result.getIdentifier())).findFirst().get()
                    .getVmName();
            //domain VC belongs to
            String domainName = domainInventory.getDomain().getName();
            // For a cluster-count failure, the remedy is filled with the expected cluster count
            // from the input and the value the device reported.
            if (!result.getClusterCountComponent().getResultPass()) {
                ++errorCount;
                logger.info("IMPACT:{}", impact.toString());
                remediation.append(LcmLocalizationTools
                        .getLocalizedRemedy(InventoryConsistencyHealthStatus.INVENTORY_VC_CONSISTENCY_CLUSTER_COUNT_VERIFICATION_FAILED.toString(),
                                vcenterConsistencyInput.getInventoryVCenterClusterCount(),
                                result.getClusterCountComponent().getDeviceValue()));
                // A blank line separates remedies, so several failures read as separate paragraphs
                // in one string.
                remediation.append("\n\n");
            }
            // For a VM-name failure, the remedy names the management vCenter FQDN from the
            // credential and the VM name recorded in the input.
            if (!result.getVCVMNameComponent().getResultPass()) {
                ++errorCount;
                remediation.append(LcmLocalizationTools
                        .getLocalizedRemedy(InventoryConsistencyHealthStatus.INVENTORY_VC_CONSISTENCY_VC_VMNAME_VERIFICATION_FAILED.toString(),
                                aggregatedVcCredential.getManagementVcFQDN(),
                                vcenterConsistencyInput.getInventoryVCVMName()));
                remediation.append("\n\n");
            }
        }
        // errorCount sums failed components across all vCenters. For example, two vCenters that
        // each fail both checks give 4. A count of zero leaves the impact empty.
        if (errorCount > 0)
            impact.append(LcmLocalizationTools.getLocalizedImpact(
                    InventoryConsistencyHealthStatus.INVENTORY_VC_CONSISTENCY_FAILED.toString(), errorCount));

        logger.info("impact {}: remediation {}", impact.toString(), remediation.toString());

        return ImmutablePair.of(impact.toString(), remediation.toString());
    }

    /**
     * Builds a fixed pair for a device connection failure. The impact counts one error, and the
     * remedy names the workload-domain vCenter FQDN and then the management vCenter FQDN.
     */
    public Pair<String, String> getDeviceConnectionRemediation(DomainInventory domainInventory, 
            AggregatedVcCredential vcCredential) {

        String domainName = domainInventory.getDomain().getName();
        int errorCount = 1;

        String impact = LcmLocalizationTools.getLocalizedImpact(
                InventoryConsistencyHealthStatus.INVENTORY_VC_CONSISTENCY_FAILED.toString(), errorCount);
        String remediation = LcmLocalizationTools.getLocalizedRemedy(
                InventoryConsistencyHealthStatus.INVENTORY_VC_CONSISTENCY_DEVICE_CONNECTION_FAILED.toString(),
                vcCredential.getWldVcFQDN(), vcCredential.getManagementVcFQDN());

        return ImmutablePair.of(impact, remediation);
    }

    /**
     * Uses the same impact with a count of one and pairs it with the
     * INVENTORY_COMMONSVS_CONNECTION_FAILED remedy, which takes no arguments.
     */
    public Pair<String, String> getInventoryConnectionRemediation() {

        int errorCount = 1;

        String impact = LcmLocalizationTools.getLocalizedImpact(
                InventoryConsistencyHealthStatus.INVENTORY_VC_CONSISTENCY_FAILED.toString(), errorCount);
        String remediation = LcmLocalizationTools.getLocalizedRemedy(
                InventoryConsistencyHealthStatus.INVENTORY_COMMONSVS_CONNECTION_FAILED.toString());

        logger.debug("Inventory Connection Remediation - impact: {} remediation {}", impact, remediation);

        return ImmutablePair.of(impact, remediation);
    }
}
