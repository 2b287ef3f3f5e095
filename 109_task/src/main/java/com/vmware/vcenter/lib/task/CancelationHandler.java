package com.vmware.vcenter.lib.task;

import java.util.UUID;

/**
 * Implement this interface to create a cancel handler for long running
 * processes.
 */
public interface CancelationHandler {

   /**
    * Interrupt process execution.
    */
   void cancel(UUID taskId);
}
