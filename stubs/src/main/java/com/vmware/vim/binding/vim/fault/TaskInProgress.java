// Stand-in for the SOAP binding's fault vim.fault.TaskInProgress.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.TaskInProgress")
@wsdlName("TaskInProgress")
public class TaskInProgress extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   public TaskInProgress() {
   }

   public TaskInProgress(String message) {
      super(message);
   }

   public TaskInProgress(String message, Throwable cause) {
      super(message, cause);
   }
}
