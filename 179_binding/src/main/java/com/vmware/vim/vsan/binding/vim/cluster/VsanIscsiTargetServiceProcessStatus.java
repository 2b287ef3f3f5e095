package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The status of VsanIscsiTargetService, possible values are:
 *
 *   running: The VsanIscsiTargetService is running properly.
 *   stopped: The VsanIscsiTargetService process has stopped on this
 *   host.
 */
@versionClass(version11.class)
@wsdlName("VsanIscsiTargetServiceProcessStatus")
public enum VsanIscsiTargetServiceProcessStatus {
   /**
    * The VsanIscsiTargetService is running properly.
    */
   Running,
   /**
    * The VsanIscsiTargetService process has stopped on this host.
    */
   Stopped,
   /**
    * The VsanIscsiTargetService runtime status is unknown.
    */
   VsanIscsiTargetServiceProcessStatus_Unknown,
}
