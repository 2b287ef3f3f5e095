/*
 * Lists the error codes for failed inventory-client lookups of hosts, clusters, vCenters, VDSs,
 * domains and managers, with one fixed bundle name kept beside the codes.
 */
package com.vmware.evo.sddc.common.services;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public enum InventoryClientErrorCodes implements ErrorCode {
    FAILED_TO_GET_HOSTS,
    FAILED_TO_GET_HOSTS_BY_HOST_IDS,
    MISSING_HOSTS,
    CLUSTER_NOT_FOUND,
    VCENTER_NOT_FOUND,
    VDS_NOT_FOUND,
    FAILED_TO_GET_SDDC_MANAGER,
    DOMAIN_NOT_FOUND,
    FAILED_TO_GET_HCX_MANAGER;

    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.common.services.inventoryclientmessages";
}
