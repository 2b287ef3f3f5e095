// Stand-in for the SOAP binding's data object vim.event.EventEx: the properties its callers use.
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.event.EventEx")
@wsdlName("EventEx")
@propertyOrder({"createdTime", "userName", "eventTypeId", "arguments", "severity", "chainId", "key"})
public class EventEx extends com.vmware.vim.binding.vim.event.Event {
   private static final long serialVersionUID = 1L;

   // In the public binding, createdTime, userName, chainId and key belong to Event, with chainId
   // and key as int.
   public java.util.Calendar createdTime;
   public String userName;
   public String eventTypeId;
   public com.vmware.vim.binding.vmodl.KeyAnyValue[] arguments;
   public String severity;
   public String chainId;
   public String key;

   public EventEx() {
   }

   public java.util.Calendar getCreatedTime() {
      return this.createdTime;
   }

   public void setCreatedTime(java.util.Calendar createdTime) {
      this.createdTime = createdTime;
   }

   public String getUserName() {
      return this.userName;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }

   public String getEventTypeId() {
      return this.eventTypeId;
   }

   public void setEventTypeId(String eventTypeId) {
      this.eventTypeId = eventTypeId;
   }

   public com.vmware.vim.binding.vmodl.KeyAnyValue[] getArguments() {
      return this.arguments;
   }

   public void setArguments(com.vmware.vim.binding.vmodl.KeyAnyValue[] arguments) {
      this.arguments = arguments;
   }

   public String getSeverity() {
      return this.severity;
   }

   public void setSeverity(String severity) {
      this.severity = severity;
   }

   public String getChainId() {
      return this.chainId;
   }

   public void setChainId(String chainId) {
      this.chainId = chainId;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }
}
