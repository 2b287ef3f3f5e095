package com.vmware.vise.plugin.instance;

/**
 * The PluginInstanceListener interface should be implemented by classes interested in
 * lifecycle events of remote plugin instances.
 */
public interface PluginInstanceListener {

   /**
    * The method invoked when plugin instance lifecycle event occurs.
    *
    * @param evt an instance of PluginInstanceEvent, describing the event
    */
   void handlePluginInstanceEvent(final PluginInstanceEvent evt);
}
