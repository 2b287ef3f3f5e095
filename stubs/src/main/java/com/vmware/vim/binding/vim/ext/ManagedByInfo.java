// Stand-in for the SOAP binding's data object vim.ext.ManagedByInfo: the properties its callers use.
package com.vmware.vim.binding.vim.ext;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.ext.ManagedByInfo")
@wsdlName("ManagedByInfo")
@propertyOrder({"type"})
public class ManagedByInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // vSphere's class also has extensionKey, which this stub lacks.
   public String type;

   public ManagedByInfo() {
   }

   public String getType() {
      return this.type;
   }

   public void setType(String type) {
      this.type = type;
   }
}
