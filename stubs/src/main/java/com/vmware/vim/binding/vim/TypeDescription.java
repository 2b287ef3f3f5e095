// Stand-in for the SOAP binding's data object vim.TypeDescription: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.TypeDescription")
@wsdlName("TypeDescription")
@propertyOrder({"key"})
public class TypeDescription extends com.vmware.vim.binding.vim.Description {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.TypeName key;

   public TypeDescription() {
   }

   public com.vmware.vim.binding.vmodl.TypeName getKey() {
      return this.key;
   }

   public void setKey(com.vmware.vim.binding.vmodl.TypeName key) {
      this.key = key;
   }
}
