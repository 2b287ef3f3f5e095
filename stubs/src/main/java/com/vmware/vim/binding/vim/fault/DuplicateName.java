// Stand-in for the SOAP binding's fault vim.fault.DuplicateName.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.DuplicateName")
@wsdlName("DuplicateName")
@propertyOrder({"object"})
public class DuplicateName extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   // Only object; vSphere's name property is absent here.
   private com.vmware.vim.binding.vmodl.ManagedObjectReference object;

   public DuplicateName() {
   }

   public DuplicateName(String message) {
      super(message);
   }

   public DuplicateName(String message, Throwable cause) {
      super(message, cause);
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getObject() {
      return this.object;
   }

   public void setObject(com.vmware.vim.binding.vmodl.ManagedObjectReference object) {
      this.object = object;
   }
}
