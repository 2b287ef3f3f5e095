/*
 * Lists kinds of IO latency as plain enum constants with no fields or methods; wsdlName binds the
 * type to the wire name VsanIOLatencyType, and versionClass tags it with version18.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Type of IO latency.
 *
 */
@versionClass(version18.class)
@wsdlName("VsanIOLatencyType")
public enum IOLatencyType {
    DomOwnerLatency,
    NetworkLatency,
    LsomLatency,
    VsanIOLatencyType_Unknown,

    ZdomLatency,
    PerfDomOwnerLatency,
    CapacityDomOwnerLatency,
    PerfNetworkLatency,
    CapacityNetworkLatency,
    PerfLsomLatency,
    CapacityLsomLatency,
    CrossSiteNetworkLatency,
}
