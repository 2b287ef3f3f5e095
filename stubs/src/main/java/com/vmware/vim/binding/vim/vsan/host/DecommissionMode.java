// Stand-in for the SOAP binding's data object vim.vsan.host.DecommissionMode: the properties its callers use.
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vsan.host.DecommissionMode")
@wsdlName("DecommissionMode")
@propertyOrder({"objectAction"})
public class DecommissionMode extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String objectAction;

   public DecommissionMode() {
   }

   public DecommissionMode(String objectAction) {
      this.objectAction = objectAction;
   }

   public String getObjectAction() {
      return this.objectAction;
   }

   public void setObjectAction(String objectAction) {
      this.objectAction = objectAction;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DecommissionModeObjectAction")
   public static enum ObjectAction {
      evacuateAllData,
      noAction;
   }
}
