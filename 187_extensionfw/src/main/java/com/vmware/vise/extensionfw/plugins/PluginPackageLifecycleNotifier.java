/*
 * Keeps a live set of ExtensionListener services, fed by a registry callback registered at
 * construction, and sends plugin package events to all of them. The single-package overloads
 * reject a null package and wrap it in a one-element list. Every overload ends in the
 * four-argument list version, with a missing reason or error passed as null. That version drops
 * packages without a package reference and builds one PluginPackageEvent. It then hands the event
 * to each listener in turn, logging a failing listener and carrying on with the rest.
 */
package com.vmware.vise.extensionfw.plugins;

import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.util.service.ServiceListener;
import com.vmware.vise.util.service.ServiceRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Notifies the registered ExtensionListener services about plugin package lifecycle events.
 */
public class PluginPackageLifecycleNotifier implements PluginPackageEventNotifier {
   private final static Log _logger = LogFactory
               .getLog(PluginPackageLifecycleNotifier.class);
   /**
    * A copy-on-write set lets the registry callbacks add or remove listeners while a dispatch is
    * iterating; each loop works on a snapshot taken when it starts, and adding the same listener
    * twice keeps one entry.
    */
   private final Set<ExtensionListener> _listeners =
               new CopyOnWriteArraySet<ExtensionListener>();

   /**
    * Starts tracking the ExtensionListener services of the given registry.
    * 
    * @param serviceRegistry not null.
    */
   public PluginPackageLifecycleNotifier(final ServiceRegistry serviceRegistry) {
      // A null registry fails here with a NullPointerException before any listener tracking
      // exists.
      serviceRegistry.registerServiceListener(ExtensionListener.class.getName(),
                  new ServiceListener() {
                     @Override
                     public void serviceAdded(Object service) {
                        _listeners.add((ExtensionListener) service);
                     }

                     @Override
                     public void serviceRemoved(Object service) {
                        _listeners.remove((ExtensionListener) service);
                     }
               
      });

   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final void dispatchPackageEvent(final PluginPackageInfo packageInfo,
                                    final PluginPackageEvent.Type eventType) {
      // Checked before wrapping, because Arrays.asList would otherwise build a one-element list
      // holding null; Validate.notNull throws NullPointerException.
      Validate.notNull(packageInfo);
      
      dispatchPackageEvent(Arrays.asList(packageInfo), eventType, null, null);
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final void dispatchPackageEvent(final PluginPackageInfo packageInfo,
                                          final PluginPackageEvent.Type eventType,
                                          final PluginPackageEvent.Reason reason) {
      Validate.notNull(packageInfo);
         
      dispatchPackageEvent(Arrays.asList(packageInfo), eventType, reason, null);
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final void dispatchPackageEvent(final PluginPackageInfo packageInfo,
                                          final PluginPackageEvent.Type eventType,
                                          final PluginPackageEvent.Reason reason,
                                          final Exception error) {
      Validate.notNull(packageInfo);
         
      dispatchPackageEvent(Arrays.asList(packageInfo), eventType, reason, error);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final void dispatchPackageEvent(final List<PluginPackageInfo> packageInfos,
                                          final PluginPackageEvent.Type eventType) {
      dispatchPackageEvent(packageInfos, eventType, null, null);
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final void dispatchPackageEvent(final List<PluginPackageInfo> packageInfos,
                                          final PluginPackageEvent.Type eventType,
                                          final PluginPackageEvent.Reason reason) {
      dispatchPackageEvent(packageInfos, eventType, reason, null);
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final void dispatchPackageEvent(final List<PluginPackageInfo> packageInfos,
                                          final PluginPackageEvent.Type eventType,
                                          final PluginPackageEvent.Reason reason,
                                          final Exception error) {
      // Validation fails before any filtering or notification, so an invalid call never reaches a
      // listener.
      Validate.notNull(eventType);
      Validate.notNull(packageInfos);
      
      // Sized to the input, which is an upper bound on how many packages survive the filter.
      List<PluginPackageInfo> filteredPackageInfoList = new ArrayList<>(packageInfos.size());
      for (PluginPackageInfo packageInfo : packageInfos) {
         // A single null element aborts the whole dispatch, even if the other packages are valid.
         Validate.notNull(packageInfo);
         // For example, three packages where one has a null package reference produce an event
         // carrying two.
         if (packageInfo.getPackageRef() != null) {
            filteredPackageInfoList.add(packageInfo);
         }
      }
      
      // Both an empty input list and a list where every package was filtered out end here, with no
      // event and no listener call.
      if (filteredPackageInfoList.isEmpty()) {
         return;
      }

      PluginPackageInfo[] filteredPackageInfos = filteredPackageInfoList.toArray(
            new PluginPackageInfo[filteredPackageInfoList.size()]);
      // One event instance is shared by all listeners.
      PluginPackageEvent event = new PluginPackageEvent(eventType, reason, filteredPackageInfos, error);

      for (ExtensionListener listener : _listeners) {
         // Only Exception is caught, so an Error thrown by a listener propagates and the remaining
         // listeners are skipped.
         try {
            listener.handleEvent(event);
         } catch (Exception e) {
            _logger.error(listener.getClass().getName() + " failed to handle the '" + eventType + "' event.", e);
         }
      }
   }
}
