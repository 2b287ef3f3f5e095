package com.vmware.evo.sddc.common.plugin.model.contract.vsphere;

/**
 * The ESXi HostLockdownMode for lockdown mode settings.
 */
public enum EsxiLockdownMode {

    /**
     * Constant names match the ESXi lockdown mode names.
     */
    NORMAL,

    DISABLED,

    STRICT

}
