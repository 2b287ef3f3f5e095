package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

/**
 * Object Data Protection Health State for DP enabled VMs
 */
@versionClass(VSAN_DEV_MODE .class)
@wsdlName("VsanObjectDataProtectionHealthState")
public enum VsanObjectDataProtectionHealthState {

    /**
     * Data protection on this VM is configured correctly and running
     * fine.
     */
    protectionok,

    /**
     * Data protection is not configured on this VM
     */
    notconfigured,

    /**
     * Data protection on this VM is causing IO load due to catchup sync

     */
    fullsyncinprogress,
    /**
     * Data protection on this VM is configured incorrectly.
     */
    invalidprotectionconfiguration,

    /**
     * VM quiescing failed.
     */
    vmquiescingfailed,


    /**
     * Data protection health state of VM is unknown.
     */
    unknown,

    /**
     * CG Object not available
     */
    cgobjectnotavailable,

    /**
     * PE failed to create or delete some snapshots
     */
    retentionfailures,
    /**
     * Archive store is not accessible during archive of PE
     */
    archivestoreinaccessible,
    /**
     * Archive store does not have enough space during archive of PE
     */
    archivestorenospace,

    /**
     * Archive target is not configured for the PE
     */
    archivetargetnotconfigured,

    /**
     * local vsan datastore usage exceeds threshold
     */
    localstorageusageexceededthreshold,

    /**
     * PE CG contains unpromoted objects
     */
    cgcontainsunpromotedobjects,

    /**
     * Multiple CGs with PE
     */
    multiplecgsforpe;

}
