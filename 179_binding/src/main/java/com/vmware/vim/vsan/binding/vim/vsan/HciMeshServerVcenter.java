package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * {@code HciMeshServerVcenter} exposes the vCenter configuration of the
 * vSAN HCI Mesh Server.
 */
@fullyQualifiedVmodlName("vim.vsan.HciMeshServerVcenter")
@managed
@internal
@versionClass(version21.class)
@wsdlName("VsanHciMeshServerVcenter")
public interface HciMeshServerVcenter extends ManagedObject {

   /**
    * Returns the configuration of the associated vCenter.
    *
    * @param done receives the vCenter configuration
    */
   @readonly
   @name("config")
   @privilege("System.Read")
   @versionClass(version21.class)
   void getConfig(Future<HciMeshServerVcenterConfig> done);

   /**
    * Returns the configuration of the associated vCenter.
    *
    * @return The vCenter configuration
    */
   @name("config")
   HciMeshServerVcenterConfig getConfig();

}
