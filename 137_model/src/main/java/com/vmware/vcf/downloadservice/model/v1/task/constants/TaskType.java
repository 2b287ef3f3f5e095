package com.vmware.vcf.downloadservice.model.v1.task.constants;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class TaskType {

   /**
    * Adding a type here also needs it appended to ALL_CONSTANTS below, since that list is built by
    * hand.
    */
   public static final String BINARY_UPLOAD = "BINARY_UPLOAD";
   public static final String BINARY_REMOVE = "BINARY_REMOVE";
   public static final String DEPOT_CONFIG_UPDATE = "DEPOT_CONFIG_UPDATE";
   public static final String STORAGE_CLEANUP = "STORAGE_CLEANUP";

   // Comma-separated list of all values above; not itself a value.
   public static final String ALL_CONSTANTS = BINARY_UPLOAD + ", " + BINARY_REMOVE + ", " + DEPOT_CONFIG_UPDATE + ", " + STORAGE_CLEANUP;

   /**
    * Private constructor; this is a constants-only class.
    */
   private TaskType() {
      // Throwing here also blocks creation through reflection.
      throw new AssertionError();
   }

}
