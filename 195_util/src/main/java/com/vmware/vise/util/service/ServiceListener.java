package com.vmware.vise.util.service;

/**
 * Stuff implementing this interface can register for service events. This
 * uses the {@link ServiceRegistry}.
 */
public interface ServiceListener {

   /**
    * Called once for each service registered under the name, including those registered before
    * this listener.
    */
   public void serviceAdded(Object service);

   public void serviceRemoved(Object service);
}
