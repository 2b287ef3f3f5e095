package com.vmware.vise.vim.messaging.update.monitor;

import com.vmware.vise.vim.messaging.update.impl.OperationResultEx;

/**
 * Monitors property changes on the objects specified by Operation results
 */
public interface ObjectChangeMonitor {

   /**
    * Adds objects from the provided operation result for periodic monitoring
    * and starts the polling if needed.
    */
   void add(OperationResultEx operationResult);

   /**
    * Schedules final checks for the objects from the provided operation
    * result. Objects of delayed operations are additionally kept for extended
    * monitoring.
    */
   void addFinalCheck(OperationResultEx operationResult);
}
