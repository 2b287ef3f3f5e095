// Stand-in for the SOAP binding's data object vim.vApp.PropertySpec: the properties its callers use.
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The binding's class extends ArrayUpdateSpec; info there is PropertyInfo.
 */
@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vApp.PropertySpec")
@wsdlName("PropertySpec")
@propertyOrder({"info", "operation"})
public class PropertySpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public Object info;
   public Object operation;

   public PropertySpec() {
   }

   public Object getInfo() {
      return this.info;
   }

   public void setInfo(Object info) {
      this.info = info;
   }

   public Object getOperation() {
      return this.operation;
   }

   public void setOperation(Object operation) {
      this.operation = operation;
   }
}
