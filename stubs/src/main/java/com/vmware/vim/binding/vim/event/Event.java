// Stand-in for the SOAP binding's data object vim.event.Event: the properties its callers use.
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.event.Event")
@wsdlName("Event")
@propertyOrder({"fullFormattedMessage", "vm"})
public class Event extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String fullFormattedMessage;
   public com.vmware.vim.binding.vim.event.VmEventArgument vm;
   public int key;
   public int chainId;
   public java.util.Calendar createdTime;
   public String userName;

   public Event() {
   }

   public String getFullFormattedMessage() {
      return this.fullFormattedMessage;
   }

   public void setFullFormattedMessage(String fullFormattedMessage) {
      this.fullFormattedMessage = fullFormattedMessage;
   }

   public com.vmware.vim.binding.vim.event.VmEventArgument getVm() {
      return this.vm;
   }

   public void setVm(com.vmware.vim.binding.vim.event.VmEventArgument vm) {
      this.vm = vm;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("EventEventSeverity")
   public static enum EventSeverity {
      error,
      info;
   }
}
