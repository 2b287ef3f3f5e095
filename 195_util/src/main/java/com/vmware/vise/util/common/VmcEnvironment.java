/*
 * Seeds the configuration service with cloud-specific properties as soon as an instance is built.
 * The constructor stores both services and then runs the seeding, so callers see the extra
 * properties once the object exists. When "vmc.mode" reads true, "onprem.mode" is set to "false"
 * unless it already reads false. When the capabilities service reports help pointing to AWS and no
 * "help.url" is present, the help URL template is added.
 */
package com.vmware.vise.util.common;

import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ClientCapabilitiesService;
import com.vmware.vise.util.client.configuration.ConfigurationService;

/**
 * Provides services for the VMware Cloud (VMC).
 */
public class VmcEnvironment {

   private final ConfigurationService _configurationService;
   private final ClientCapabilitiesService _clientCapabilitiesService;

   static final String VMC_MODE_PROPERTY = "vmc.mode";

   static final String HELP_URL_PROPERTY_NAME = "help.url";

   static final String HELP_URL_PROPRTY_VALUE =
      "https://docs.vmware.com/{0}/VMware-Cloud-on-AWS";


   static final String VMC_ONPREM_MODE_PROPERTY = "onprem.mode";

   static final String VMC_ONPREM_MODE_VALUE = "false";

   /**
    * Creates an instance.
    *
    * @param configurationService non-null configuration service
    */
   public VmcEnvironment(
      ConfigurationService configurationService,
      ClientCapabilitiesService clientCapabilitiesService) {

      if (configurationService == null) {
         throw new IllegalArgumentException("configurationService is null");
      }

      _configurationService = configurationService;
      _clientCapabilitiesService = clientCapabilitiesService;

      // Must run after both fields are assigned, because the seeding reads both services.
      addPropertiesIfCloudEnvironment();
   }

   private void addPropertiesIfCloudEnvironment() {

      boolean isVmcEnvironment = getBooleanVmcModeKey(VMC_MODE_PROPERTY, false);

      /*
       * In a Vmc environment the onprem mode is switched off, unless it has
       * already been set to false.
       */
      if (isVmcEnvironment &&
         PropertyUtil.getBooleanProperty(
             _configurationService, VMC_ONPREM_MODE_PROPERTY, true)) {
         _configurationService.addProperty(
            VMC_ONPREM_MODE_PROPERTY, VMC_ONPREM_MODE_VALUE);
      }

      // The capabilities service is used here without a null check, so the constructor needs it
      // non-null. An existing "help.url" is never overwritten.
      if (_clientCapabilitiesService.isHelpUrlPointingToAws() &&
         _configurationService.getProperty(HELP_URL_PROPERTY_NAME) == null) {
         _configurationService.addProperty(HELP_URL_PROPERTY_NAME,
            HELP_URL_PROPRTY_VALUE);
      }
   }

   private boolean getBooleanVmcModeKey(String key,
         boolean defaultValue) {
      return PropertyUtil.getBooleanProperty(
         _configurationService, key, defaultValue);
   }
}
