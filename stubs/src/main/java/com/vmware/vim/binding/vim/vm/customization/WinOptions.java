// Stand-in for the SOAP binding's data object vim.vm.customization.WinOptions: the properties its callers use.
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.customization.WinOptions")
@wsdlName("WinOptions")
@propertyOrder({"changeSID", "deleteAccounts"})
public class WinOptions extends com.vmware.vim.binding.vim.vm.customization.Options {
   private static final long serialVersionUID = 1L;

   public boolean changeSID;
   public boolean deleteAccounts;

   public WinOptions() {
   }

   public boolean isChangeSID() {
      return this.changeSID;
   }

   public void setChangeSID(boolean changeSID) {
      this.changeSID = changeSID;
   }

   public boolean isDeleteAccounts() {
      return this.deleteAccounts;
   }

   public void setDeleteAccounts(boolean deleteAccounts) {
      this.deleteAccounts = deleteAccounts;
   }
}
