package com.vmware.vcf.common.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Enum denoting the VM Components in VCF. Sizing ID is used to get the different sizing
 * configuration for a component.
 */
@AllArgsConstructor
public enum VmComponent {
    SDDC_MANAGER("SDDC Manager", "sddcManager", "sddcManager"),
    VCENTER_SERVER("vCenter", "vcenter", "vcenter"),
    NSX("NSX", "nsx", "nsx"),
    VCF_OPERATIONS("VCF Operations", "vcfOperations", "vcfOperations"),
    VCF_OPERATIONS_FLEET_MANAGEMENT("VCF Operations Fleet Management",
            "vcfOperationsFleetManagement", "vcfOperationsFleetManagement"),
    /**
     * The public ID differs from the sizing ID here, so the two IDs cannot be used in place of
     * each other.
     */
    VCF_OPERATIONS_COLLECTOR("Cloud proxy", "vcfOperationsCollector", "cloudproxy"),
    VCF_LICENSE_SERVER("License server", "licenseServer", "licenseServer"),
    /**
     * The last four constants share one display value, so fromString can only ever return
     * VCF_VMSP_CLUSTER_FLEET for that text, since it is declared first.
     */
    VCF_VMSP_CLUSTER_FLEET("VCF management services", "vspClusterFleet", "vspCluster-cp"),
    VCF_VMSP_CLUSTER_INSTANCE("VCF management services", "vspClusterInstance", "vspCluster-cp"),
    VCF_VMSP_CLUSTER_VVF("VCF management services", "vspClusterVvf", "vspCluster-cp"),
    VCF_VMSP_WORKER("VCF management services", "vspWorker", "vspCluster-wn"),
    VCF_AUTOMATION("VCF Automation", "vcfAutomation", "vcfAutomation");

    @Getter
    private final String value;
    @Getter
    private final String componentSizingId;
    @Getter
    private final String componentPublicId;

    /**
     * Method to get a VmComponent enum constant by value
     *
     * @param text the string value to match the VmComponent enum constant
     * @return the VmComponent enum constant, or null if none matches
     */
    public static VmComponent fromString(String text) {
        // The match is on the display value and ignores case. The sizing ID and public ID are
        // never checked. The first constant in declaration order wins.
        for (VmComponent vmComponent : VmComponent.values()) {
            if (vmComponent.getValue().equalsIgnoreCase(text)) {
                return vmComponent;
            }
        }
        // A null or unmatched text returns null rather than throwing, so callers must check the
        // result.
        return null;
    }
}
