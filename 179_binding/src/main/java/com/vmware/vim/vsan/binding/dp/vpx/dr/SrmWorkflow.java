package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * Workflow names sent on the wire as DpDrSrmWorkflow. srmWorkflowUnknown is the constant meant for
 * an unrecognised value, so new workflows belong before it.
 */
@versionClass(version23.class)
@wsdlName("DpDrSrmWorkflow")
public enum SrmWorkflow
{

   /**
    * Constant for test_failover workflow
    */
   test_failover,
   /**
    * Constant for cleanup_test workflow
    */
   cleanup_test,
   /**
    * Constant for failover workflow
    */
   failover,
   /**
    * Constant for reprotect workflow
    */
   reprotect,
   /**
    * Unknown value
    */
   srmWorkflowUnknown;

}
