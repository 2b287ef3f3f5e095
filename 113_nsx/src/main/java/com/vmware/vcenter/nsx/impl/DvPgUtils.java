package com.vmware.vcenter.nsx.impl;

import com.vmware.vcenter.nsx.util.Constants;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vsphere.vcde.vspheremgmt.session.VcVimHandle;

/**
 * Static All-inclusive utility class for DvPg.
 * 
 */

public class DvPgUtils {

   /**
    * Check if DvPgMoref for the Network is of type DV PG.
    * 
    * @param networkMoRef
    * @return boolean
    */
   public static boolean isDvPgMoref(ManagedObjectReference networkMoRef) {
      // Compares only the type string of the moref, never the value; a null moref or a null type
      // throws NullPointerException.
      return networkMoRef.getType().equals(Constants.DVPG);
   }

   /**
    * Looks up the DistributedVirtualPortgroup for the given moref in the VC inventory.
    * 
    * @param vcHandle
    * @param networkMoRef
    * @return DistributedVirtualPortgroup
    */
   public static DistributedVirtualPortgroup
         getDvPgFromVc(VcVimHandle vcHandle, ManagedObjectReference networkMoRef) {
      // No check here that the portgroup exists; callers get whatever the inventory returns for
      // the moref.
      return vcHandle.getInventory().getDistributedVirtualPortgroup(networkMoRef);
   }

}
