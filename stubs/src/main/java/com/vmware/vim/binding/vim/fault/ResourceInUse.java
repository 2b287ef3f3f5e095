// Stand-in for the SOAP binding's fault vim.fault.ResourceInUse.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.ResourceInUse")
@wsdlName("ResourceInUse")
@propertyOrder({"type", "name"})
public class ResourceInUse extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vmodl.TypeName type;
   private String name;

   public ResourceInUse() {
   }

   public ResourceInUse(String message) {
      super(message);
   }

   public ResourceInUse(String message, Throwable cause) {
      super(message, cause);
   }

   public ResourceInUse(com.vmware.vim.binding.vmodl.TypeName type, String name) {
      this.type = type;
      this.name = name;
   }

   public com.vmware.vim.binding.vmodl.TypeName getType() {
      return this.type;
   }

   public void setType(com.vmware.vim.binding.vmodl.TypeName type) {
      this.type = type;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }
}
