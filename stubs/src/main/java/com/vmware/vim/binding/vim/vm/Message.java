// Stand-in for the SOAP binding's data object vim.vm.Message: the properties its callers use.
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.Message")
@wsdlName("Message")
@propertyOrder({"id", "argument", "text"})
public class Message extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String id;
   public Object[] argument;
   public String text;

   public Message() {
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public Object[] getArgument() {
      return this.argument;
   }

   public void setArgument(Object[] argument) {
      this.argument = argument;
   }

   public String getText() {
      return this.text;
   }

   public void setText(String text) {
      this.text = text;
   }
}
