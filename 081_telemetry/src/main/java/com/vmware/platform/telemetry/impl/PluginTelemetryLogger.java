/*
 * Reports plugin deployment outcomes and plugin validation warnings to a remote analytics
 * collector as JSON posts. handleEvent and logValidationWarning are the entry points: they filter
 * on the caller's thread, then hand a Runnable to the injected executor, so endpoint lookup, JSON
 * building and HTTP all run in the background. Each task resolves the collector URL through
 * TelemetryLookup and the configuration service, fills a JsonObject through addJsonProperty and
 * the process helpers, and sends it with postTelemetryRequest. The _errorLoggingEnabled flag is
 * shared by all tasks and silences repeated connection-error logs until a post succeeds again.
 */
package com.vmware.platform.telemetry.impl;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.vmware.platform.telemetry.TelemetryLookup;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginInfo;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginRef;
import com.vmware.vise.extensionfw.PluginValidationListener;
import com.vmware.vise.extensionfw.ValidationWarningInfo;
import com.vmware.vise.extensionfw.impl.PackageDependency;
import com.vmware.vise.util.BuildProperties;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

/**
 * Collects plugin data by listening to plugin package events indicating plugin deployment.
 */
public class PluginTelemetryLogger implements PluginValidationListener, ExtensionListener  {
   private static final Log _logger = LogFactory.getLog(PluginTelemetryLogger.class);

   private final HttpClient _httpClient;
   private final TelemetryLookup _telemetryLookup;
   private final ExtensionService _extensionService;
   private final ConfigurationService _configurationService;

   /**
    * Runs every telemetry task; handleEvent and logValidationWarning catch a rejected submission
    * and log it, so it is not thrown back to the event source.
    */
   private final ExecutorService _executorService;
   /**
    * Fixed at construction: true unless the configuration property local.development is true, so a
    * later change to that property has no effect on this instance.
    */
   private final boolean _telemetryEnabled;
   /**
    * Set false after a connection failure and back to true after a 201 response; it only decides
    * whether errors are logged, never whether a post is attempted.
    */
   private       boolean _errorLoggingEnabled;

   public PluginTelemetryLogger(HttpClient httpClient, TelemetryLookup telemetryLookup,
           ExtensionService extensionService, ConfigurationService configurationService,
           ExecutorService executorService) {
      _httpClient = httpClient;
      _telemetryLookup = telemetryLookup;
      _extensionService = extensionService;
      _configurationService = configurationService;
      _executorService = executorService;
      _telemetryEnabled = !PropertyUtil.getBooleanProperty(_configurationService,
          "local.development", false);
      _errorLoggingEnabled = true;
   }

   /**
    * Receives the package installation data including the aggregated extension metadata to log
    * plugin extension telemetry, once the installation reaches a final state.
    */
   public void handleEvent(final PluginPackageEvent event) {
      Validate.notNull(event);

      final PluginPackageEvent.Type type = event.getType();
      final PluginPackageEvent.Reason reason = event.getReason();
      // Only these four types end an installation; intermediate event types produce no telemetry.
      final boolean isFinalState = PluginPackageEvent.Type.DEPLOYED.equals(type)
            || PluginPackageEvent.Type.DEPLOYMENT_FAILED.equals(type)
            || PluginPackageEvent.Type.DOWNLOAD_FAILED.equals(type)
            || PluginPackageEvent.Type.INCOMPATIBLE.equals(type);

      // Nothing is sent when telemetry is off, the event is not final, or its reason reports
      // itself as internal; a null reason does not block sending.
      if(!_telemetryEnabled || !isFinalState
            || (reason != null && reason.isInternal())) {
         return;
      }

      final PluginPackageInfo[] pluginPackageInfos = event.getPluginPackageInfos();
      for (final PluginPackageInfo pluginPackageInfo : pluginPackageInfos) {
         final PluginPackageId packageRef = pluginPackageInfo.getPackageRef();

         // Packages whose product is in the core client set are skipped; every other package gets
         // its own task.
         if (!PluginConstants.CORE_VSPHERE_CLIENT_PACKAGE_IDS.contains(packageRef.product())) {
            // The try wraps one package at a time, so a failure gathering extensions or a rejected
            // submission for one package is logged and the loop moves on to the next.
            try {
               final List<ExtensionInfo> extensionInfos = new ArrayList<>();
               // Scans every registered plugin and keeps the original extension infos of those
               // whose package ref equals this package; no match gives an empty list, which the
               // task still reports as a single record.
               for (final PluginInfo pi : _extensionService.getAllPluginInfos()) {
                  if (packageRef.equals(pi.getPluginRef().packageRef())) {
                     final PluginRef pluginRef = pi.getPluginRef();
                     extensionInfos.addAll(_extensionService.getOriginalExtensionInfos(pluginRef));
                  }
               }
               // The list is built here on the event thread and handed to the task by reference.
               _executorService.execute(
                     new PluginTelemetryExecutionTask(extensionInfos, pluginPackageInfo, event));
            } catch (final Exception e) {
               _logger.error("Error executing plugin telemetry task.", e);
            }
         }
      }
   }

