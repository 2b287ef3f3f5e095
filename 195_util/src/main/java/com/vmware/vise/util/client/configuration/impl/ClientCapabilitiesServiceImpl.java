/*
 * Works out the flags that describe the client's running mode and enabled features, plus the
 * classification level. Flags are taken from configuration properties via PropertyUtil, combined
 * with three mode properties: onprem.mode (default true), vmc.gateway.mode and vmc.mode (both
 * default false). Nothing is cached, so each call reads the properties again.
 * getClientCapabilities bundles eight of the flags into a map and adds the level from the
 * ClassificationService.
 */
package com.vmware.vise.util.client.configuration.impl;

import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ClassificationLevel;
import com.vmware.vise.util.client.configuration.ClassificationService;
import com.vmware.vise.util.client.configuration.ClientCapabilitiesService;
import com.vmware.vise.util.client.configuration.ClientCapabilitiesSpec;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.feature.FeatureStateService;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.Validate;

/**
 * Evaluates the client capabilities from the configuration properties and
 * the classification service.
 */
public class ClientCapabilitiesServiceImpl
      implements ClientCapabilitiesService {

   private final ConfigurationService _configurationService;

   private final ClassificationService _classificationService;

   /**
    * These constant names serve both as property keys and as keys in the capability map sent to
    * the client.
    */
   static final String ENABLE_DEPRECATED_VC_ALERT_PROP_NAME =
         "enableDeprecatedVcAlert";

   static final String ENABLE_HYBRID_MANAGEMENT_PROP_NAME =
         "enableHybridManagement";

   static final String ENABLE_CEIP = "enableCeip";

   static final String ENABLE_AD_IWS_IDS = "enableAdIwaIds";

   static final String ENABLE_CSP_OIDC_FEDERATION =
         "enableCspOidcFederation";

   private final FeatureStateService _featureStateService;

   public ClientCapabilitiesServiceImpl(
         final ConfigurationService configurationService,
         final FeatureStateService featureStateService,
         final ClassificationService classificationService) {
      // Each dependency is checked here, so the rest of the class reads the fields without null
      // checks.
      Validate.notNull(configurationService);
      Validate.notNull(featureStateService);
      Validate.notNull(classificationService);

      _configurationService = configurationService;
      _featureStateService = featureStateService;
      _classificationService = classificationService;
   }

   @Override
   public boolean searchLocalSsoDomainOnly() {
      return isClientRunningOnPrem();
   }

   @Override
   public boolean reconfigureEnvoyForGatewayPlatform() {
      return isClientRunningOnGateway();
   }

   @Override
   public boolean isGatewayEnabledVC() {
      return isClientRunningOnGateway();
   }

   @Override
   public boolean restrictLoginForSubscription() {
      return isClientRunningOnPrem();
   }

   @Override
   public boolean isUpdateNotificationEnabled() {
      return isClientRunningOnPrem();
   }

   @Override
   public boolean isDeprecatedVcAlertEnabled() {
      // Because of the OR with VMC mode, setting the property to false cannot turn the alert off
      // when vmc.mode is true.
      return PropertyUtil
            .getBooleanProperty(_configurationService,
                  ENABLE_DEPRECATED_VC_ALERT_PROP_NAME, false)
            || isClientRunningOnVmcOnAws();
   }

   @Override
   public boolean isIntercomChatEnabled() {
      return PropertyUtil.getBooleanProperty(_configurationService,
            "enableIntercomChat", false)
            || isClientRunningOnVmcOnAws() || isClientRunningOnGateway();
   }

   @Override
   public boolean isIntercomChatEnabledAndUserEligibilityCheckRequired() {
      // isIntercomChatEnabled is already true on a gateway, so this is true exactly when
      // vmc.gateway.mode is true.
      return isIntercomChatEnabled() && isClientRunningOnGateway();
   }

   @Override
   public boolean isIntercomChatAndReadFromWebclientPropertiesEnabled() {
      // True only off the gateway and when enableIntercomChat or vmc.mode is true; for example,
      // vmc.mode=true with no gateway gives true.
      return isIntercomChatEnabled() && !isClientRunningOnGateway();
   }

   @Override
   public boolean isFileBrowserDownloadUploadFromVcEnabled() {
      return PropertyUtil.getBooleanProperty(_configurationService,
            "enableFileBrowserDownloadUploadFromVc",
            false) || isClientRunningOnVmcOnAws();
   }

   @Override
   public boolean isHybridManagementEnabled() {
      return PropertyUtil.getBooleanProperty(_configurationService,
            ENABLE_HYBRID_MANAGEMENT_PROP_NAME, false)
            || isClientRunningOnVmcOnAws();
   }

   @Override
   public boolean isHelpUrlPointingToAws() {
      return PropertyUtil.getBooleanProperty(_configurationService,
            "helpUrlPointingToAws", false)
            || isClientRunningOnVmcOnAws();
   }

   @Override
   public boolean isCeipEnabled() {
      // An explicit enableCeip property decides on its own. Without it, VMC mode gives false and
      // every other mode gives true; for example, vmc.mode=true with enableCeip unset gives false.
      String strCeipEnabled =
            _configurationService.getProperty(ENABLE_CEIP);
      if (strCeipEnabled != null) {
         return PropertyUtil.getBooleanProperty(_configurationService,
               ENABLE_CEIP, false);
      } else if (isClientRunningOnVmcOnAws()) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public boolean isAdIwaIdentitySourceEnabled() {
      String isAdIwaIdsEnabled =
            _configurationService.getProperty(ENABLE_AD_IWS_IDS);
      if (isAdIwaIdsEnabled != null) {
         return PropertyUtil.getBooleanProperty(_configurationService,
               ENABLE_AD_IWS_IDS, false);
      } else {
         // With no explicit property, the flag follows onprem.mode, which defaults to true.
         return isClientRunningOnPrem();
      }
   }

   @Override
   public boolean isCspOidcFederationEnabled() {
      return PropertyUtil.getBooleanProperty(_configurationService,
            ENABLE_CSP_OIDC_FEDERATION, false);
   }

   @Override
   public boolean areComputePoliciesEnabled() {
      // Compute policies are offered everywhere except in gateway mode.
      return !isClientRunningOnGateway();
   }

   @Override
   public ClientCapabilitiesSpec getClientCapabilities() {
      ClientCapabilitiesSpec clientCapabilitiesSpec =
            new ClientCapabilitiesSpec();

      // Filled on every call, so each capability is evaluated again and the classification service
      // may re-read its file.
      clientCapabilitiesSpec.capabilityFlags = buildClientCapabilitiesMap();

      clientCapabilitiesSpec.classification = getClassificationLevel();

      return clientCapabilitiesSpec;
   }

   @Override
   public ClassificationLevel getClassificationLevel() {
      return _classificationService.getLevel();
   }

   /**
    * Collects the capability flags that are sent to the client.
    */
   private Map<String, Boolean> buildClientCapabilitiesMap() {
      // A fresh map on each call; the intercom, file-browser and help-URL flags are not included.
      Map<String, Boolean> capabilityFlags =
            new HashMap<>();

      capabilityFlags.put(ENABLE_DEPRECATED_VC_ALERT_PROP_NAME,
            isDeprecatedVcAlertEnabled());

      capabilityFlags.put(
            ENABLE_HYBRID_MANAGEMENT_PROP_NAME, isHybridManagementEnabled());

      capabilityFlags.put(ENABLE_CEIP, isCeipEnabled());

      capabilityFlags.put(ENABLE_AD_IWS_IDS, isAdIwaIdentitySourceEnabled());

      capabilityFlags.put("enableUpdateNotification",
            isUpdateNotificationEnabled());

      capabilityFlags.put(ENABLE_CSP_OIDC_FEDERATION,
            isCspOidcFederationEnabled());

      capabilityFlags.put("gatewayEnabled",
            isGatewayEnabledVC());

      capabilityFlags.put("enableComputePolicies",
            areComputePoliciesEnabled());

      return capabilityFlags;
   }

   private boolean isClientRunningOnPrem() {
      // Defaults to true, so a missing property means on-prem; none of the three mode checks
      // depends on another, so more than one can be true at once.
      return PropertyUtil.getBooleanProperty(_configurationService,
            "onprem.mode", true);
   }

   private boolean isClientRunningOnGateway() {
      return PropertyUtil.getBooleanProperty(_configurationService,
            "vmc.gateway.mode", false);
   }

   private boolean isClientRunningOnVmcOnAws() {
      return PropertyUtil.getBooleanProperty(_configurationService,
            "vmc.mode", false);
   }
}
