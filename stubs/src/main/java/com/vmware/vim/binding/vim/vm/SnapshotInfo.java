// Stand-in for the SOAP binding's data object vim.vm.SnapshotInfo: the properties its callers use.
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.SnapshotInfo")
@wsdlName("SnapshotInfo")
@propertyOrder({"rootSnapshotList"})
public class SnapshotInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.vm.SnapshotTree[] rootSnapshotList;

   public SnapshotInfo() {
   }

   public com.vmware.vim.binding.vim.vm.SnapshotTree[] getRootSnapshotList() {
      return this.rootSnapshotList;
   }

   public void setRootSnapshotList(com.vmware.vim.binding.vim.vm.SnapshotTree[] rootSnapshotList) {
      this.rootSnapshotList = rootSnapshotList;
   }
}
