/*
 * Sends plugin instance lifecycle events to each PluginInstanceListener registered in the
 * ServiceRegistry under the interface's name. The registry callback adds and removes listeners in
 * a copy-on-write set that dispatch iterates, so registration changes during a dispatch don't
 * disturb it; each dispatch walks a snapshot. The four dispatch overloads all end in the
 * five-argument one, which fills a missing VcObjectInfo or Reason with null and builds one
 * PluginInstanceEvent for every listener.
 */
package com.vmware.vise.plugin.instance;

import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.service.ServiceListener;
import com.vmware.vise.util.service.ServiceRegistry;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Allows users to register PluginInstanceListeners by registering objects implementing
 * {@link PluginInstanceListener} interface in the {@link ServiceRegistry}
 */
public class PluginInstanceLifecycleNotifier {
   private static final Log _logger = LogFactory.getLog(
         PluginInstanceLifecycleNotifier.class);

   /**
    * The set keeps one entry per listener, so a listener added twice is notified once; iteration
    * runs over a snapshot, so add and remove never throw ConcurrentModificationException.
    */
   private final Set<PluginInstanceListener> _listeners =
         new CopyOnWriteArraySet<PluginInstanceListener>();

   public PluginInstanceLifecycleNotifier(final ServiceRegistry serviceRegistry) {
      serviceRegistry.registerServiceListener(
            PluginInstanceListener.class.getName(), new ServiceListener() {
         @Override
         public void serviceAdded(final Object service){
            // The cast assumes every service registered under this name implements
            // PluginInstanceListener; any other type throws ClassCastException here.
            _listeners.add((PluginInstanceListener)service);
         }

         @Override
         public void serviceRemoved(final Object service){
            _listeners.remove((PluginInstanceListener)service);
         }
      });
   }

   @VisibleForTesting
   PluginInstanceLifecycleNotifier(final Set<PluginInstanceListener> listeners) {
      _listeners.addAll(listeners);
   }

   public void dispatchInstanceEvent(final VcInfo vcInfo,
                                     final RemotePluginInstance pluginInstance,
                                     final PluginPackageEvent.Type eventType) {
      dispatchInstanceEvent(vcInfo, pluginInstance, eventType, null);
   }

   public void dispatchInstanceEvent(final VcInfo vcInfo,
                                     final VcObjectInfo vcObjectInfo,
                                     final RemotePluginInstance pluginInstance,
                                     final PluginPackageEvent.Type eventType) {
      dispatchInstanceEvent(vcInfo, vcObjectInfo, pluginInstance, eventType, null);
   }

   public void dispatchInstanceEvent(final VcInfo vcInfo,
                                     final RemotePluginInstance pluginInstance,
                                     final PluginPackageEvent.Type eventType,
                                     final PluginPackageEvent.Reason reason) {
      dispatchInstanceEvent(vcInfo, null, pluginInstance, eventType, reason);
   }

   public void dispatchInstanceEvent(final VcInfo vcInfo,
                                     final VcObjectInfo vcObjectInfo,
                                     final RemotePluginInstance pluginInstance,
                                     final PluginPackageEvent.Type eventType,
                                     final PluginPackageEvent.Reason reason) {
      // Validate.notNull throws NullPointerException for a null vcInfo, instance or type;
      // vcObjectInfo and reason may be null.
      Validate.notNull(vcInfo);
      Validate.notNull(pluginInstance);
      Validate.notNull(eventType);

      // One event object is shared by all listeners in this dispatch.
      final PluginInstanceEvent event =
            new PluginInstanceEvent(vcInfo, vcObjectInfo, pluginInstance, eventType, reason);

      for (final PluginInstanceListener listener: _listeners) {
         try {
            listener.handlePluginInstanceEvent(event);
         } catch (Exception e) {
            _logger.error(listener.getClass().getName() +
                  " failed to handle plugin instance added with event '" + eventType + "'", e);
         }
      }
   }
}
