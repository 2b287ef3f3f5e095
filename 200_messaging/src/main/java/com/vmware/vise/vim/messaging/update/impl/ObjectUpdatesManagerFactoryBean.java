/*
 * Hands Spring the configured ObjectUpdatesManager, or null when live updates are switched off.
 * Two checks can switch it off: the constructor flag, and a configuration property read on each
 * getObject call. getObjectType and isSingleton report the interface type and a single shared
 * instance.
 */
package com.vmware.vise.vim.messaging.update.impl;

import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.messaging.update.ObjectUpdatesManager;

import org.springframework.beans.factory.FactoryBean;

/**
 * Factory bean that creates {@link ObjectUpdatesManager}.
 */
public class ObjectUpdatesManagerFactoryBean implements FactoryBean<ObjectUpdatesManager> {

   private final ObjectUpdatesManager _updatesManager;
   private final ConfigurationService _configurationService;
   /**
    * When false, getObject returns null without reading the configuration.
    */
   private final boolean _useUpdatesManager;

   /**
    * @param updatesManager the updates manager to provide
    * @param configurationService The configuration service
    * @param useUpdatesManager to use or not the updates manager
    */
   ObjectUpdatesManagerFactoryBean(final ObjectUpdatesManager updatesManager,
                                   final ConfigurationService configurationService,
                                   final boolean useUpdatesManager) {
      _updatesManager = updatesManager;
      _configurationService = configurationService;
      _useUpdatesManager = useUpdatesManager;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ObjectUpdatesManager getObject()
         throws Exception {
      if (!_useUpdatesManager) {
         return null;
      }

      // Only the value "true" in any letter case disables the manager. A missing property or any
      // other value keeps it.
      String value = _configurationService.getProperty("live.updates.switch.to.be.decided");
      if (value != null && value.toLowerCase().equals("true")) {
         return null;
      }

      return _updatesManager;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Class<?> getObjectType() {
      return ObjectUpdatesManager.class;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isSingleton() {
      return true;
   }
}
