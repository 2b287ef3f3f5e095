// Stand-in for the SOAP binding's data object dataservice.accesscontrol.Privilege: the properties its callers use.
package com.vmware.vim.binding.dataservice.accesscontrol;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.dataservice.version.internal.version2.class)
@fullyQualifiedVmodlName("dataservice.accesscontrol.Privilege")
@wsdlName("Privilege")
@propertyOrder({"id"})
public class Privilege extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String id;

   public Privilege() {
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }
}
