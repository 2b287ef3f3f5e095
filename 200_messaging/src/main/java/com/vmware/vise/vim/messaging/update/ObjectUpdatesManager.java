package com.vmware.vise.vim.messaging.update;

import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.vim.messaging.model.OperationType;

/**
 * A central component for routing vCenter Server's operation updates to updates
 * notifications. In order to decide what kind of notification should be sent,
 * it analyseses vCenter Server's operations and via implementations of
 * {@link VcOperations} routes it to the specific component for
 * further handling and processing.
 */
public interface ObjectUpdatesManager {

   /**
    * Decides the type of update notifications and threat the server's task
    * as operation that results for a given object.
    * @param opResult Server's operation result that must be analysed.
    * @param opType Server's operation type.
    */
   void sendUpdates(final OperationResult[] opResult,
                           final OperationType opType);

}
