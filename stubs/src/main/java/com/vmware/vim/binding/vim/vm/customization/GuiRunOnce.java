// Stand-in for the SOAP binding's data object vim.vm.customization.GuiRunOnce: the properties its callers use.
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.customization.GuiRunOnce")
@wsdlName("GuiRunOnce")
@propertyOrder({"commandList"})
public class GuiRunOnce extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String[] commandList;

   public GuiRunOnce() {
   }

   public GuiRunOnce(String[] commandList) {
      this.commandList = commandList;
   }

   public String[] getCommandList() {
      return this.commandList;
   }

   public void setCommandList(String[] commandList) {
      this.commandList = commandList;
   }
}
