// Stand-in for the SOAP binding's data object vim.option.ChoiceOption: the properties its callers use.
package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.option.ChoiceOption")
@wsdlName("ChoiceOption")
@propertyOrder({"choiceInfo"})
public class ChoiceOption extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.ElementDescription[] choiceInfo;

   public ChoiceOption() {
   }

   public com.vmware.vim.binding.vim.ElementDescription[] getChoiceInfo() {
      return this.choiceInfo;
   }

   public void setChoiceInfo(com.vmware.vim.binding.vim.ElementDescription[] choiceInfo) {
      this.choiceInfo = choiceInfo;
   }
}
