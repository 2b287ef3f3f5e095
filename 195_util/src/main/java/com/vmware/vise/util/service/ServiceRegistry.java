package com.vmware.vise.util.service;

import java.util.List;

public interface ServiceRegistry {

   /**
    * Register a service under a certain interface name (your own naming, e.g.
    * its fully qualified Java interface name).
    *
    * @param interfaceName
    *           your own name
    * @param instance
    *           service instance
    */
   public void registerService(String interfaceName, Object instance);

   /**
    * Retrieve all services for a name
    *
    * @param interfaceName
    *           as passed to {@link ServiceRegistry#registerService}
    * @return current list of services for that name
    */
   public <Type> List<Type> getServices(String interfaceName);

   /**
    * Retrieve the first service registered for a name
    *
    * @param interfaceName
    *           as passed to {@link ServiceRegistry#registerService}
    * @return the first service for that name
    */
   public <Type> Type getService(String interfaceName);

   /**
    * The listener is told at once about every service already registered under the name, then
    * about later ones.
    */
   public void registerServiceListener(String interfaceName,
            ServiceListener listener);

   public boolean unregisterServiceListener(String interfaceName,
            ServiceListener listener);
}
