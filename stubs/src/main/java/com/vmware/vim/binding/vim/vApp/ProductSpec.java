// Stand-in for the SOAP binding's data object vim.vApp.ProductSpec: the properties its callers use.
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The binding's class extends ArrayUpdateSpec; operation there is ArrayUpdateSpec.Operation.
 */
@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vApp.ProductSpec")
@wsdlName("VAppProductSpec")
@propertyOrder({"info", "operation"})
public class ProductSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.vApp.ProductInfo info;
   public Object operation;

   public ProductSpec() {
   }

   public com.vmware.vim.binding.vim.vApp.ProductInfo getInfo() {
      return this.info;
   }

   public void setInfo(com.vmware.vim.binding.vim.vApp.ProductInfo info) {
      this.info = info;
   }

   public Object getOperation() {
      return this.operation;
   }

   public void setOperation(Object operation) {
      this.operation = operation;
   }
}
