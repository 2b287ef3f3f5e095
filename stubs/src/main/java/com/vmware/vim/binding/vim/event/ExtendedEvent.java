// Stand-in for the SOAP binding's data object vim.event.ExtendedEvent: the properties its callers use.
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.event.ExtendedEvent")
@wsdlName("ExtendedEvent")
@propertyOrder({"eventTypeId"})
public class ExtendedEvent extends com.vmware.vim.binding.vim.event.Event {
   private static final long serialVersionUID = 1L;

   // vSphere's class also has managedObject and data; absent here.
   public String eventTypeId;

   public ExtendedEvent() {
   }

   public String getEventTypeId() {
      return this.eventTypeId;
   }

   public void setEventTypeId(String eventTypeId) {
      this.eventTypeId = eventTypeId;
   }
}
