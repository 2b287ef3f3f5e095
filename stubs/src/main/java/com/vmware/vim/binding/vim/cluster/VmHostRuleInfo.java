// Stand-in for the SOAP binding's data object vim.cluster.VmHostRuleInfo: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.VmHostRuleInfo")
@wsdlName("VmHostRuleInfo")
@propertyOrder({"affineHostGroupName", "mandatory", "userCreated", "vmGroupName"})
public class VmHostRuleInfo extends com.vmware.vim.binding.vim.cluster.RuleInfo {
   private static final long serialVersionUID = 1L;

   public String affineHostGroupName;
   public boolean mandatory;
   public Boolean userCreated;
   public String vmGroupName;

   public VmHostRuleInfo() {
   }

   public String getAffineHostGroupName() {
      return this.affineHostGroupName;
   }

   public void setAffineHostGroupName(String affineHostGroupName) {
      this.affineHostGroupName = affineHostGroupName;
   }

   public boolean isMandatory() {
      return this.mandatory;
   }

   public void setMandatory(boolean mandatory) {
      this.mandatory = mandatory;
   }

   public Boolean getUserCreated() {
      return this.userCreated;
   }

   public Boolean isUserCreated() {
      return this.userCreated;
   }

   public void setUserCreated(Boolean userCreated) {
      this.userCreated = userCreated;
   }

   public String getVmGroupName() {
      return this.vmGroupName;
   }

   public void setVmGroupName(String vmGroupName) {
      this.vmGroupName = vmGroupName;
   }
}
