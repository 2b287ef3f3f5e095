// Stand-in for the SOAP binding's data object vim.event.TaskEvent (a task's event): the properties its callers use.
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.event.TaskEvent")
@wsdlName("TaskEvent")
@propertyOrder({"key", "chainId", "createdTime", "userName", "info"})
public class TaskEvent extends com.vmware.vim.binding.vim.event.Event {
   private static final long serialVersionUID = 1L;

   // In vSphere these four come from Event; only info belongs to TaskEvent.
   public int key;
   public int chainId;
   public java.util.Calendar createdTime;
   public String userName;
   public com.vmware.vim.binding.vim.TaskInfo info;

   public TaskEvent() {
   }

   public int getKey() {
      return this.key;
   }

   public void setKey(int key) {
      this.key = key;
   }

   public int getChainId() {
      return this.chainId;
   }

   public void setChainId(int chainId) {
      this.chainId = chainId;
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

   public com.vmware.vim.binding.vim.TaskInfo getInfo() {
      return this.info;
   }

   public void setInfo(com.vmware.vim.binding.vim.TaskInfo info) {
      this.info = info;
   }
}
