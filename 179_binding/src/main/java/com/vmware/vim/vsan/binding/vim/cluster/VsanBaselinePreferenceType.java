package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * Baseline preference type.
 */
@versionClass({
   // The enum is tied to version10, so older endpoints do not know these names.
   version10.class
})
@wsdlName("VsanBaselinePreferenceType")
public enum VsanBaselinePreferenceType {

   /**
    * Latest Support Release.
    */
   latestRelease,

   /**
    * Latest Support Patch.
    */
   latestPatch,

   /**
    * No recommendation is needed.
    */
   noRecommendation,

   /**
    * An undefined enum value.
    */
   VsanBaselinePreferenceType_Unknown,

}
