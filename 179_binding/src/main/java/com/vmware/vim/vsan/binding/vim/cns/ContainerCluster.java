package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * Container cluster that volume metadata refers to.
 */
@versionClass(version11.class)
@wsdlName("CnsContainerCluster")
@data
@propertyOrder({})
public class ContainerCluster extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Public no-argument constructor. The property order is empty because the type declares no
   // properties of its own.
   public ContainerCluster() {
   }
}
