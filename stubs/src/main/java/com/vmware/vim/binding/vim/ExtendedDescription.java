// Stand-in for the SOAP binding's data object vim.ExtendedDescription: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.ExtendedDescription")
@wsdlName("ExtendedDescription")
@propertyOrder({"messageCatalogKeyPrefix", "messageArg"})
public class ExtendedDescription extends com.vmware.vim.binding.vim.Description {
   private static final long serialVersionUID = 1L;

   public String messageCatalogKeyPrefix;
   public com.vmware.vim.binding.vmodl.KeyAnyValue[] messageArg;

   public ExtendedDescription() {
   }

   public String getMessageCatalogKeyPrefix() {
      return this.messageCatalogKeyPrefix;
   }

   public void setMessageCatalogKeyPrefix(String messageCatalogKeyPrefix) {
      this.messageCatalogKeyPrefix = messageCatalogKeyPrefix;
   }

   public com.vmware.vim.binding.vmodl.KeyAnyValue[] getMessageArg() {
      return this.messageArg;
   }

   public void setMessageArg(com.vmware.vim.binding.vmodl.KeyAnyValue[] messageArg) {
      this.messageArg = messageArg;
   }
}
