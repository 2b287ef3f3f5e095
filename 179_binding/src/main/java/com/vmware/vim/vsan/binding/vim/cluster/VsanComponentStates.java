package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * VsanComponentStates defines component states in VSAN.
 *
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VsanComponentStates")
public enum VsanComponentStates {

    /**
    * Active.
    **/
   ACTIVE,

    /**
    * Active but stale.
    **/
   ACTIVE_STALE,

    /**
    * Absent.
    **/
   ABSENT,

    /**
    * Absent, resync in progress.
    **/
   ABSENT_RESYNC,

    /**
    * Degraded.
    **/
   DEGRADED,

    /**
    * Being reconfigured.
    **/
   RECONFIG,

    /**
    * Unknown state.
    **/
   UNKNOWN,

}
