/*
 * Contract for registering and unregistering EventListener instances and for triggering their
 * notification.
 */
package com.vmware.vise.search.util;

public interface EventNotifier<T extends EventArgs> {
   public void registerListener(EventListener<T> listener);
   public void unregisterListener(EventListener<T> listener);
   public void notifyListeners();
}
