/*
 * Finds OSGi services and reports their arrival and departure to ServiceListeners, covering both
 * the registry's own bundle context and the contexts of Virgo synthetic bundles that hold scoped
 * services. A synchronous bundle listener added by the constructor records synthetic contexts as
 * scoped bundles start and forgets them as they stop. Lookups ask the own context first, then each
 * recorded synthetic context. Each listener gets a ServiceTrackerEx per interface, opened on the
 * own context, while scoped services reach those trackers through the register and unregister
 * forwarding listeners.
 */
package com.vmware.vise.util.osgi;

import com.vmware.vise.util.service.ServiceListener;
import com.vmware.vise.util.service.ServiceRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.virgo.nano.shim.scope.Scope;
import org.eclipse.virgo.nano.shim.scope.ScopeFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleEvent;
import org.osgi.framework.Constants;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceEvent;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.SynchronousBundleListener;
import org.osgi.util.tracker.ServiceTracker;

public class OsgiServiceRegistry implements ServiceRegistry {

   private static final Log _logger = LogFactory.getLog(OsgiServiceRegistry.class);

   private final BundleContext _bundleContext;
   /**
    * Interface name to a map of listener to its tracker; a listener registered for two interfaces
    * has two separate trackers.
    */
   private final Map<String, Map<ServiceListener, ServiceTrackerEx>> _serviceTrackers;
   /**
    * Contexts of started synthetic bundles, in the order they were recorded.
    */
   private final Set<BundleContext> _syntheticBundles;
   /**
    * Scopes that already have a RegisterScopedServiceListener, so each recorded scope gets only
    * one.
    */
   private final Set<String> _scopes;
   private final VirgoScopeResolver _scopeResolver;
   // Every listener is stored per interface. Multiple interfaces can share the same listener though
   private final Object _lock = new Object();

   /**
    * Without a ScopeFactory the resolver treats every bundle and service as global, so no
    * synthetic context is ever recorded and lookups use only the given context.
    */
   public OsgiServiceRegistry(final BundleContext bundleContext) {
      this(bundleContext, null);
   }

   public OsgiServiceRegistry(final BundleContext bundleContext, final ScopeFactory scopeFactory) {
      _bundleContext = bundleContext;
      _serviceTrackers = new ConcurrentHashMap<>();
      _syntheticBundles = new CopyOnWriteArraySet<>();
      _scopes = new CopyOnWriteArraySet<>();
      // The resolver exists before the bundle listener is added, since a synchronous listener may
      // be called as soon as it is registered.
      _scopeResolver = new VirgoScopeResolver(scopeFactory);
      // start tracking synthetic bundles for scoped services
      _bundleContext.addBundleListener(new SyntheticBundleListener());
   }

   @Override
   public List<Object> getServices(final String interfaceName) {
      // A set merges references returned by more than one context, so each service appears once;
      // the order of the returned list is not defined.
      final Set<ServiceReference<?>> refs = new HashSet<>();
      // get references from global context
      final ServiceReference<?>[] globalRefs = getServiceReferences(_bundleContext, interfaceName);
      refs.addAll(Arrays.asList(globalRefs));
      // get references from synthetic contexts
      for (final BundleContext syntheticCtx : _syntheticBundles) {
         final ServiceReference<?>[] isolatedRefs = getServiceReferences(syntheticCtx, interfaceName);
         refs.addAll(Arrays.asList(isolatedRefs));
      }
      // get services from all references
      final List<Object> osgiServices = getServices(refs.toArray(new ServiceReference[0]));
      return osgiServices;
   }

   private ServiceReference<?>[] getServiceReferences(final BundleContext bundleContext, final String interfaceName) {
      ServiceReference<?>[] refs = null;
      try {
         // A null filter matches every service registered under the name, whatever class space it
         // comes from; the framework returns null when there is none.
         refs = bundleContext.getAllServiceReferences(interfaceName, null);
      } catch (final InvalidSyntaxException e) {
         _logger.error(e.getLocalizedMessage());
      }
      if (refs == null) {
         refs = new ServiceReference[0];
      }
      return refs;
   }

