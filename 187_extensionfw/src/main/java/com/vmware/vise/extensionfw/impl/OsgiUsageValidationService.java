/*
 * Runs a list of validation checks against plugin packages on a supplied executor and reports the
 * results to a listener and to two logs. validate wraps its inputs in an inner task and hands it
 * to the executor. The task walks the entries of the validation schema, skips first-party product
 * names unless a configuration property enables them, and runs every check on each remaining
 * package through one shared metadata lookup. The listener passed to the checks is whichever one
 * the service registry last announced through serviceAdded. A failure in one check or one plugin
 * is logged and the loop moves on.
 */
package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginValidationInfo;
import com.vmware.vise.extensionfw.PluginValidationListener;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.service.ServiceListener;
import com.vmware.vise.util.service.ServiceRegistry;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.slf4j.MDC;

public class OsgiUsageValidationService {

   private static final Log _logger = LogFactory
         .getLog(OsgiUsageValidationService.class);
   /**
    * A separate named log for summary lines; each entry is tagged through the MDC fields for
    * plugin package and check stage.
    */
   private static final Log _medicLogger = LogFactory.getLog("osgiUsageValidator.Logger");

   private static final String FIRST_PARTY_VALIDATION_PROPERTY = "validateFirstPartyPlugins";
   /**
    * Compared with equals, so only the exact lower-case text enables first-party checks; "TRUE" or
    * "yes" leave them skipped.
    */
   private static final String FIRST_PARTY_VALIDATION_ENABLED = "true";
   /**
    * Product names compared against packageRef.product().name(); filled once by the static block
    * below and only read afterwards.
    */
   private static final Set<String> _firstPartyPlugins = new HashSet<>();

   static {
      _firstPartyPlugins.add("com.vmware.ds");
      _firstPartyPlugins.add("com.vmware.license.client");
      _firstPartyPlugins.add("com.vmware.opsmgmt.client");
      _firstPartyPlugins.add("com.vmware.vsphere.client.srupload");
      _firstPartyPlugins.add("com.vmware.ssoadminui");
      _firstPartyPlugins.add("com.vmware.vsphere.client.telemetry");
      _firstPartyPlugins.add("com.vmware.vca.marketing.ngc.ui");
      _firstPartyPlugins.add("com.vmware.vco");
      _firstPartyPlugins.add("com.vmware.vsphere.client");
      _firstPartyPlugins.add("com.vmware.vsphere.client.modules");
      _firstPartyPlugins.add("com.vmware.vsphere.client.html");
   }

   private final ConfigurationService _configService;
   private final ExecutorService _executor;
   private final List<OsgiUsageValidationCheck> _validations;
   /**
    * Null until the registry calls serviceAdded; serviceRemoved leaves it set. It is passed
    * unchanged to every check, so checks can receive null.
    */
   private PluginValidationListener _pluginValidationListener;

   /**
    * Every argument must be non-null; Validate.notNull throws NullPointerException otherwise. The
    * check list is stored as given and shared by every task.
    */
   protected OsgiUsageValidationService(
         final ConfigurationService configService,
         final ServiceRegistry serviceRegistry,
         final ExecutorService validationTaskExecutorService,
         final List<OsgiUsageValidationCheck> validationChecks) {
      Validate.notNull(configService);
      Validate.notNull(serviceRegistry);
      Validate.notNull(validationTaskExecutorService);
      Validate.notNull(validationChecks);

      _configService = configService;
      
      ServiceListener listener = new ServiceListener() {
         @Override
         public void serviceAdded(Object service) {
            _pluginValidationListener = (PluginValidationListener) service; 
         }
         @Override
         public void serviceRemoved(Object service) {
         }
      };
      // The listener is keyed by the interface name, so only services registered under
      // PluginValidationListener update the field.
      serviceRegistry.registerServiceListener(PluginValidationListener.class.getName(), listener);
      
      
      _executor = validationTaskExecutorService;
      _validations = validationChecks;
   }

   /**
    * Validates a collection of plugin names if they are known bad practices and
    * issues warnings if issues are discovered.
    * 
    * @param deployedPluginPackages
    *           collection of package data for all deployed plugins
    */
   public void validate(
         final Collection<PackageDeployData> deployedPluginPackages,
         final Map<PluginPackageId, PluginValidationInfo> pluginValidationSchema) {
      // The task constructor validates both arguments on the calling thread, so null input throws
      // here rather than being caught below.
      try {
         // The validation runs on the executor instead of the calling thread.
         _executor.execute(
               new OsgiUsageValidationTask(deployedPluginPackages, pluginValidationSchema));
      } catch (RejectedExecutionException e) {
         // A rejected validation request is only logged and dropped.
         _logger.error("Couldn't initiate validation of OSGi bad-practices.", e);
      }

   }

   /**
    * A non-static inner class, so it reads the outer executor's checks, listener and configuration
    * while running on the executor thread.
    */
   private class OsgiUsageValidationTask implements Runnable {

      /**
       * Put into the plugin-package MDC field so the start and end lines of a run stand out from
       * the per-plugin lines.
       */
      private static final String VALIDATION_START_MARKER = "==================================================";
      private static final String PLUGIN_PACKAGE_LOG_FIELD = "pluginPackage";
      private static final String VALIDATION_CHECK_LOG_FIELD = "validationCheck";
      private final Collection<PackageDeployData> _deployedPluginPackages;
      private final Map<PluginPackageId, PluginValidationInfo> _pluginValidationSchema;

