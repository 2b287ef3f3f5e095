// Stand-in for the SOAP binding's data object vim.EnumDescription: the properties its callers use.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.EnumDescription")
@wsdlName("EnumDescription")
@propertyOrder({"tags", "key"})
public class EnumDescription extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.ElementDescription[] tags;
   public String key;

   public EnumDescription() {
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getTags() {
      return this.tags;
   }

   public void setTags(com.vmware.vim.binding.vim.ElementDescription[] tags) {
      this.tags = tags;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }
}