   /**
     * Logs a received plugin validation warning to telemetry on a background task.
     */
   public void logValidationWarning(final ValidationWarningInfo validationWarningInfo) {
      Validate.notNull(validationWarningInfo);

      // Unlike handleEvent, only the enable flag is checked, so every non-null warning is
      // forwarded.
      if (!_telemetryEnabled) {
         return;
      }

      // Only rejection by the executor is caught; any other exception from execute reaches the
      // caller.
      try {
         _executorService.execute(new ValidationTelemetryExecutionTask(validationWarningInfo));
      } catch (final RejectedExecutionException e) {
         _logger.error("Could not execute plugin execution task", e);
      }
   }

   /**
    * Writes the extended point ids, each followed by a space, so [a, b] gives "a b ", plus the
    * extension id; the extendedPointId value is replaced later by processExtendedPointIds, which
    * writes the same key.
    */
   private void processExtensionIds(final JsonObject jsonObject, final ExtensionInfo info) {
      // Combine multiple extended point IDs into a single string.
      final StringBuilder extendedPointIds = new StringBuilder();
      for (final String extendedPointId : info.getExtendedPointIds()) {
         extendedPointIds.append(extendedPointId).append(' ');
      }
      addJsonProperty(jsonObject, TelemetryAgentUtil.EXTENDED_POINT_IDS, extendedPointIds.toString());
      // Add extension Id
      addJsonProperty(jsonObject, TelemetryAgentUtil.PLUGIN_EXTENSION_ID, info.getId());
   }

   /**
    * Pulls filter details out of the metadata XML by plain tag matching, not XML parsing. Each
    * condition element becomes a line "name comparator value\n", e.g. propertyName a, comparator
    * EQUALS, comparableValue b gives "a EQUALS b\n". A part missing from a condition shows up as
    * the text null, because Java string concatenation renders a null String that way. With no
    * condition elements, allConditions stays empty and is still written.
    */
   private void processExtensionFilters(JsonObject jsonObject, String metadataXml) {
      if (metadataXml != null) {
         // Retrieve all filter metadata
         String xml = metadataXml;
         String[] propertyConditions = parseStrings(xml, TelemetryAgentUtil.PROPERTY_CONDITIONS);
         String allConditions = "";
         if (propertyConditions != null) {
            for (String propertyCondition : propertyConditions) {
               String propertyName = parseString(propertyCondition,
                     TelemetryAgentUtil.PLUGIN_METADATA_PROPERTY_NAME);
               String comparator = parseString(propertyCondition, TelemetryAgentUtil.PLUGIN_METADATA_COMPARATOR);
               String comparatorValue = parseString(propertyCondition, TelemetryAgentUtil.COMPARABLE_VALUE);
               String concat = propertyName + " " + comparator + " " + comparatorValue;
               allConditions = allConditions + concat + '\n';
            }
         }
         // Object type and privilege come from the first matching tag anywhere in the XML; a
         // missing tag gives null, which addJsonProperty skips.
         String objectTypeValue = parseString(xml, TelemetryAgentUtil.PLUGIN_METADATA_OBJECT_TYPE);
         String pluginPrivilege = parseString(xml, TelemetryAgentUtil.PRIVILEGE);

         // Add filter metadata to JSON
         addJsonProperty(jsonObject, TelemetryAgentUtil.PLUGIN_METADATA_OBJECT_TYPE, objectTypeValue);
         addJsonProperty(jsonObject, TelemetryAgentUtil.PLUGIN_PRIVILEGE, pluginPrivilege);
         addJsonProperty(jsonObject, TelemetryAgentUtil.PLUGIN_METADATA_PROPERTY_NAME, allConditions);
      }
   }

