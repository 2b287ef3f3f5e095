package com.vmware.vise.vim.messaging.pollers;

import com.vmware.vise.vim.commons.messaging.PartialUpdate;

import java.util.List;

/**
 * Task which will be executed on every client poll.
 * Each poll task, collects some data -- a problem, configuration message etc.
 * and returns it as a partial update.
 *
 */
public abstract class PollTask {

   /**
    * Perform this poll task and return any partial updates.
    *
    * The CancelException is provided for cases where the poll task may
    * make multiple updates and only some of them may fail. This method
    * should return from all updaters that succeeded before throwing a CancelException
    * so that those updates will not be attempted again.
    *
    * In cases where a single call is made to fetch all the data and this call fails an immediate
    * CancelException may be thrown.
    *
    * @return a list of all updated since the last poll, or a single PartialUpdate
    *
    * @throws CancelException Cancel polling. Only thrown in the case of serious failure.
    */
   public abstract List<PartialUpdate<?>> call() throws CancelException;
}
