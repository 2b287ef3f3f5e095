/*
 * Holds a node's connectivity readings and software version as three mutable string fields, next
 * to string constants for several status vocabularies: deployment status, LCP and MPA
 * connectivity, and maintenance mode. Instances are made through the Lombok builder, because
 * @Builder adds an all-arguments constructor and no no-arguments one. Fields the builder does not
 * set stay null. The constants are static, so the builder, accessors and toString all leave them
 * out. The fields are plain String and accept any text, so matching a value against a constant
 * needs equals rather than ==.
 */
package com.vmware.vcf.common.nsxt.sdk.client.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
public class NodeStatus {
    /**
     * Deployment-status values: each string is exactly the constant name with the
     * HOST_NODE_DEPLOYMENT_STATUS_ prefix removed, e.g. "NOT_PREPARED" for
     * HOST_NODE_DEPLOYMENT_STATUS_NOT_PREPARED. Keep that pattern when adding a value.
     */
    public static final String HOST_NODE_DEPLOYMENT_STATUS_NOT_PREPARED = "NOT_PREPARED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_INSTALL_IN_PROGRESS = "INSTALL_IN_PROGRESS";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_INSTALL_FAILED = "INSTALL_FAILED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_INSTALL_SUCCESSFUL = "INSTALL_SUCCESSFUL";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_INSTALL_SKIPPED = "INSTALL_SKIPPED";
    /**
     * Uninstall values mirror the install group above and add UNINSTALL_SCHEDULED. The two groups
     * share no string, so testing for an install value never matches an uninstall value.
     */
    public static final String HOST_NODE_DEPLOYMENT_STATUS_UNINSTALL_IN_PROGRESS = "UNINSTALL_IN_PROGRESS";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_UNINSTALL_FAILED = "UNINSTALL_FAILED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_UNINSTALL_SUCCESSFUL = "UNINSTALL_SUCCESSFUL";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_UNINSTALL_SCHEDULED = "UNINSTALL_SCHEDULED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_UNINSTALL_SKIPPED = "UNINSTALL_SKIPPED";
    /**
     * The upgrade group has in-progress, failed and pending values, and no value for a successful
     * upgrade.
     */
    public static final String HOST_NODE_DEPLOYMENT_STATUS_UPGRADE_IN_PROGRESS = "UPGRADE_IN_PROGRESS";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_UPGRADE_FAILED = "UPGRADE_FAILED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_PENDING_UPGRADE = "PENDING_UPGRADE";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_NOT_AVAILABLE = "NOT_AVAILABLE";
    /**
     * VM values are listed from queued deployment through power-on, registration and node
     * readiness. Most of these steps are paired with a FAILED value.
     */
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_DEPLOYMENT_QUEUED = "VM_DEPLOYMENT_QUEUED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_DEPLOYMENT_IN_PROGRESS = "VM_DEPLOYMENT_IN_PROGRESS";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_DEPLOYMENT_FAILED = "VM_DEPLOYMENT_FAILED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_POWER_ON_IN_PROGRESS = "VM_POWER_ON_IN_PROGRESS";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_POWER_ON_FAILED = "VM_POWER_ON_FAILED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_REGISTRATION_PENDING = "REGISTRATION_PENDING";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_NODE_NOT_READY = "NODE_NOT_READY";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_NODE_READY = "NODE_READY";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_POWER_OFF_IN_PROGRESS = "VM_POWER_OFF_IN_PROGRESS";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_POWER_OFF_FAILED = "VM_POWER_OFF_FAILED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_UNDEPLOY_IN_PROGRESS = "VM_UNDEPLOY_IN_PROGRESS";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_UNDEPLOY_FAILED = "VM_UNDEPLOY_FAILED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_UNDEPLOY_SUCCESSFUL = "VM_UNDEPLOY_SUCCESSFUL";
    /**
     * From here most values name a configuration or connectivity problem rather than a step, e.g.
     * EDGE_CONFIG_ERROR or HOST_DISCONNECTED.
     */
    public static final String HOST_NODE_DEPLOYMENT_STATUS_EDGE_CONFIG_ERROR = "EDGE_CONFIG_ERROR";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_DEPLOYMENT_RESTARTED = "VM_DEPLOYMENT_RESTARTED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_REGISTRATION_FAILED = "REGISTRATION_FAILED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_HOST_DISCONNECTED = "HOST_DISCONNECTED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_POWERED_OFF = "POWERED_OFF";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_TRANSPORT_NODE_SYNC_PENDING = "TRANSPORT_NODE_SYNC_PENDING";
    /**
     * Values from here to INVALID_PNIC_DEVICE_NAME each name one specific configuration case,
     * covering transport zones, host-switch profiles, teaming policies, uplinks and PNIC devices.
     */
    public static final String HOST_NODE_DEPLOYMENT_STATUS_TRANSPORT_NODE_CONFIGURATION_MISSING = "TRANSPORT_NODE_CONFIGURATION_MISSING";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_EDGE_HARDWARE_NOT_SUPPORTED = "EDGE_HARDWARE_NOT_SUPPORTED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_MULTIPLE_OVERLAY_TZS_NOT_SUPPORTED = "MULTIPLE_OVERLAY_TZS_NOT_SUPPORTED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_TN_OVERLAY_TZ_IN_USE_BY_EDGE_CLUSTER = "TN_OVERLAY_TZ_IN_USE_BY_EDGE_CLUSTER";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_TZ_ENDPOINTS_NOT_SPECIFIED = "TZ_ENDPOINTS_NOT_SPECIFIED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_NO_PNIC_PREPARED_IN_EDGE = "NO_PNIC_PREPARED_IN_EDGE";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_APPLIANCE_INTERNAL_ERROR = "APPLIANCE_INTERNAL_ERROR";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VTEP_DHCP_NOT_SUPPORTED = "VTEP_DHCP_NOT_SUPPORTED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_UNSUPPORTED_HOST_SWITCH_PROFILE = "UNSUPPORTED_HOST_SWITCH_PROFILE";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_UPLINK_HOST_SWITCH_PROFILE_NOT_SPECIFIED = "UPLINK_HOST_SWITCH_PROFILE_NOT_SPECIFIED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_HOSTSWITCH_PROFILE_NOT_FOUND = "HOSTSWITCH_PROFILE_NOT_FOUND";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_LLDP_SEND_ENABLED_NOT_SUPPORTED = "LLDP_SEND_ENABLED_NOT_SUPPORTED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_UNSUPPORTED_NAMED_TEAMING_POLICY = "UNSUPPORTED_NAMED_TEAMING_POLICY";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_MULTIPLE_UPLINKS_IN_NAMED_TEAMING_NOT_SUPPORTED_IF_UPLINK_IN_DEFAULT_TEAMING = "MULTIPLE_UPLINKS_IN_NAMED_TEAMING_NOT_SUPPORTED_IF_UPLINK_IN_DEFAULT_TEAMING";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_LBSRCID_NOT_SUPPORTED_FOR_EDGE_VM = "LBSRCID_NOT_SUPPORTED_FOR_EDGE_VM";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_LACP_NOT_SUPPORTED_FOR_EDGE_VM = "LACP_NOT_SUPPORTED_FOR_EDGE_VM";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_STANDBY_UPLINKS_NOT_SUPPORTED_FOR_EDGE_VM = "STANDBY_UPLINKS_NOT_SUPPORTED_FOR_EDGE_VM";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_MULTIPLE_ACTIVE_UPLINKS_NOT_SUPPORTED_FOR_EDGE = "MULTIPLE_ACTIVE_UPLINKS_NOT_SUPPORTED_FOR_EDGE";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_UNSUPPORTED_LACP_LB_ALGO_FOR_NODE = "UNSUPPORTED_LACP_LB_ALGO_FOR_NODE";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_EDGE_NODE_VERSION_NOT_SUPPORTED = "EDGE_NODE_VERSION_NOT_SUPPORTED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_NO_PNIC_SPECIFIED_IN_TN = "NO_PNIC_SPECIFIED_IN_TN";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_INVALID_PNIC_DEVICE_NAME = "INVALID_PNIC_DEVICE_NAME";
    /**
     * TRANSPORT_NODE_READY sits among the problem values and is a different string from
     * NODE_READY, so a check for one does not match the other.
     */
    public static final String HOST_NODE_DEPLOYMENT_STATUS_TRANSPORT_NODE_READY = "TRANSPORT_NODE_READY";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_UNSUPPORTED_DEFAULT_TEAMING_POLICY = "UNSUPPORTED_DEFAULT_TEAMING_POLICY";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_MPA_DISCONNECTED = "MPA_DISCONNECTED";
    /**
     * Network, rename and config edit values come in PENDING/FAILED pairs, e.g. VM_RENAME_PENDING
     * with VM_RENAME_FAILED.
     */
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_NETWORK_EDIT_PENDING = "VM_NETWORK_EDIT_PENDING";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_RENAME_PENDING = "VM_RENAME_PENDING";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_CONFIG_EDIT_PENDING = "VM_CONFIG_EDIT_PENDING";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_NETWORK_EDIT_FAILED = "VM_NETWORK_EDIT_FAILED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_RENAME_FAILED = "VM_RENAME_FAILED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_CONFIG_EDIT_FAILED = "VM_CONFIG_EDIT_FAILED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_CONFIG_DISCREPANCY = "VM_CONFIG_DISCREPANCY";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_NODE_REFRESH_FAILED = "VM_NODE_REFRESH_FAILED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_VM_PLACEMENT_REFRESH_FAILED = "VM_PLACEMENT_REFRESH_FAILED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_REGISTRATION_TIMEDOUT = "REGISTRATION_TIMEDOUT";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_LOGICAL_SWITCH_NAMED_TEAMING_HAS_NO_PNIC_BACKING = "LOGICAL_SWITCH_NAMED_TEAMING_HAS_NO_PNIC_BACKING";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_UPLINK_FROM_TEAMING_POLICY_NOT_MAPPED = "UPLINK_FROM_TEAMING_POLICY_NOT_MAPPED";
    /**
     * The two redeploy values keep a failure in the delete step apart from a failure in the deploy
     * step.
     */
    public static final String HOST_NODE_DEPLOYMENT_STATUS_REPLACE_FAILED = "REPLACE_FAILED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_DELETE_VM_IN_REDEPLOY_FAILED = "DELETE_VM_IN_REDEPLOY_FAILED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_DEPLOY_VM_IN_REDEPLOY_FAILED = "DEPLOY_VM_IN_REDEPLOY_FAILED";
    public static final String HOST_NODE_DEPLOYMENT_STATUS_INSUFFICIENT_RESOURCES_IN_EDGE_NODE_FOR_SERVICE = "INSUFFICIENT_RESOURCES_IN_EDGE_NODE_FOR_SERVICE";