   /**
    * Writes objectType from the metadata map, or an empty string when the key is absent; a key
    * mapped to null would throw NullPointerException at toString.
    */
   private void processObjectType(JsonObject jsonObject, Map<String,Object> metadata) {
      if (metadata != null) {
         String objectType = "";
         if (metadata.containsKey(TelemetryAgentUtil.PLUGIN_METADATA_OBJECT_TYPE)) {
            objectType = metadata.get(TelemetryAgentUtil.PLUGIN_METADATA_OBJECT_TYPE).toString();
         }
         addJsonProperty(jsonObject, TelemetryAgentUtil.PLUGIN_METADATA_OBJECT_TYPE, objectType);
      }
   }

   /**
    * Final value for extendedPointId: ids joined by single spaces with no trailing space, so [a,
    * b] gives "a b".
    */
   private void processExtendedPointIds(JsonObject jsonObject, String [] allExtendedPointIds) {
      // Combine multiple extended point IDs into a single string.
      String extendedPointIds = String.join(" ", allExtendedPointIds);
      addJsonProperty(jsonObject, TelemetryAgentUtil.EXTENDED_POINT_IDS, extendedPointIds);
   }

   /**
    * Returns the text between the first <tag> and the next </tag> after it, or null when either is
    * absent or an input is null.
    */
   private String parseString(String xmlString, String stringToMatch) {
      return StringUtils.substringBetween(
              xmlString, "<" + stringToMatch + ">", "</" + stringToMatch + ">");
   }

   /**
    * Same match for every non-overlapping occurrence; returns null rather than an empty array when
    * nothing matches.
    */
   private String[] parseStrings(String xmlString, String stringToMatch) {
      return StringUtils.substringsBetween(
              xmlString, "<" + stringToMatch + ">", "</" + stringToMatch + ">");
   }

   /**
    * Adds a new property to the provided JSON object within the specified column,
    * assigning the supplied value; null values are skipped.
    */
   private void addJsonProperty(JsonObject jsonObject, String column, String value) {
      // An existing value under the same key is replaced, which the per-extension loop relies on
      // when it overwrites shared keys.
      if (value != null) {
         jsonObject.addProperty(column, value);
      }
   }

   /**
    * Identifies and returns the highest version from the provided list of dependencies.
    *
    * Only the first version listed for each dependency id is considered.
    *
    * Example:
    *
    * Input:
    * [PackageDependency(display=Solution Hub, id=com.vmware.be.solutions-hub, version=1.5.3.0,
    *   signingState=HASHED_TRUSTED), PackageDependency(display=Solution Hub,
    *   id=com.vmware.be.solutions-hub, version=1.5.1.0, signingState=HASHED_TRUSTED),
    *   PackageDependency(display=Solution Hub, id=com.vmware.be.solutions-hub,
    *   version=1.4.4.0, signingState=HASHED_TRUSTED)]
    *
    * Output: "1.5.3.0"
    *
    * @param dependencies The input list of dependencies to consider.
    *
    * @return A string containing the highest version found among the provided dependencies.
    */
   protected String getHighestVersion(final List<PackageDependency> dependencies) {
      // Stays the result for null or empty input.
      String highestVersion = "";

      if (dependencies != null && !dependencies.isEmpty()) {
         Map<String, String> pluginDependencyInformation = new HashMap<String, String>();

         // Keeps only the first version seen for each id, so the comparison below runs across
         // distinct ids: [a 1.0, a 3.0, b 2.0] keeps a=1.0 and b=2.0 and returns "2.0".
         for (final PackageDependency dependency : dependencies) {
            // Initially add the first plug-in dependency to the map,
            // then add dependencies only if they are not already present.
            if (!pluginDependencyInformation.containsKey(dependency.id)) {
               pluginDependencyInformation.putIfAbsent(dependency.id, dependency.version);
            }
         }

         // HashMap iteration order is unspecified; each id's version is folded into the running
         // maximum with getHigherVersion.
         for (final String id : pluginDependencyInformation.keySet()) {
            final String currentVersion = pluginDependencyInformation.get(id);

            if (highestVersion == "") {
               // Initialize with the first version found
               highestVersion = currentVersion;
            } else {
               // Compare the current version with the current highest version
               highestVersion = getHigherVersion(highestVersion, currentVersion);
            }
         }
         return highestVersion;
      }
      else {
         return highestVersion;
      }
   }

