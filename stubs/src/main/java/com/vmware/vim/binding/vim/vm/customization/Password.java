// Stand-in for the SOAP binding's data object vim.vm.customization.Password: the properties its callers use.
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.customization.Password")
@wsdlName("Password")
@propertyOrder({"value", "plainText"})
public class Password extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String value;
   public boolean plainText;

   public Password() {
   }

   public Password(String value, boolean plainText) {
      this.value = value;
      this.plainText = plainText;
   }

   public String getValue() {
      return this.value;
   }

   public void setValue(String value) {
      this.value = value;
   }

   public boolean isPlainText() {
      return this.plainText;
   }

   public void setPlainText(boolean plainText) {
      this.plainText = plainText;
   }
}
