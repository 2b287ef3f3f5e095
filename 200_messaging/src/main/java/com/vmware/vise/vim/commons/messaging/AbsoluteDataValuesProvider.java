package com.vmware.vise.vim.commons.messaging;

/**
 * Gives the whole present data of a destination, sent to a client when it subscribes (later
 * updates then carry only the changes).
 *
 * @param <T> the type of the data of the update's items
 */
public interface AbsoluteDataValuesProvider<T> {

   /**
    * Called when a client subscribes; the result is the whole present state, not a difference.
    */
   PartialUpdate<T> getAvailableDataValues();
}
