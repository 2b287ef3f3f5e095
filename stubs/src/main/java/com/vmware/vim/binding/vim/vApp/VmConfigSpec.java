// Stand-in for the SOAP binding's data object vim.vApp.VmConfigSpec: the properties its callers use.
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vApp.VmConfigSpec")
@wsdlName("VmConfigSpec")
@propertyOrder({"property", "product"})
public class VmConfigSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.vApp.PropertySpec[] property;
   public com.vmware.vim.binding.vim.vApp.ProductSpec[] product;

   public VmConfigSpec() {
   }

   public com.vmware.vim.binding.vim.vApp.PropertySpec[] getProperty() {
      return this.property;
   }

   public void setProperty(com.vmware.vim.binding.vim.vApp.PropertySpec[] property) {
      this.property = property;
   }

   public com.vmware.vim.binding.vim.vApp.ProductSpec[] getProduct() {
      return this.product;
   }

   public void setProduct(com.vmware.vim.binding.vim.vApp.ProductSpec[] product) {
      this.product = product;
   }
}
