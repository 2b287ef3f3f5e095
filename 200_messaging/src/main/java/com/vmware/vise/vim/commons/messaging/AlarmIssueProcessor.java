package com.vmware.vise.vim.commons.messaging;

import com.vmware.vim.binding.vim.fault.NotAuthenticated;

/**
 * Polled for the alarm issues that changed since the last call.
 *
 * @param <T> the type of the data of the update's items
 */
public interface AlarmIssueProcessor<T> {

   /**
    * @throws NotAuthenticated when the session of the server is no longer valid
    */
   PartialUpdate<T> process() throws NotAuthenticated;
}
