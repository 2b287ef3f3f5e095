package com.vmware.vise.vim.commons.messaging;

import com.vmware.vim.binding.vim.cdc.AlarmChange;

import java.util.Collection;

/**
 * Turns the alarm changes read from a server's change log into an update for the clients.
 *
 * @param <T> the type of the data of the update's items
 */
public interface AlarmChangeProcessor<T> {

   /**
    * @param changes the alarm changes
    * @param performanceLoggingPrefix the prefix of the performance log lines of this call
    */
   PartialUpdate<T> process(Collection<AlarmChange> changes, String performanceLoggingPrefix);
}