   /**
    * Compare two version strings and return the higher one.
    * @param ver1 the first version string
    * @param ver2 the second version string
    * @return the higher version string
    */
   private String getHigherVersion(String ver1, String ver2) {
      // Components are compared as integers, so "1.10" beats "1.9"; a non-numeric component throws
      // NumberFormatException, which propagates to the caller.
      String[] ver1Nums = ver1.split("\\.");
      String[] ver2Nums = ver2.split("\\.");

      // Compare each component of the version numbers
      for (int i = 0; i < Math.min(ver1Nums.length, ver2Nums.length); i++) {
         int num1 = Integer.parseInt(ver1Nums[i]);
         int num2 = Integer.parseInt(ver2Nums[i]);

         if (num1 > num2) {
            return ver1;
         } else if (num1 < num2) {
            return ver2;
         }
      }

      // If all components are equal up to the shortest version, the longer one is higher
      // (e.g., "1.2.3" is higher than "1.2")
      if (ver1Nums.length > ver2Nums.length) {
         return ver1;
      } else {
         return ver2;
      }
   }

   /**
    * Builds the collector URL for one post from the first production endpoint plus a fixed path
    * and query. With installation.id unset and isPluginDeployed true, endpoint E gives E +
    * "dataapp/send/?_c=h5c.6_8&_i=h5_ceip_agent&_t=h5c_plugins".
    */
   private String getTelemetryEndpointUri(final boolean isPluginDeployed) {
      final List<String> telemetryEndpoints =
         _telemetryLookup.getTelemetryServiceEndpoints(TelemetryAgentUtil.ENDPOINT_TYPE_PRODUCTION);

      // Null tells both tasks to skip sending.
      if (telemetryEndpoints == null || telemetryEndpoints.isEmpty()) {
         return null;
      }

      final String configurationServiceProperty =
         _configurationService.getProperty("installation.id");
      // installation.id is read on every call, so a change applies to the next post.
      final String installationId = (configurationServiceProperty == null)
         ? TelemetryAgentUtil.COLLECTOR_INSTANCE_ID : configurationServiceProperty;
      final String tableName = (isPluginDeployed) ? TelemetryAgentUtil.TABLE_PLUGINS_DEPLOYED :
                                                  TelemetryAgentUtil.TABLE_PLUGINS_EXCEPTION;
      final String pluginUri = String.join("",
                  TelemetryAgentUtil.DATAAPP_SEND_PATH,
                  TelemetryAgentUtil.COLLECTOR,
                  TelemetryAgentUtil.COLLECTOR_ID_STAGING,
                  TelemetryAgentUtil.COLLECTOR_INSTANCE,
                  installationId,
                  TelemetryAgentUtil.TABLE,
                  tableName
                  );
      // Only the first endpoint is used, and the path is appended with no separator, so the
      // endpoint's own trailing slash, if any, decides how they join.
      return telemetryEndpoints.get(0) + pluginUri;
   }

   /**
    * Serializes with Gson and posts; only HTTP 201 counts as success, and any other status logs a
    * warning every time without touching the error flag.
    */
   private void postTelemetryRequest(JsonObject jsonObject, String postUrl) {
      final HttpPost postRequest = new HttpPost(postUrl);

      try {
         Gson gson = new Gson();
         StringEntity entity = new StringEntity(gson.toJson(jsonObject));
         postRequest.setEntity(entity);
         postRequest.setHeader("Accept", "application/json");
         postRequest.setHeader("Content-Type", "application/json;charset=UTF-8");
         final HttpResponse response = _httpClient.execute(postRequest);
         final int responseCode = response.getStatusLine().getStatusCode();
         // The response body is consumed so the connection is released back to the client.
         EntityUtils.consume(response.getEntity());
         if (responseCode != HttpStatus.SC_CREATED) {
            _logger.warn("Could not log telemetry. Request status: " + responseCode);
         } else if (!_errorLoggingEnabled) {
            _logger.info("Analytics service is now available for logging telemetry.");
            _errorLoggingEnabled = true;
         }
      } catch (final IOException e) {
         if (_errorLoggingEnabled) {
            _logger.error("Could not establish a connection to the Analytics service:", e);
         }
         _errorLoggingEnabled = false;
      }
   }

