package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * VsanHostQueryCheckLimitsOptionType defines the type of queryCheckLimits API.
 *
 */
@versionClass(version12.class)
@wsdlName("VsanHostQueryCheckLimitsOptionType")
public enum VsanHostQueryCheckLimitsOptionType {

   /**
    * Caller only needs logical capacity information.
    *
    */
   logicalCapacity,

   /**
    * Caller only needs logical capacity used information.
    *
    */
   logicalCapacityUsed,

   /**
    * Caller only needs disk layer transient capacity used information.
    *
    */
   diskTransientCapacityUsed,

   /**
    * Caller only needs disk group layer transient capacity used information.
    *
    */
   dgTransientCapacityUsed,

   /**
    * Caller only needs dedup metadata limits information.
    *
    */
   dedupMetadata,

   /**
    * Catch-all member, distinct from the five documented option types; it is not an option a
    * caller would request.
    */
   VsanHostQueryCheckLimitsOptionType_Unknown;
}
