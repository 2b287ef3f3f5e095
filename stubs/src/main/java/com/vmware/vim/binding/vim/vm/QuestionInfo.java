// Stand-in for the SOAP binding's data object vim.vm.QuestionInfo: the properties its callers use.
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.QuestionInfo")
@wsdlName("QuestionInfo")
@propertyOrder({"choice", "message", "text"})
public class QuestionInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.option.ChoiceOption choice;
   public com.vmware.vim.binding.vim.vm.Message[] message;
   public String text;

   public QuestionInfo() {
   }

   public com.vmware.vim.binding.vim.option.ChoiceOption getChoice() {
      return this.choice;
   }

   public void setChoice(com.vmware.vim.binding.vim.option.ChoiceOption choice) {
      this.choice = choice;
   }

   public com.vmware.vim.binding.vim.vm.Message[] getMessage() {
      return this.message;
   }

   public void setMessage(com.vmware.vim.binding.vim.vm.Message[] message) {
      this.message = message;
   }

   public String getText() {
      return this.text;
   }

   public void setText(String text) {
      this.text = text;
   }
}
