package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * <p>
 * Different types of VsanSnap health data
 */
@versionClass(v9_0_0_0.class)
@wsdlName("VsanSnapHealthType")
public enum VsanSnapHealthType {

   /**
    * Appliance health data
    */
   applianceHealth,
   /**
    * PG snapshot health check data
    */
   pgSnapshotsHealth,
   /**
    * VM snapshot health check data
    */
   vmSnapshotsHealth,
   /**
    * VM membership changes check data
    */
   vmMembershipChanges,
   /**
    * dP objects data
    */
   dpObjsInfo,
   /**
    * General health data
    */
   generalHealth,
   /**
    * Unknown Health Type
    */
   VsanSnapHealthType_Unknown,
}
