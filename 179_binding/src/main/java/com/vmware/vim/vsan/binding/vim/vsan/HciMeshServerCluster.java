package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Management object for HCI Mesh server.
 */
@fullyQualifiedVmodlName("vim.vsan.HciMeshServerCluster")
@managed
@internal
@versionClass(version21.class)
@wsdlName("VsanHciMeshServerCluster")
public interface HciMeshServerCluster extends com.vmware.vim.binding.vmodl.ManagedObject {
   /**
    * Get the detailed information of this datastore; the result is delivered through the given future.
    */
   @name("config")
   @readonly
   @privilege("System.Read")
   @versionClass(version21.class)
   void getConfig(com.vmware.vim.vmomi.core.Future<com.vmware.vim.vsan.binding.vim.vsan.XVCDatastoreDetailedInfo> $returnValue);
   
   /**
    * Get the detailed information of this datastore.
    * @return The detailed information of the datastore.
    */
   @name("config")
   public com.vmware.vim.vsan.binding.vim.vsan.XVCDatastoreDetailedInfo getConfig() ;
  
}
