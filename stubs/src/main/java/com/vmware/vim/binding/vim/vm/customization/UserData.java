// Stand-in for the SOAP binding's data object vim.vm.customization.UserData: the properties its callers use.
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Customization user data: full name, organization, computer-name generator and product ID, each
 * held in a public field with plain get and set accessors.
 */
@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.customization.UserData")
@wsdlName("UserData")
@propertyOrder({"fullName", "orgName", "computerName", "productId"})
public class UserData extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String fullName;
   public String orgName;
   public com.vmware.vim.binding.vim.vm.customization.NameGenerator computerName;
   public String productId;

   public UserData() {
   }

   public String getFullName() {
      return this.fullName;
   }

   public void setFullName(String fullName) {
      this.fullName = fullName;
   }

   public String getOrgName() {
      return this.orgName;
   }

   public void setOrgName(String orgName) {
      this.orgName = orgName;
   }

   public com.vmware.vim.binding.vim.vm.customization.NameGenerator getComputerName() {
      return this.computerName;
   }

   public void setComputerName(com.vmware.vim.binding.vim.vm.customization.NameGenerator computerName) {
      this.computerName = computerName;
   }

   public String getProductId() {
      return this.productId;
   }

   public void setProductId(String productId) {
      this.productId = productId;
   }
}