   @Override
   public <T> T getService(final String interfaceName) {
      // get service from global context
      T service = getService(interfaceName, _bundleContext);
      // Synthetic contexts are tried in the order they were recorded, and the first one holding
      // the service wins.
      if (service == null) {
         // iterate all synthetic contexts looking for the service
         // return first service found
         for (final BundleContext syntheticCtx : _syntheticBundles) {
            service = getService(interfaceName, syntheticCtx);
            if (service != null) {
               break;
            }
         }
      }
      return service;
   }

   private <T> T getService(final String interfaceName, final BundleContext bundleContext) {
      final ServiceReference<?> ref = bundleContext.getServiceReference(interfaceName);
      if (ref == null) {
         return null;
      }
      final T service = (T) bundleContext.getService(ref);
      // The use count is released at once, so the registry holds nothing and the caller keeps only
      // the object.
      bundleContext.ungetService(ref);
      return service;
   }

   @Override
   public void registerService(final String interfaceName, final Object instance) {
   }

   @Override
   public void registerServiceListener(final String interfaceName, final ServiceListener listener) {
      Validate.notNull(interfaceName);
      Validate.notNull(listener);

      // The lock makes the get-or-create of the inner map and the containsKey and put pair atomic
      // with respect to unregisterServiceListener and the unregister forwarding listener.
      synchronized (_lock) {
         Map<ServiceListener, ServiceTrackerEx> trackers = _serviceTrackers.get(interfaceName);
         if (trackers == null) {
            trackers = new ConcurrentHashMap<>();
            _serviceTrackers.put(interfaceName, trackers);
         }

         // A listener already registered for this interface is only logged; no second tracker is
         // made, so it is not notified twice.
         if (!trackers.containsKey(listener)) {
            final ServiceTrackerEx tracker = new ServiceTrackerEx(_bundleContext, interfaceName, listener);
            // Stored before scoped services are pushed, so concurrent scoped registrations reach
            // the tracker as well; its added-services set keeps one service from being reported
            // twice.
            trackers.put(listener, tracker);
            // search if some synthetic bundle has services of interface interfaceName
            notifyTrackerForScopedServices(tracker, interfaceName);
            // Opening starts tracking what the registry's own context sees; scoped services found
            // just before were handed to the tracker directly.
            tracker.open();
         }
         else {
            logDuplicateListener(interfaceName, listener);
         }
      }
   }

   private void logDuplicateListener(final String interfaceName, final ServiceListener listener) {
      _logger.warn("The " + ServiceListener.class.getSimpleName() + " " + listener +
         " is already registered for interface " + interfaceName);
   }

   /**
    * Only scoped references are pushed here; the others are left to the tracker's own tracking
    * once it is opened.
    */
   private void notifyTrackerForScopedServices(final ServiceTrackerEx tracker, final String interfaceName) {
      // iterate all synthetic contexts looking for the service
      for (final BundleContext ctx : _syntheticBundles) {
         final ServiceReference<?>[] refs = getServiceReferences(ctx, interfaceName);
         for (final ServiceReference ref : refs) {
            if (_scopeResolver.isServiceScoped(ref)) {
               tracker.addingService(ref);
            }
         }
      }
   }

   /**
    * Returns true only when the listener had a tracker for this interface; closing it sends no
    * serviceRemoved for what it had reported, and an emptied inner map stays in _serviceTrackers.
    */
   @Override
   public boolean unregisterServiceListener(final String interfaceName, final ServiceListener listener) {
      Validate.notNull(interfaceName);
      Validate.notNull(listener);

      final boolean result;
      synchronized (_lock) {
         final Map<ServiceListener, ServiceTrackerEx> trackers = _serviceTrackers.get(interfaceName);

         boolean removed = false;
         if (trackers != null && trackers.containsKey(listener)) {
            removed = true;
            final ServiceTrackerEx tracker = trackers.remove(listener);
            // the tracker will not report any service any more
            tracker.close();
         }

         result = removed;
      }
      return result;
   }

