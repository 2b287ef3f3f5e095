// Stand-in for the SOAP binding's data object vim.TaskDescription: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.TaskDescription")
@wsdlName("TaskDescription")
@propertyOrder({"methodInfo", "state", "reason"})
public class TaskDescription extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.ElementDescription[] methodInfo;
   public com.vmware.vim.binding.vim.ElementDescription[] state;
   public com.vmware.vim.binding.vim.TypeDescription[] reason;

   public TaskDescription() {
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getMethodInfo() {
      return this.methodInfo;
   }

   public void setMethodInfo(com.vmware.vim.binding.vim.ElementDescription[] methodInfo) {
      this.methodInfo = methodInfo;
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getState() {
      return this.state;
   }

   public void setState(com.vmware.vim.binding.vim.ElementDescription[] state) {
      this.state = state;
   }

   public com.vmware.vim.binding.vim.TypeDescription[] getReason() {
      return this.reason;
   }

   public void setReason(com.vmware.vim.binding.vim.TypeDescription[] reason) {
      this.reason = reason;
   }
}
