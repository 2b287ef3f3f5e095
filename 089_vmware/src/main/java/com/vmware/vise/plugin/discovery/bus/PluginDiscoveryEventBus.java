package com.vmware.vise.plugin.discovery.bus;

/**
 * A global event bus that allows components to inform each other about various plugin discovery
 * events. Allows for publish - subscribe communication without direct knowledge of one another.
 * The implementors of this interface must be thread safe.
 */
public interface PluginDiscoveryEventBus {
   /**
    * Registers a subscriber for plugin discovery bus events.
    * 
    * @param subscriber
    *           - the subscriber to register.
    */
   void register(final Object subscriber);

   /**
    * Posts an event to the plugin discovery event bus.
    * 
    * @param event
    *           - the event to post.
    */
   void post(final Object event);

   /**
    * Used to test if the caller is executing on the actual plugin discovery event bus thread.
    * If the caller is not executing on the actual discovery event bus thread it throws a {@link IllegalStateException}.
    * The implementors of this method must be thread safe.
    */
   void verifyBusThread();
}
