// Stand-in for the SOAP binding's data object vim.host.SystemIdentificationInfo: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.SystemIdentificationInfo")
@wsdlName("SystemIdentificationInfo")
@propertyOrder({"identifierType"})
public class SystemIdentificationInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.ElementDescription identifierType;

   public SystemIdentificationInfo() {
   }

   public com.vmware.vim.binding.vim.ElementDescription getIdentifierType() {
      return this.identifierType;
   }

   public void setIdentifierType(com.vmware.vim.binding.vim.ElementDescription identifierType) {
      this.identifierType = identifierType;
   }
}