      public OsgiUsageValidationTask(
            final Collection<PackageDeployData> deployedPluginPackages,
            final Map<PluginPackageId, PluginValidationInfo> pluginValidationSchema) {
         Validate.notNull(deployedPluginPackages);
         Validate.notNull(pluginValidationSchema);

         _deployedPluginPackages = deployedPluginPackages;
         _pluginValidationSchema = pluginValidationSchema;
      }

      @Override
      public void run() {

         _logger.info("Started validation of OSGi bad practices.");

         // Saved so the plugin-package field can be put back once the closing banner has been
         // logged.
         String oldPluginParam = MDC.get(PLUGIN_PACKAGE_LOG_FIELD);
         // Ensures the start banner is written once, and only if the schema has at least one
         // entry; the end banner depends on it too.
         boolean validationExecuted = false;
         // Built once per run from both inputs and shared by every plugin and check, which use it
         // to resolve names and vendors.
         PluginMetadataLookup lookup = new PluginMetadataLookupImpl(_deployedPluginPackages, _pluginValidationSchema);
         
         // Only packages keyed in the schema are validated; the deployed collection reaches the
         // checks only through the lookup.
         for (PluginPackageId id : _pluginValidationSchema.keySet()) {
            PackageDeployData pluginPackage = _pluginValidationSchema.get(id).getPackageDeployData();
            try {
               // Runs before the first-party skip, so the banner is logged even if every plugin is
               // then skipped.
               if (!validationExecuted) {
                  MDC.put(PLUGIN_PACKAGE_LOG_FIELD, VALIDATION_START_MARKER);
                  MDC.put(VALIDATION_CHECK_LOG_FIELD, "");
                  _medicLogger.info("New validation of plugins started.");
                  validationExecuted = true;
               }

               // Reads the configuration property again for each plugin, so a change during a run
               // affects the plugins that follow.
               if (skipFirstPartyPluginValidation(pluginPackage.getPackageRef())) {
                  // Skip the checks for first party plugins if not explicitly enabling them in the configuration.
                  continue;
               }
               
               String pluginName = lookup.getPluginName(pluginPackage.getPackageRef());
               String pluginVendor = lookup.getPluginVendor(pluginPackage.getPackageRef());
               // For example, name "Backup" and vendor "Acme" give "Backup, Acme".
               String pluginPackageDetails = pluginName + ", " + pluginVendor;

               // The start and finish lines use the same text; the stage field, STARTED or
               // FINISHED, is what tells them apart, and "-" marks lines written by the checks
               // themselves.
               MDC.put(PLUGIN_PACKAGE_LOG_FIELD, pluginPackage.getPackageRef().toString());
               MDC.put(VALIDATION_CHECK_LOG_FIELD, "STARTED");
               _medicLogger.info("Validating [" + pluginPackageDetails + "]");

               MDC.put(VALIDATION_CHECK_LOG_FIELD, "-");

               _logger.info("Started validating " + pluginPackage.getPackageRef());

               // Checks run in list order, each in its own try, so one failing check does not
               // prevent the later ones.
               for (OsgiUsageValidationCheck validation : _validations) {
                  String checkClass = validation.getClass().getSimpleName();
                  try {
                     _logger.info("Begin " + checkClass + " on " + pluginPackage.getPackageRef());
                     validation.validate(pluginPackage.getPackageRef(), lookup, _pluginValidationListener);
                     _logger.info("End " + checkClass + " on " + pluginPackage.getPackageRef());
                  } catch (RuntimeException ex) {
                     _medicLogger.error("Unexpected error while running " + checkClass + ". Check main log for details.");
                     _logger.error("Error validating plugin " + pluginPackage.getPackageRef().toString(), ex);
                  }
               }

               MDC.put(VALIDATION_CHECK_LOG_FIELD, "FINISHED");
               _medicLogger.info("Validating [" + pluginPackageDetails + "]");
               _logger.info("Finished validating " + pluginPackage.getPackageRef());
            } catch (RuntimeException ex) {
               _medicLogger.error("Unexpected error while validating plugin. Check main log for details.");
               _logger.error("Error validating plugin " + pluginPackage.getPackageRef().toString(), ex);
            }
         }
         // The closing banner is written only when the opening one was, keeping the two in pairs.
         if (validationExecuted) {
            MDC.put(PLUGIN_PACKAGE_LOG_FIELD, VALIDATION_START_MARKER);
            MDC.put(VALIDATION_CHECK_LOG_FIELD, "");
            _medicLogger.info("Validation of all plugins finished.");
            MDC.put(PLUGIN_PACKAGE_LOG_FIELD, oldPluginParam);
         }

         _logger.info("Finished validation of OSGi bad practices.");
      }
   }

   /**
    * Returns true only when the property is not exactly "true" and the product name is in the
    * first-party set. A failed configuration read counts as unset, so first-party plugins are
    * skipped then as well.
    */
   private final boolean skipFirstPartyPluginValidation(PluginPackageId packageRef) {

      String runFirstPartyValidation;
      try {
         runFirstPartyValidation = _configService
               .getProperty(
                     FIRST_PARTY_VALIDATION_PROPERTY);
      } catch (Exception e) {
         _logger.warn("Could not check " + FIRST_PARTY_VALIDATION_PROPERTY
               + " property.", e);
         runFirstPartyValidation = null;
      }

      if (!FIRST_PARTY_VALIDATION_ENABLED.equals(runFirstPartyValidation)
            && _firstPartyPlugins.contains(packageRef
                  .product().name())) {
         return true;
      }

      return false;

   }
}
