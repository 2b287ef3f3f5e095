package com.vmware.vcf.lcm.precheck.core.models;

/**
 * Enum representing the various types of agents that can be used in the VMware Cloud Foundation Life Cycle Management (LCM) Precheck Service.
 *
 * <ul>
 *     <li>{@code SDDC_MANAGER}: Agent type for querying the SDDC Manager.</li>
 *     <li>{@code ESX_CLUSTER}: Agent type for querying ESX Cluster.</li>
 *     <li>{@code ESX_GENERIC}: Agent type for generic ESX-related queries.</li>
 *     <li>{@code ESX_LCM}: Agent type for querying the ESX LCM integration.</li>
 *     <li>{@code NSX}: Agent type for querying NSX configurations.</li>
 *     <li>{@code HCX}: Agent type for querying HCX configurations.</li>
 *     <li>{@code SDDC_COMMON_AGENT}: Common SDDC agent type.</li>
 *     <li>{@code PLATFORM}: Agent type for interacting with the platform.</li>
 *     <li>{@code VCENTER}: Agent type for vCenter.</li>
 * </ul>
 *
 * These agent types are used to identify the specific operations and tasks each agent performs
 * within the VCF LCM workflows.
 */
public enum AgentType {
    /**
     * Constant names are used as keys when loading perspective catalogs through toString, so
     * renaming one changes that key.
     */
    SDDC_MANAGER,
    ESX_CLUSTER,
    ESX_GENERIC,
    ESX_LCM,
    NSX,
    HCX,
    SDDC_COMMON_AGENT,
    PLATFORM,
    VCENTER
}
