/*
 * Holds shared string and numeric constants for compute policies: capability identifiers, tag and
 * object resource-type names, the policy-management privilege, and size limits used when creating
 * policies.
 */
package com.vmware.vcenter.compute;

public class Constants
{
    // Policy capability-IDs
    public static final String _VM_HOST_AFF_TYPE =
        "com.vmware.vcenter.compute.policies.capabilities.vm_host_affinity";
    public static final String _VM_HOST_ANTI_AFF_TYPE =
        "com.vmware.vcenter.compute.policies.capabilities.vm_host_anti_affinity";
    public static final String _VM_VM_AFF_TYPE =
        "com.vmware.vcenter.compute.policies.capabilities.vm_vm_affinity";
    public static final String _VM_VM_ANTI_AFF_TYPE =
        "com.vmware.vcenter.compute.policies.capabilities.vm_vm_anti_affinity";
    public static final String _DISABLE_DRS_VMOTION_TYPE =
        "com.vmware.vcenter.compute.policies.capabilities.disable_drs_vmotion";
    public static final String _CLUSTER_SCALE_IN_IGNORE_VMCAP_TYPE =
        "com.vmware.vcenter.compute.policies.capabilities.cluster_scale_in_ignore_vm_capabilities";
    public static final String _VM_EVACUATION_VMOTION_TYPE =
        "com.vmware.vcenter.compute.policies.capabilities.vm.evacuation.vmotion";
    public static final String _ANTI_AFF_WITH_VCLS_TYPE =
        "com.vmware.vcenter.compute.policies.capabilities.vm.placement.anti_affinity_with_vcls";

    // Resource-types
    public static final String _VM_TAG_RESOURCE_TYPE = "com.vmware.cis.tagging.Tag:VirtualMachine";
    /**
     * Built from _TAG_RESOURCE_TYPE, a colon and _HOST_RESOURCE_TYPE. The VM variant follows the
     * same pattern with _VM_RESOURCE_TYPE.
     */
    public static final String _HOST_TAG_RESOURCE_TYPE = "com.vmware.cis.tagging.Tag:HostSystem";
    public static final String _TAG_RESOURCE_TYPE = "com.vmware.cis.tagging.Tag";
    public static final String _VM_RESOURCE_TYPE = "VirtualMachine";
    public static final String _HOST_RESOURCE_TYPE = "HostSystem";

    // Privilege to manage compute policies
    public static final String _CP_MANAGE_PRIV = "ComputePolicy.Manage";
    public static final String _CP_MANAGE_PRIV_DESCRIPTION = "Privilege to manage compute policies";

    //Policy creation
    public static final int POLICY_NAME_MAX_LENGTH = 80;
    public static final int POLICY_DESC_MAX_LENGTH = 256;
    /**
     * The scale-up limit is the base from which POLICY_NUM_LIMIT is derived.
     */
    public static final int POLICY_SCALEUP_NUM_LIMIT = 1500;

    /** Maximum number of policies supported */
    public static final int POLICY_NUM_LIMIT = POLICY_SCALEUP_NUM_LIMIT / 15;
}