   /**
    * A convenience class for logging to telemetry host.
    */
   private class PluginTelemetryExecutionTask implements Runnable {
      private final PluginPackageId _packageRef;
      private final List<ExtensionInfo> _extensionInfos;
      private final PluginPackageInfo _pluginPackageInfo;
      private final PluginPackageEvent _event;

      /**
       * Null checks run on the submitting thread inside handleEvent's try, so a null input is
       * logged there instead of failing in the executor.
       */
      PluginTelemetryExecutionTask(final List<ExtensionInfo> extensionInfos,
            final PluginPackageInfo pluginPackageInfo,
            final PluginPackageEvent event) {
         Validate.notNull(extensionInfos);
         Validate.notNull(pluginPackageInfo);
         Validate.notNull(event);

         _packageRef = pluginPackageInfo.getPackageRef();
         _extensionInfos = extensionInfos;
         _pluginPackageInfo = pluginPackageInfo;
         _event = event;
      }

      /**
       * Builds the package-level fields once, then posts either one record or one record per
       * extension.
       */
      public void run() {
         // True selects the deployed-plugins table.
         final String postUrl = getTelemetryEndpointUri(true);
         if (postUrl == null) {
            return;
         }
         final JsonObject jsonObject = new JsonObject();
         addJsonProperty(jsonObject, TelemetryAgentUtil.DATABASE_TYPE, TelemetryAgentUtil.TABLE_PLUGINS_DEPLOYED);
         addJsonProperty(jsonObject, TelemetryAgentUtil.PLUGIN_PACKAGE_ID_KEY,
                _packageRef.product().name());
         addJsonProperty(jsonObject, TelemetryAgentUtil.PLUGIN_VERSION,
                _packageRef.version().toString());
         addJsonProperty(jsonObject, TelemetryAgentUtil.CLIENT_VERSION,
         BuildProperties.getClientVersion().toString());
         addJsonProperty(jsonObject, TelemetryAgentUtil.PLUGIN_TYPE,
            _pluginPackageInfo.isLocalPluginPackage() ? TelemetryAgentUtil.PLUGIN_TYPE_LOCAL
                  : TelemetryAgentUtil.PLUGIN_TYPE_REMOTE);
         addJsonProperty(jsonObject, TelemetryAgentUtil.PLUGIN_NAME, _pluginPackageInfo.getName());
         addJsonProperty(jsonObject, TelemetryAgentUtil.PLUGIN_VENDOR,
               _pluginPackageInfo.getVendor());
         addJsonProperty(jsonObject, TelemetryAgentUtil.PLUGIN_SCOPE,
               _pluginPackageInfo.getScope());
         addJsonProperty(jsonObject, TelemetryAgentUtil.PLUGIN_DESCRIPTION,
               _pluginPackageInfo.getDescription());
         addJsonProperty(jsonObject, TelemetryAgentUtil.PLUGIN_PACKAGE_SIGNING_STATE,
            _pluginPackageInfo.getSigningState().toString());
         // Empty string when the package lists no dependencies; a non-numeric dependency version
         // makes getHigherVersion throw and ends this run before any post.
         String highestVers = getHighestVersion(_pluginPackageInfo.getPackageDependencies());
         addJsonProperty(jsonObject, TelemetryAgentUtil.PLUGIN_DEPENDENCY_VERSION,
                         highestVers);
         addJsonProperty(jsonObject, TelemetryAgentUtil.PLUGIN_STATUS, _event.getType().name());
         // Reason and error fields are added only when present.
         if (_event.getReason() != null) {
            addJsonProperty(jsonObject, TelemetryAgentUtil.PLUGIN_STATUS_REASON,
                  _event.getReason().name());
         }
         if (_event.getError() != null) {
            addJsonProperty(jsonObject, TelemetryAgentUtil.PLUGIN_STATUS_ERROR,
                  ExceptionUtils.getStackTrace(_event.getError()));
         }

         // If a plugin has no extensions, still log the tracking data
         if (_extensionInfos.isEmpty()) {
            postTelemetryRequest(jsonObject, postUrl);
         } else {
            // Log an event for each extension.
            for (final ExtensionInfo info : _extensionInfos) {
               // The same JsonObject is reused, so fields an extension may leave unset are removed
               // first; otherwise the previous extension's id, object type, privilege or
               // conditions would carry into this record. extendedPointId is not removed but is
               // rewritten for each extension.
               jsonObject.remove(TelemetryAgentUtil.PLUGIN_EXTENSION_ID);
               jsonObject.remove(TelemetryAgentUtil.PLUGIN_METADATA_OBJECT_TYPE);
               jsonObject.remove(TelemetryAgentUtil.PLUGIN_PRIVILEGE);
               jsonObject.remove(TelemetryAgentUtil.PLUGIN_METADATA_PROPERTY_NAME);
               // Order matters: processObjectType runs after processExtensionFilters and
               // processExtendedPointIds after processExtensionIds, so the later helper's value
               // wins for the shared keys.
               processExtensionIds(jsonObject, info);
               processExtensionFilters(jsonObject, info.getMetadataXmlStr());
               processObjectType(jsonObject, info.getMetadata());
               processExtendedPointIds(jsonObject, info.getExtendedPointIds());
               // Posts synchronously on this executor thread, once per extension.
               postTelemetryRequest(jsonObject, postUrl);
            }
         }
      }
   }

