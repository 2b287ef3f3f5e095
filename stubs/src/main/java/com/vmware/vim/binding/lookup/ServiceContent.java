// Stand-in for the SOAP binding's data object lookup.ServiceContent: the properties its callers use.
package com.vmware.vim.binding.lookup;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.lookup.version.version2.class)
@fullyQualifiedVmodlName("lookup.ServiceContent")
@wsdlName("ServiceContent")
@propertyOrder({"serviceRegistration", "lookupService"})
public class ServiceContent extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference serviceRegistration;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference lookupService;

   public ServiceContent() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getServiceRegistration() {
      return this.serviceRegistration;
   }

   public void setServiceRegistration(com.vmware.vim.binding.vmodl.ManagedObjectReference serviceRegistration) {
      this.serviceRegistration = serviceRegistration;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getLookupService() {
      return this.lookupService;
   }

   public void setLookupService(com.vmware.vim.binding.vmodl.ManagedObjectReference lookupService) {
      this.lookupService = lookupService;
   }
}
