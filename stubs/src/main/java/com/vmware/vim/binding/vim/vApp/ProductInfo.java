// Stand-in for the SOAP binding's data object vim.vApp.ProductInfo: the properties its callers use.
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vApp.ProductInfo")
@wsdlName("ProductInfo")
@propertyOrder({"name", "vendor", "vendorUrl"})
public class ProductInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String name;
   public String vendor;
   public String vendorUrl;

   public ProductInfo() {
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getVendor() {
      return this.vendor;
   }

   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   public String getVendorUrl() {
      return this.vendorUrl;
   }

   public void setVendorUrl(String vendorUrl) {
      this.vendorUrl = vendorUrl;
   }
}