   /**
    * A convenience class for logging plugin validation warnings to telemetry host.
    */
   private class ValidationTelemetryExecutionTask implements Runnable {
      private final ValidationWarningInfo _validationWarningInfo;

      ValidationTelemetryExecutionTask(final ValidationWarningInfo validationWarningInfo) {
         Validate.notNull(validationWarningInfo);

         _validationWarningInfo = validationWarningInfo;
      }

      public void run() {
         // False selects the validation-warning table.
         final String postUrl = getTelemetryEndpointUri(false);
         if (postUrl == null) {
            return;
         }
         final JsonObject jsonObject = new JsonObject();
         addJsonProperty(jsonObject, TelemetryAgentUtil.DATABASE_TYPE, TelemetryAgentUtil.TABLE_PLUGINS_EXCEPTION);
         addJsonProperty(jsonObject,
               TelemetryAgentUtil.PLUGIN_PACKAGE_ID_KEY,
               _validationWarningInfo.getPluginPackageRef().product().name());
         addJsonProperty(jsonObject,
               TelemetryAgentUtil.PLUGIN_VERSION,
               _validationWarningInfo.getPluginPackageRef().version().toString());
         addJsonProperty(jsonObject,
               TelemetryAgentUtil.SOURCE_TYPE_KEY,
               _validationWarningInfo.getSourceType().toString());
         addJsonProperty(jsonObject,
               TelemetryAgentUtil.SOURCE_ID_KEY,
               _validationWarningInfo.getSourceRef());
         addJsonProperty(jsonObject,
               TelemetryAgentUtil.VALIDATION_CHECK_KEY,
               _validationWarningInfo.getValidationMessage());
         addJsonProperty(jsonObject,
               TelemetryAgentUtil.TARGET_TYPE_KEY,
               _validationWarningInfo.getTargetType().toString());
         addJsonProperty(jsonObject,
               TelemetryAgentUtil.TARGET_IDS_KEY,
               _validationWarningInfo.getTargetRefs());
         addJsonProperty(jsonObject,
               TelemetryAgentUtil.CLIENT_VERSION,
               BuildProperties.getClientVersion().toString());
         // Validation-warning records always report the plugin type as Local.
         addJsonProperty(jsonObject, TelemetryAgentUtil.PLUGIN_TYPE, TelemetryAgentUtil.PLUGIN_TYPE_LOCAL);

         postTelemetryRequest(jsonObject, postUrl);
      }
   }
}
