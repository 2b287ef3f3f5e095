package com.vmware.vise.extensionfw.impl.sandboxing;

import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

/**
 * Determines the scope in which a plugin package runs, based on its declared scope,
 * its id and the isolation exceptions read from the configuration service.
 */
public class PackageManifestScopeManager {
   /**
    * Name of the configuration property listing the package ids that are only isolated
    * instead of fully isolated.
    */
   public static final String VSPHERE_DEPENDENCIES_EXCEPTIONS_PROPERTY_NAME =
         "plugin.isolation.exceptions";

   /**
    * Splits "a , b,c" into "a", "b" and "c"; surrounding whitespace of the whole value is not
    * trimmed.
    */
   private static final Pattern DELIMITER_PATTERN = Pattern.compile("\\s*,\\s*");

   private static final Set<PluginProductId> ALL_VMWARE_LOCAL_PLUGIN_IDS = new HashSet<>();

   private final ConfigurationService _configurationService;

   static {
      // Filled once when the class loads; later changes to the PluginConstants sets are not seen.
      ALL_VMWARE_LOCAL_PLUGIN_IDS.addAll(PluginConstants.CORE_VSPHERE_CLIENT_PACKAGE_IDS);
      ALL_VMWARE_LOCAL_PLUGIN_IDS.addAll(PluginConstants.VMWARE_LOCAL_PLUGIN_PACKAGE_IDS);
   }

   public PackageManifestScopeManager(@Nonnull ConfigurationService configurationService) {
      _configurationService = Validate.notNull(configurationService);
   }

   /**
    * Gets the scope of a package. A "global" scope is kept; VMware local plugins, packages
    * declared as "isolated" and packages listed in the isolation exceptions property are
    * "isolated"; all others are "fullyIsolated".
    *
    * @param packageId owning plugin id
    * @param scope plugin manifest scope
    *
    * @return A never <code>null</code> detected manifest scope.
    * @throws java.lang.NullPointerException if the plugin id is null.
    * @throws java.lang.IllegalArgumentException if the plugin id is empty.
    */
   @Nonnull
   public String getPackageScope(@Nonnull final String packageId, @Nullable final String scope) {
      Validate.notEmpty(packageId);

      // Checked first, so a global declaration wins even for VMware local plugins.
      if ("global".equals(scope)) {
         return "global";
      }

      // VMware plugins are allowed to run in isolated mode
      if (ALL_VMWARE_LOCAL_PLUGIN_IDS.contains(new PluginProductId(packageId))) {
         return "isolated";
      }

      if ("isolated".equals(scope)) {
         return "isolated";
      }

      // Read on every call, so changes to the property take effect without a restart.
      String manualExceptions = _configurationService.getProperty(VSPHERE_DEPENDENCIES_EXCEPTIONS_PROPERTY_NAME);
      if (StringUtils.isNotBlank(manualExceptions)) {
         // The loaded property is not normalized, so whitespace around the commas is ignored here.
         List<String> commaSeparatedExceptions = Arrays.asList(
               DELIMITER_PATTERN.split(manualExceptions));

         // Exact, case-sensitive match against the split entries.
         if (commaSeparatedExceptions.contains(packageId)) {
            return "isolated";
         }
      }

      // Any other or null scope ends up here, as the strictest sandbox.
      return "fullyIsolated";
   }
}