   /**
    * Each service is fetched through the context of the bundle that registered it and released
    * straight away; the list keeps the order of refs, and a null array gives null.
    */
   static <Type> List<Type> getServices(ServiceReference<?>[] refs) {
      List<Type> result;

      if (refs == null) {
         result = null;
      } else {
         int len = refs.length;
         result = new ArrayList<>(len);
         for (ServiceReference<?> ref : refs) {
            BundleContext bundleContext = ref.getBundle().getBundleContext();
            @SuppressWarnings("unchecked")
            Type service = (Type) bundleContext.getService(ref);
            result.add(service);
            bundleContext.ungetService(ref);
         }
      }

      return result;
   }

   /**
    * Releases one use of each reference through its registering bundle's context; a null array
    * does nothing.
    */
   static void ungetServices(ServiceReference<?>[] refs) {
      if (refs == null) {
         return;
      }

      for (ServiceReference<?> ref : refs) {
         BundleContext bundleContext = ref.getBundle().getBundleContext();
         bundleContext.ungetService(ref);
      }
   }

   /**
    * For name "a" and value "1", required gives "(a=1)", and otherwise "(|(a=1)(!(a=*)))", which
    * also matches services that lack the attribute.
    */
   static String getAttributeFilter(String name, String value, boolean required) {
      String filter;

      if (required) {
         filter = "(" + name + "=" + value + ")";
      } else {
         filter = "(|(" + name + "=" + value + ")(!(" + name + "=*)))";
      }

      return filter;
   }

   static <Type> Type getService(Class<?> serviceClass) {
      // The bundle is the one that loaded serviceClass; a class not loaded from a bundle gives
      // null, as does a missing service.
      Bundle bundle = FrameworkUtil.getBundle(serviceClass);
      if (bundle == null) {
         return null;
      }
      BundleContext bundleContext = bundle.getBundleContext();
      ServiceReference<?> serviceRef = bundleContext.getServiceReference(serviceClass.getName());
      if (serviceRef == null) {
         return null;
      }

      @SuppressWarnings("unchecked")
      Type service = (Type) bundleContext.getService(serviceRef);
      bundleContext.ungetService(serviceRef);
      return service;
   }

   /**
    * An extended version of {@link ServiceTracker} to catch
    * bound/unbound service parameters in order to provide more info
    * to {@link ServiceListener}
    */
   private static class ServiceTrackerEx extends ServiceTracker<String, Object> {
      private final ServiceListener _serviceListener;
      // this flag is set once close() has been called
      private volatile boolean _closing = false;
      // this set keeps track of services which have been added(non-removed) via
      // ServiceListener.serviceAdded() - to avoid calling serviceRemoved without
      // serviceAdded or calling serviceAdded twice - even if this may happen
      private Set<Object> _addedServices;
      /**
       * Guards _addedServices and the setting of _closing, so a callback in progress finishes
       * before close takes effect.
       */
      private final Object _innerLock = new Object();

      public ServiceTrackerEx(final BundleContext context, final String clazz, final ServiceListener listener) {
         // A null customizer makes the tracker call its own addingService and removedService
         // overrides below; the string names the interface tracked.
         super(context, clazz, null);
         Validate.notNull(listener);

         _serviceListener = listener;
         _addedServices = new HashSet<>();
      }

