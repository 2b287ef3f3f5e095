/*
 * Holds a storage profile and arrays of VM, datastore and storage pod references as a public-field
 * data object extending DataObjectImpl.
 */
package com.vmware.vsphere.client.common.spbm.spec;

import com.vmware.vim.binding.impl.vmodl.DataObjectImpl;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.data;

@data
public class CompatibleStorageQuerySpec extends DataObjectImpl {

   /**
    * Kept fixed so serialized instances stay compatible.
    */
   private static final long serialVersionUID = 1L;

   public Profile profile;

   public ManagedObjectReference[] vmRefs;

   public ManagedObjectReference[] datastoreRefs;

   public ManagedObjectReference[] storagePodsRefs;
}
