package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * Various states an Io Insight instance can be in.
 */
@versionClass(version14.class)
@wsdlName("VsanIoInsightState")
public enum VsanIoInsightState {

   /**
    * IoInsight instance is running currently.
    */
   running,
   /**
    * IoInsight instance is stopped.
    */
   stopped,
   /**
    * IoInsight instance does not exist.
    */
   notFound,
   /**
    * IoInsight instance is in an unknown state.
    */
   VsanIoInsightState_unknown
}