      @Override
      public Object addingService(final ServiceReference<String> reference) {
         // The superclass gets the object through the tracker's context; null means it could not
         // be obtained and the reference is not tracked.
         final Object service = super.addingService(reference);

         if (service != null) {
            try {
               synchronized (_innerLock) {
                  // bind service only if close method has not been called,
                  // and service has not been previously added (since last remove)
                  if (!_closing && !_addedServices.contains(service)) {
                     // serviceAdded runs before the object is recorded, so if it throws, the
                     // service stays unrecorded: no serviceRemoved follows and a later add tries
                     // again.
                     _serviceListener.serviceAdded(service);
                     _addedServices.add(service);
                  }
               }
            } catch (Exception e) {
               _logger.error(ServiceListener.class.getSimpleName() + " "
                  + _serviceListener + " failed when adding reference "
                  + reference, e);
            }
         }
         // Returned even when the listener was skipped, so the tracker still tracks the reference.
         return service;
      }

      @Override
      public void removedService(final ServiceReference<String> reference, final Object service) {
         try {
            synchronized (_innerLock) {
               // unbind service only if add was called before and not close
               if (!_closing && _addedServices.contains(service)) {
                  // As in addingService, the record is dropped only after serviceRemoved returns
                  // normally.
                  _serviceListener.serviceRemoved(service);
                  _addedServices.remove(service);
               }
            }
         } catch (Exception e) {
            _logger.error(ServiceListener.class.getSimpleName() + " "
               + _serviceListener + " failed when removing reference "
               + reference, e);
         }
         // Runs after a listener exception too, so the use taken in addingService is released.
         super.removedService(reference, service);
      }

      @Override
      public ServiceReference<String>[] getServiceReferences() {
         return _closing ? null : super.getServiceReferences();
      }

      @Override
      public void close() {
         // not 100% thread safety but with low probability to happen
         synchronized (_innerLock) {
            // Setting the flag under the lock waits for any callback in progress; after that no
            // listener call is made, so the removals super.close performs stay silent.
            _closing = true;
         }
         super.close();
      }
   }

   /**
    * Synthetic Bundle Listener intercepts Synthetic bundle (de)registration, and
    * updates the internal data structures with the Synthetic context
    */
   private class SyntheticBundleListener implements SynchronousBundleListener {

      public void bundleChanged(final BundleEvent bundleEvent) {
         // Check whether synthetic bundle is being registered or de-registered
         final Bundle bundle = bundleEvent.getBundle();
         if (_scopeResolver.isBundleScoped(bundle)) {
            final String scope = _scopeResolver.getScopeName(bundle);
            if (bundleEvent.getType() == BundleEvent.STARTING) {
               // The listener is synchronous, so this runs while the bundle is starting and its
               // context already exists.
               final BundleContext bundleContext = bundle.getBundleContext();
               // a service within the given scope is set as "isolated" when registered in its
               // corresponding synthetic bundle context. This is the reason why to register a service
               // listener on all the synthetic-contexts of a scope.
               if (!_scopes.contains(scope)) {
                  // Only the first bundle of a scope seen starting gets the register listener.
                  bundleContext.addServiceListener(new RegisterScopedServiceListener());
                  _scopes.add(scope);
               }
               if (_scopeResolver.isBundleSynthetic(bundle)) {
                  // Only synthetic contexts are searched by lookups and get an unregister
                  // listener.
                  _syntheticBundles.add(bundleContext);
                  bundleContext.addServiceListener(new UnregisterScopedServiceListener());
               }
            } else if (bundleEvent.getType() == BundleEvent.STOPPING) {
               // Any scoped bundle stopping drops its context (a no-op for non-synthetic ones) and
               // its scope name, so the next bundle of that scope to start adds a new register
               // listener.
               _syntheticBundles.remove(bundle.getBundleContext());
               _scopes.remove(scope);
            }
         }
      }
   }

