package com.vmware.vcf.downloadservice.model.v1.task.constants;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class TaskStatus {

   /**
    * Plain string constants rather than an enum, so any string can appear in a status field;
    * UNKNOWN is the value for one not listed here.
    */
   public static final String PENDING = "PENDING";
   public static final String IN_PROGRESS = "IN_PROGRESS";
   public static final String SUCCESSFUL = "SUCCESSFUL";
   public static final String FAILED = "FAILED";
   public static final String CANCELLED = "CANCELLED";
   public static final String UNKNOWN = "UNKNOWN";

   // Comma-separated list of all values above; not itself a value.
   public static final String ALL_CONSTANTS = PENDING + ", " + IN_PROGRESS + ", " + SUCCESSFUL + ", " + FAILED + ", " + CANCELLED + ", " + UNKNOWN;

   /**
    * Private constructor; this is a constants-only class.
    */
   private TaskStatus() {
      // Throwing here also blocks creation through reflection.
      throw new AssertionError();
   }

}
