/*
 * Binds a network row of a data-service query to its name, and derives the row identifier from the
 * provider reference.
 */
package com.vmware.vsphere.client.h5.vapp.data.vappproperties;

import com.vmware.cis.data.api.binding.IdentifiableQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

@QueryBinding("AnyNetwork")
public class NetworkData extends IdentifiableQueryBinding {

   @Property("AnyNetwork/name")
   public String name;

   @Override
   public String getId() {
      // The id is the reference's value only when the provider is a ManagedObjectReference; any
      // other provider, including null, gives an empty string.
      if (this.provider instanceof ManagedObjectReference) {
         return ((ManagedObjectReference) this.provider).getValue();
      }
      return "";
   }
}
