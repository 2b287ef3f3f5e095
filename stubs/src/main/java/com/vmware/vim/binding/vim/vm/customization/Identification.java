// Stand-in for the SOAP binding's data object vim.vm.customization.Identification: the properties its callers use.
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.customization.Identification")
@wsdlName("Identification")
@propertyOrder({"joinDomain", "domainAdmin", "domainAdminPassword"})
public class Identification extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String joinDomain;
   public String domainAdmin;
   public com.vmware.vim.binding.vim.vm.customization.Password domainAdminPassword;

   public Identification() {
   }

   public String getJoinDomain() {
      return this.joinDomain;
   }

   public void setJoinDomain(String joinDomain) {
      this.joinDomain = joinDomain;
   }

   public String getDomainAdmin() {
      return this.domainAdmin;
   }
   public void setDomainAdmin(String domainAdmin) {
      this.domainAdmin = domainAdmin;
   }
   public com.vmware.vim.binding.vim.vm.customization.Password getDomainAdminPassword() {
      return this.domainAdminPassword;
   }

   public void setDomainAdminPassword(com.vmware.vim.binding.vim.vm.customization.Password domainAdminPassword) {
      this.domainAdminPassword = domainAdminPassword;
   }
}
