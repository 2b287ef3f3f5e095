// Stand-in for the SOAP binding's data object vim.vm.SnapshotTree: the properties its callers use.
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.SnapshotTree")
@wsdlName("SnapshotTree")
@propertyOrder({"name", "createTime", "snapshot", "childSnapshotList"})
public class SnapshotTree extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String name;
   public java.util.Calendar createTime;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference snapshot;
   public com.vmware.vim.binding.vim.vm.SnapshotTree[] childSnapshotList;

   public SnapshotTree() {
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public java.util.Calendar getCreateTime() {
      return this.createTime;
   }

   public void setCreateTime(java.util.Calendar createTime) {
      this.createTime = createTime;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getSnapshot() {
      return this.snapshot;
   }

   public void setSnapshot(com.vmware.vim.binding.vmodl.ManagedObjectReference snapshot) {
      this.snapshot = snapshot;
   }

   public com.vmware.vim.binding.vim.vm.SnapshotTree[] getChildSnapshotList() {
      return this.childSnapshotList;
   }

   public void setChildSnapshotList(com.vmware.vim.binding.vim.vm.SnapshotTree[] childSnapshotList) {
      this.childSnapshotList = childSnapshotList;
   }
}
