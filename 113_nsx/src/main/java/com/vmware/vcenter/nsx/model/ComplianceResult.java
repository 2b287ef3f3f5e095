package com.vmware.vcenter.nsx.model;

import java.util.Calendar;

/**
 * Result of a compliance check: status, when it was checked, and why it failed if it did.
 */
public class ComplianceResult {

   public enum Status {
      COMPLIANT,
      NOT_COMPLIANT,
      /**
       * Status could not be determined.
       */
      UNKNOWN
   };

   private Status status;

   /**
    * Package-private, unlike the other fields, so classes in this package can set it directly.
    */
   Calendar checkTime;

   /**
    * Meant to be read together with the NOT_COMPLIANT status.
    */
   private String complianceFailureReason;

   /**
    * @return the complianceFailureReason
    */
   public String getComplianceFailureReason() {
      return complianceFailureReason;
   }

   /**
    * @param complianceFailureReason the complianceFailureReason to set
    */
   public void setComplianceFailureReason(String complianceFailureReason) {
      this.complianceFailureReason = complianceFailureReason;
   }

   /**
    * @return the status
    */
   public Status getStatus() {
      return status;
   }

   /**
    * @param status the status to set
    */
   public void setStatus(Status status) {
      this.status = status;
   }
   /**
    * @return the checkTime
    */
   public Calendar getCheckTime() {
      return checkTime;
   }
   /**
    * @param checkTime the checkTime to set
    */
   public void setCheckTime(Calendar checkTime) {
      this.checkTime = checkTime;
   }
}
