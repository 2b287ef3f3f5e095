/*
 * Enum constants tagged version21 with WSDL name VsanClusterHealthCategoryEnum; ordinals follow
 * declaration order, so inserting a constant shifts all later ordinals.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * This enum describes VsanClusterHealthCategoryEnum.
 *
 */
@versionClass(version21.class)
@wsdlName("VsanClusterHealthCategoryEnum")
public enum VsanClusterHealthCategoryEnum {
    DataAvailability,
    InfraAvailability,
    DataPerformance,
    InfraPerformance,
    CapacityUtilization,
    SoftResourceUtilization,
    Compliance,
    VsanClusterHealthCategoryEnum_Unknown,
}
