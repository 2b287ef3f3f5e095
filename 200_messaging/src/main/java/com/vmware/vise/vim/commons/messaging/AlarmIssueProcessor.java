package com.vmware.vise.vim.commons.messaging;

/**
 * Polled for the alarm issues that changed since the last call.
 *
 * @param <T> the type of the data of the update's items
 */
public interface AlarmIssueProcessor<T> {

   PartialUpdate<T> process();
}