    /**
     * LCP connectivity values. UP, DOWN and UNKNOWN are the same strings as the MPA constants
     * below, so LCP_CONNECTIVITY_STATUS_UP.equals(MPA_CONNECTIVITY_STATUS_UP) is true. DEGRADED
     * exists only in this group.
     */
    public static final String LCP_CONNECTIVITY_STATUS_UP = "UP";
    public static final String LCP_CONNECTIVITY_STATUS_DOWN = "DOWN";
    public static final String LCP_CONNECTIVITY_STATUS_DEGRADED = "DEGRADED";
    public static final String LCP_CONNECTIVITY_STATUS_UNKNOWN = "UNKNOWN";

    /**
     * Maintenance mode has six values: OFF, ENTERING, ON and EXITING, plus a separate ENABLED and
     * DISABLED. ON and ENABLED are different strings, so a test for one does not accept the other.
     */
    public static final String MAINTENANCE_MODE_OFF = "OFF";
    public static final String MAINTENANCE_MODE_ENTERING = "ENTERING";
    public static final String MAINTENANCE_MODE_ON = "ON";
    public static final String MAINTENANCE_MODE_EXITING = "EXITING";
    public static final String MAINTENANCE_MODE_ENABLED = "ENABLED";
    public static final String MAINTENANCE_MODE_DISABLED = "DISABLED";

    public static final String MPA_CONNECTIVITY_STATUS_UP = "UP";
    public static final String MPA_CONNECTIVITY_STATUS_DOWN = "DOWN";
    public static final String MPA_CONNECTIVITY_STATUS_UNKNOWN = "UNKNOWN";

    /**
     * Raw LCP connectivity text, null unless set. The field is not checked against the LCP
     * constants, so any string can be stored in it.
     */
    private String lcpConnectivityStatus;
    /**
     * Raw MPA connectivity text. As with the LCP field, the setter and builder accept any string
     * or null.
     */
    private String mpaConnectivityStatus;
    /**
     * Software version kept as free text. Nothing here parses or orders version strings.
     */
    private String softwareVersion;
}
