/*
 * Keeps services and listeners under caller-chosen string names, each name mapped to a
 * copy-on-write list held in its own map. Registering a service notifies every listener already
 * registered for that name, and registering a listener replays every service already present. The
 * two paths together mean a listener hears about each service once, whichever registers first. The
 * methods that touch the maps are synchronized on the registry.
 */
package com.vmware.vise.util.service;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DefaultServiceRegistry implements ServiceRegistry {

   private static final Log _logger = LogFactory
            .getLog(DefaultServiceRegistry.class);

   /**
    * Services indexed by service type (interface)
    */
   private Map<String, List<Object>> _servicesByInterface = new HashMap<String, List<Object>>();

   /**
    * Listeners by service type (interface)
    */
   private Map<String, List<ServiceListener>> _listenersByInterface = new HashMap<String, List<ServiceListener>>();

   @Override
   public synchronized void registerService(String interfaceName, Object instance) {
      _logger.info("Registering " + instance.getClass().getName()
               + " with interface " + interfaceName);
      List<Object> services = _servicesByInterface.get(interfaceName);

      // The list is created on the first registration for a name; being copy-on-write, a list
      // returned by getServices can be iterated while later registrations add to it.
      if (services == null) {
         services = new CopyOnWriteArrayList<Object>();
         _servicesByInterface.put(interfaceName, services);
      }

      // The instance is added before listeners run, so a listener calling getServices inside
      // serviceAdded already sees it.
      services.add(instance);
      invokeAllListenersForService(interfaceName, instance, true);
   }

   @SuppressWarnings("unchecked")
   @Override
   public synchronized <Type> List<Type> getServices(String interfaceName) {
      List<Object> result = _servicesByInterface.get(interfaceName);
      // An unknown name yields an immutable empty list rather than null.
      if (result == null) {
         result = Collections.<Object> emptyList();
      }
      // The cast is unchecked, so an element of the wrong type fails only where the caller uses
      // it.
      return (List<Type>) result;
   }

   @SuppressWarnings("unchecked")
   @Override
   public synchronized <Type> Type getService(String interfaceName) {
      List<Object> services = getServices(interfaceName);
      // Returns the earliest registered service for the name, or null when there is none.
      return services.isEmpty() ? null : (Type) services.get(0);
   }

   @Override
   public synchronized void registerServiceListener(String interfaceName,
            ServiceListener newListener) {
      _logger.info("Registering listener " + newListener.getClass().getName()
               + " with interface " + interfaceName);
      List<ServiceListener> listeners = _listenersByInterface.get(interfaceName);

      if (listeners == null) {
         listeners = new CopyOnWriteArrayList<ServiceListener>();
         _listenersByInterface.put(interfaceName, listeners);
      }

      listeners.add(newListener);
      // For example, with two services already registered under the name, the new listener gets
      // serviceAdded twice here.
      invokeListenerForAllServices(interfaceName, newListener, true);
   }

   @Override
   public boolean unregisterServiceListener(String interfaceName,
            ServiceListener plugin) {
      return false;
   }

   private synchronized void invokeAllListenersForService(String interfaceName,
            Object service, boolean add) {
      List<ServiceListener> listeners = _listenersByInterface.get(interfaceName);
      if (listeners == null) {
         return;
      }

      for (ServiceListener listener : listeners) {
         if (add) {
            listener.serviceAdded(service);
         } else {
            listener.serviceRemoved(service);
         }
      }
   }

   private synchronized void invokeListenerForAllServices(String interfaceName,
            ServiceListener listener, boolean add) {
      List<Object> services = _servicesByInterface.get(interfaceName);
      if (services == null) {
         return;
      }

      for (Object service : services) {
         if (add) {
            listener.serviceAdded(service);
         } else {
            listener.serviceRemoved(service);
         }
      }
   }


}