   /**
    * Forwards newly registered scoped services to the trackers of their interfaces.
    */
   class RegisterScopedServiceListener implements org.osgi.framework.ServiceListener {
      public void serviceChanged(final ServiceEvent serviceEvent) {
         final ServiceReference svcRef = serviceEvent.getServiceReference();
         // Only new registrations of scoped services are forwarded; other event types are ignored
         // here.
         if (_scopeResolver.isServiceScoped(svcRef) &&
            (serviceEvent.getType() == ServiceEvent.REGISTERED)) {
            // OBJECTCLASS lists every interface name the service was registered under, and each
            // may have its own trackers.
            final String referenceInterfaces[] = (String[]) svcRef.getProperty(Constants.OBJECTCLASS);
            if (referenceInterfaces == null) {
               return;
            }
            // each interface can have its own trackers for this reference
            for (final String clz : referenceInterfaces) {
               final Map<ServiceListener, ServiceTrackerEx> trackers = _serviceTrackers.get(clz);
               if (trackers != null) {
                  for (final ServiceTrackerEx tracker : trackers.values()) {
                     tracker.addingService(svcRef);
                  }
               }
            }
         }
      }
   }

   /**
    * Forwards unregistering scoped services to the trackers of their interfaces.
    */
   class UnregisterScopedServiceListener implements org.osgi.framework.ServiceListener {
      public void serviceChanged(final ServiceEvent serviceEvent) {
         final ServiceReference svcRef = serviceEvent.getServiceReference();
         if (_scopeResolver.isServiceScoped(svcRef) &&
            (serviceEvent.getType() == ServiceEvent.UNREGISTERING)) {
            final String referenceInterfaces[] = (String[]) svcRef.getProperty(Constants.OBJECTCLASS);

            if (referenceInterfaces != null) {
               // Trackers match removals against the objects they reported, so the object is
               // fetched through the registry's context, as the trackers' own adds do.
               final Object svc = _bundleContext.getService(svcRef);
               if (svc == null) {
                  _logger.warn("Detected a null service for the scoped service " +
                     "reference " + svcRef);
                  return;
               }
               _bundleContext.ungetService(svcRef);
               // The lock keeps trackers from being added or removed while the loop runs.
               synchronized (_lock) {
                  for (final String clz : referenceInterfaces) {
                     final Map<ServiceListener, ServiceTrackerEx> trackers = _serviceTrackers.get(clz);
                     if (trackers != null) {
                        for (final ServiceTrackerEx tracker : trackers.values()) {
                           // Each tracker calls serviceRemoved only if it had reported this
                           // object, then releases the use taken when it was added.
                           tracker.removedService(svcRef, svc);
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * With a null ScopeFactory everything counts as global: nothing is scoped or synthetic, and
    * every scope name is "global".
    */
   private static class VirgoScopeResolver {

      private static final String SYNTHETIC_CONTEXT_SUFFIX = "-synthetic.context";

      private final ScopeFactory _scopeFactory;

      public VirgoScopeResolver(final ScopeFactory factory) {
         _scopeFactory = factory;
      }

      public <T> boolean isServiceScoped(final ServiceReference<T> ref) {
         return _scopeFactory != null && !_scopeFactory.getServiceScope(ref).isGlobal();
      }

      public boolean isBundleScoped(final Bundle bundle) {
         return _scopeFactory != null && !_scopeFactory.getBundleScope(bundle).isGlobal();
      }

      public String getScopeName(final Bundle bundle) {
         if (_scopeFactory == null) {
            return "global";
         }
         final Scope scope = _scopeFactory.getBundleScope(bundle);
         return scope == null ? "global" : scope.getScopeName();
      }

      public boolean isBundleSynthetic(final Bundle bundle) {
         if (_scopeFactory == null) {
            return false;
         }
         final Scope scope = _scopeFactory.getBundleScope(bundle);
         // For scope "app", only the bundle whose symbolic name is "app-synthetic.context" counts
         // as synthetic.
         return scope != null &&
            bundle.getSymbolicName().equals(scope.getScopeName() + SYNTHETIC_CONTEXT_SUFFIX);
      }
   }
}
