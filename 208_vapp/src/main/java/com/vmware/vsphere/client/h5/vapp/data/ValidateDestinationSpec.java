package com.vmware.vsphere.client.h5.vapp.data;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.annotation.Dto;

/**
 * A model representing input to an API call for validating if it is possible
 * to obtain valid destination target for a given source vApp.
 *
 */
@Dto
public class ValidateDestinationSpec {
   /**
    * Output of the validation, holding the references found for the destination. The spec itself
    * carries only the two ids.
    */
   public static class Result {
      public ManagedObjectReference resourcePool;
      public ManagedObjectReference environmentBrowser;
      public ManagedObjectReference host;
   }

   /**
    * Destination target id
    */
   public String destinationId;

   /**
    * Source vApp id
    */
   public String sourceVappId;
}
