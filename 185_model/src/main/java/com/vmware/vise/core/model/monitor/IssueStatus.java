package com.vmware.vise.core.model.monitor;

/**
 * Severity of the issue raised by a vSphere entity
 */
public enum IssueStatus {
   /**
    * Purely informational issue that don't have any negative impact on
    * performance or operation.
    */
   INFO,
   /**
    * Potential negative impact on performance or operation.
    */
   WARNING,
   /**
    * Error such as a critical event occurred that impacts the performance and
    * operation of the entity.
    */
   ERROR,
   /**
    * A question event occurred that may require a suitable answer to proceed
    * to the further steps.
    */
   QUESTION
}
