/*
 * Rewrites a qualified property or relation name from its raw form into the adapted form used by
 * the data adapters, returning the input unchanged when no rule applies. toViseRelation drops an
 * inverse-relation suffix and delegates to toViseProperty. That method parses the name into
 * resource model and simple property, passes special properties through, rejects @moId names,
 * reroutes @instanceUuid and peels off a trailing length or formatted suffix. The bare name is
 * converted by the two-argument overload according to the kind of model, then the peeled suffix is
 * re-appended in its adapted spelling. For models not treated as vAPI, the name goes through
 * UnqualifiedPropertyFormatter and then a lookup in an immutable map, built once at class load,
 * that inserts [@type='...'] subclass filters.
 */
package com.vmware.vise.data.adapters.risetovise;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap.Builder;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.vise.data.adapters.core.translator.hardcoded.ContentLibraryQualifier;
import com.vmware.vise.data.adapters.core.translator.hardcoded.TranslatorHardcodedSchemaKnowledge;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Raw VMODL-1 property name to VISE property name converter.
 * It leverages {@link UnqualifiedPropertyFormatter} to handle the case of unqualified properties.
 */
final class RiseToViseProperty {
   /**
    * Raw suffix marking an inverse relation; only a trailing occurrence counts, so a name with
    * this text in the middle is not treated as inverse.
    */
   public static final String INVERSE_SUFFIX = "/@deprecatedInverse";

   /** Suffix of properties referencing MoId, not supported by VISE yet */
   private static final String MOID_SUFFIX = "@moId";

   private static final String PROPERTY_SERVER_GUID = "serverGuid";

   /**
    * Raw suffixes recognised at the end of a simple property; the leading slash is part of the
    * match, so a name that merely ends in "length" without a slash is left alone.
    */
   private static final String CORE_API_PROPERTY_LENGTH_SUFFIX = "/length";
   private static final String CORE_API_PROPERTY_FORMATTED_SUFFIX = "/@formatted";

   /**
    * The vAPI replacement keeps the slash separator because vAPI names are not reformatted, while
    * the VMODL-1 replacement below uses a dot; the formatted replacement further down is the same
    * for both model kinds.
    */
   private static final String CORE_API_PROPERTY_LENGTH_SUFFIX_VAPI_REPLACEMENT =
         "/_length";
   private static final String CORE_API_PROPERTY_LENGTH_SUFFIX_VMODL_REPLACEMENT =
         "._length";
   private static final String CORE_API_PROPERTY_FORMATTED_SUFFIX_REPLACEMENT =
         ".@formatted";

   /**
    * Map of those VMODL raw properties which need a typeHint.
    * <p>
    * Key = raw non-subclass-disambiguated CoreAPI VMODL-1 property name
    * Value = subclass-disambiguated VISE-adapted VMODL-1 property name
    */
   private static final Map<String, String> _typeHintedByRegularProperty =
         getTypeHintedByRegularProperty();

   /**
    *
    * @param qualifiedProperty CoreAPI qualified VMODL-1 property
    * @return VISE-adapted qualified VMODL-1 property, can be the same as {@code qualifiedProperty}
    */
   static String toViseProperty(final String qualifiedProperty) {
      // The assertion only runs when assertions are enabled; otherwise a null goes on to the calls
      // below.
      assert qualifiedProperty != null;

      // Properties that PropertyUtil classifies as special bypass every rule below, including the
      // @moId rejection and the suffix handling.
      if (PropertyUtil.isSpecialProperty(qualifiedProperty)) {
         return qualifiedProperty;
      }

      // Checked on the whole qualified string before parsing, so any name ending in @moId fails
      // here with UnsupportedOperationException instead of being converted.
      if (qualifiedProperty.endsWith(MOID_SUFFIX)) {
         throw new UnsupportedOperationException(
              "Support for @moId is not yet implemented");
      }
      final QualifiedProperty qProp =
            QualifiedProperty.forQualifiedName(qualifiedProperty);
      // The match is on the whole simple property, so only a bare "@instanceUuid" is rerouted; the
      // two-argument overload is called directly, so no length or formatted suffix handling
      // happens for it.
      if ("@instanceUuid".equals(qProp.getSimpleProperty())) {
         // Route instanceUuid to the serverGuid property
         return toViseProperty(qProp.getResourceModel(), PROPERTY_SERVER_GUID);
      }

      // The resource model decides both which length replacement is used and which conversion the
      // bare name gets.
      final String resourceModel = qProp.getResourceModel();
      String unqualName = qProp.getSimpleProperty();

      // Strip the 'length' or '@formatted' suffix and re-append it in VISE form
      String typedSuffix = null;
      // The length check runs first, so a name ending in "/length" never reaches the formatted
      // check. Example: simple property "x/length" in a model not treated as vAPI gives unqualName
      // "x" and typedSuffix "._length", so the result is the converted "x" followed by "._length";
      // in a model starting with "com.vmware.wcp." the suffix becomes "/_length" instead.
      if (unqualName.endsWith(CORE_API_PROPERTY_LENGTH_SUFFIX)) {
         unqualName = StringUtils.removeEnd(unqualName, CORE_API_PROPERTY_LENGTH_SUFFIX);
         typedSuffix = isVapiModel(resourceModel) ?
               CORE_API_PROPERTY_LENGTH_SUFFIX_VAPI_REPLACEMENT :
               CORE_API_PROPERTY_LENGTH_SUFFIX_VMODL_REPLACEMENT;
      } else if (isFormattedProperty(unqualName)) {
         // This is a '@formatted' property, trim it
         unqualName = StringUtils.removeEnd(unqualName, CORE_API_PROPERTY_FORMATTED_SUFFIX);
         // The formatted suffix has one replacement for every model kind, so a vAPI name also ends
         // in ".@formatted".
         typedSuffix = CORE_API_PROPERTY_FORMATTED_SUFFIX_REPLACEMENT;
      }

      // The suffix is removed before conversion so the formatter and the type-hint lookup see only
      // the base name. A hinted base keeps its filter and gets the suffix after it: when the
      // formatter yields "config.lacpGroupConfig" and a length suffix was peeled, the result is
      // "config[@type='VMwareDVSConfigInfo'].lacpGroupConfig._length".
      final String propertyName = toViseProperty(resourceModel, unqualName);
      return typedSuffix == null ? propertyName : propertyName + typedSuffix;
   }

   /**
    * Converts a bare simple property for the given model; it is reached both from the suffix path
    * and directly for the serverGuid reroute. The mustNotQualifyProperty check comes first, so
    * such names stay bare even in vAPI models.
    */
   private static String toViseProperty(final String resourceModel, String unqualName) {
      // Properties that must not be qualified are returned as is
      if (TranslatorHardcodedSchemaKnowledge.mustNotQualifyProperty(unqualName)) {
         return unqualName;
      } else {
         // vAPI models skip UnqualifiedPropertyFormatter and the type-hint map: content-library
         // types get the bare name, and any other vAPI model gets the name qualified with its
         // model. The hint map therefore only ever applies to models not matched by isVapiModel.
         if (isVapiModel(resourceModel)) {
            // vAPI properties need no VISE formatting and no typing
            return ContentLibraryQualifier.isClType(resourceModel) ?
                  unqualName :
                  QualifiedProperty.forModelAndSimpleProperty(resourceModel, unqualName)
                     .toString();
         }
         // Now handle the unqualified name
         unqualName = UnqualifiedPropertyFormatter.toViseFormat(unqualName);
         // The lookup uses the formatter's output, so hint-map keys must be written in that output
         // form to match; a miss leaves the formatted name as it is.
         return typifyVmodl1Property(unqualName);
      }
   }

   /**
    * Relation names go through the same conversion as properties once the inverse marker is
    * dropped, so the result does not show whether the relation was inverse; that must be checked
    * with isInverseRelation on the raw name.
    */
   static String toViseRelation(final String qualifiedRelation) {
      assert qualifiedRelation != null;
      String rawRelation = qualifiedRelation;

      // Remove the inverse relation extension from the model
      if (isInverseRelation(rawRelation)) {
         // removeEnd drops only one trailing occurrence; the remaining string is then treated
         // exactly like a qualified property, including the special-property pass-through and the
         // @moId check.
         rawRelation = StringUtils.removeEnd(rawRelation, INVERSE_SUFFIX);
      }

      return toViseProperty(rawRelation);
   }

   /**
    * True only when the raw name ends with INVERSE_SUFFIX; the assertion guards against null only
    * when assertions are enabled.
    */
   static boolean isInverseRelation(final String qualifiedRelation) {
      assert qualifiedRelation != null;

      return qualifiedRelation.endsWith(INVERSE_SUFFIX);
   }

   static boolean isFormattedProperty(final String qualifiedRelation) {
      assert qualifiedRelation != null;

      return qualifiedRelation.endsWith(CORE_API_PROPERTY_FORMATTED_SUFFIX);
   }

   /**
    * Returns the subclass-disambiguated name on an exact, case-sensitive key match and the input
    * otherwise. There is no prefix matching, so a property below a mapped path needs its own
    * entry, as the nested lacpCapability and slotPolicy entries show.
    */
   private static String typifyVmodl1Property(final String propertyName) {
      final String hintedProperty = _typeHintedByRegularProperty.get(propertyName);
      return hintedProperty != null ? hintedProperty : propertyName;
   }

   // Special handling for vAPIs: avoid considering them VMODL-1
   private static boolean isVapiModel(final String modelId) {
      assert modelId != null;

      // The prefixes end in a dot, so "com.vmware.wcp.Foo" matches while a model named exactly
      // "com.vmware.wcp" does not; content-library models are recognised by
      // ContentLibraryQualifier rather than by a prefix.
      return ContentLibraryQualifier.isClModel(modelId)
            || modelId.startsWith("com.vmware.vcenter.compute.")
            || modelId.startsWith("com.vmware.wcp.")
            || modelId.startsWith("com.vmware.appliance.configuration.")
            || modelId.startsWith("com.vmware.api.pbm.");
   }

   private static Map<String, String> getTypeHintedByRegularProperty() {
      // Guava's builder rejects duplicate keys when build() runs, so adding a key twice makes
      // class initialisation fail instead of one entry silently replacing the other.
      final Builder<String, String> builder = ImmutableMap.builder();
      // property in VC SOAP targets subclass,
      // e.g. "VMwareDVSHealthCheckCapability" or "VMwareDVSFeatureCapability"
         builder.put("capability.featuresSupported.healthCheckCapability"
                     + ".teamingSupported",
               "capability.featuresSupported.healthCheckCapability"
                     + "[@type='VMwareDVSHealthCheckCapability']."
                     + "teamingSupported");
         builder.put("capability.featuresSupported.healthCheckCapability"
               + ".vlanMtuSupported",
               "capability.featuresSupported.healthCheckCapability"
                     + "[@type='VMwareDVSHealthCheckCapability']."
                     + "vlanMtuSupported");
         // The featuresSupported entries filter the featuresSupported segment itself, whereas the
         // two healthCheckCapability entries above filter the healthCheckCapability segment one
         // level deeper.
         builder.put("capability.featuresSupported.ipfixCapability",
               "capability.featuresSupported"
                     + "[@type='VMwareDVSFeatureCapability']"
                     + ".ipfixCapability");
         builder.put("capability.featuresSupported.ipfixSupported",
               "capability.featuresSupported"
                     + "[@type='VMwareDVSFeatureCapability']"
                     + ".ipfixSupported");
         builder.put("capability.featuresSupported.lacpCapability",
               "capability.featuresSupported"
                     + "[@type='VMwareDVSFeatureCapability']"
                     + ".lacpCapability");
         // Parent and child paths are listed separately because the lookup is exact:
         // lacpCapability and lacpCapability.lacpSupported each need their own entry.
         builder.put("capability.featuresSupported.lacpCapability."
               + "lacpSupported",
               "capability.featuresSupported"
                     + "[@type='VMwareDVSFeatureCapability']"
                     + ".lacpCapability.lacpSupported");
         builder.put("capability.featuresSupported.lacpCapability."
               + "multiLacpGroupSupported",
               "capability.featuresSupported"
                     + "[@type='VMwareDVSFeatureCapability']"
                     + ".lacpCapability.multiLacpGroupSupported");
         builder.put("capability.featuresSupported.lldpSupported",
               "capability.featuresSupported"
                     + "[@type='VMwareDVSFeatureCapability']"
                     + ".lldpSupported");
         builder.put("capability.featuresSupported.multicastSnoopingSupported",
               "capability.featuresSupported"
                     + "[@type='VMwareDVSFeatureCapability']"
                     + ".multicastSnoopingSupported");
         builder.put("capability.featuresSupported.vspanCapability",
               "capability.featuresSupported"
                     + "[@type='VMwareDVSFeatureCapability'].vspanCapability");
         builder.put("capability.featuresSupported.vspanSupported",
               "capability.featuresSupported"
                     + "[@type='VMwareDVSFeatureCapability'].vspanSupported");

      // Keys are matched without their resource model, so identical property text receives the
      // same filter whatever model it came from.
      builder.put("capability.networkReservationSupported",
            "capability[@type='OpaqueNetworkCapability'].networkReservationSupported");
      builder.put("config.defaultPortConfig.lacpPolicy.enable.value",
            "config.defaultPortConfig[@type='VMwareDVSPortSetting'].lacpPolicy.enable.value");
      builder.put("config.defaultPortConfig.lacpPolicy.mode.value",
            "config.defaultPortConfig[@type='VMwareDVSPortSetting'].lacpPolicy.mode.value");
      builder.put("config.defaultPortConfig.uplinkTeamingPolicy",
            "config.defaultPortConfig[@type='VMwareDVSPortSetting'].uplinkTeamingPolicy");
      builder.put("config.defaultPortConfig.uplinkTeamingPolicy.uplinkPortOrder",
            "config.defaultPortConfig[@type='VMwareDVSPortSetting'].uplinkTeamingPolicy.uplinkPortOrder");
      builder.put("config.defaultPortConfig.vlan",
            "config.defaultPortConfig[@type='VMwareDVSPortSetting'].vlan");
      // The two ftInfo siblings are narrowed to different subclasses, secondaries to the primary
      // info type and primaryVM to the secondary info type, so each leaf names the subclass that
      // declares it.
      builder.put("config.ftInfo.secondaries",
            "config.ftInfo[@type='FaultTolerancePrimaryConfigInfo'].secondaries");
      builder.put("config.ftInfo.primaryVM",
            "config.ftInfo[@type='FaultToleranceSecondaryConfigInfo'].primaryVM");
      builder.put("config.policy.uplinkTeamingOverrideAllowed",
            "config.policy[@type='VMwareDVSPortgroupPolicy'].uplinkTeamingOverrideAllowed");
      // Here the filter sits on the root config segment, so the whole remaining path is read from
      // HostProfileConfigInfo.
      builder.put("config.applyProfile.profileVersion",
            "config[@type='HostProfileConfigInfo'].applyProfile.profileVersion");
      builder.put("config.defaultProxySwitchMaxNumPorts",
            "config[@type='VMwareDVSConfigInfo'].defaultProxySwitchMaxNumPorts");
      builder.put("config.lacpApiVersion",
            "config[@type='VMwareDVSConfigInfo'].lacpApiVersion");
      builder.put("config.lacpGroupConfig",
            "config[@type='VMwareDVSConfigInfo'].lacpGroupConfig");
      builder.put("config.linkDiscoveryProtocolConfig",
            "config[@type='VMwareDVSConfigInfo'].linkDiscoveryProtocolConfig");
      builder.put("config.maxMtu",
            "config[@type='VMwareDVSConfigInfo'].maxMtu");
      builder.put("config.multicastFilteringMode",
            "config[@type='VMwareDVSConfigInfo'].multicastFilteringMode");
      builder.put("config.pvlanConfig",
            "config[@type='VMwareDVSConfigInfo'].pvlanConfig");
      builder.put("config.vspanSession",
            "config[@type='VMwareDVSConfigInfo'].vspanSession");
      builder.put("config.ipfixConfig",
            "config[@type='VMwareDVSConfigInfo'].ipfixConfig");
      builder.put("config.uplinkPortPolicy.uplinkPortName",
            "config.uplinkPortPolicy[@type='DVSNameArrayUplinkPortPolicy'].uplinkPortName");

      // Every configurationEx entry narrows the root segment to ClusterConfigInfoEx; some add a
      // second filter further down the path.
      builder.put("configurationEx.dasConfig.admissionControlEnabled", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.admissionControlEnabled");
      builder.put("configurationEx.dasConfig.admissionControlPolicy", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.admissionControlPolicy");
      builder.put("configurationEx.dasConfig.admissionControlPolicy.autoComputePercentages", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.admissionControlPolicy.autoComputePercentages");
      builder.put("configurationEx.dasConfig.admissionControlPolicy.resourceReductionToToleratePercent", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.admissionControlPolicy.resourceReductionToToleratePercent");
      // Entries under admissionControlPolicy pick among three policy subclasses by leaf.
      // failoverHosts uses the failover-host policy, failoverLevel and slotPolicy the
      // failover-level policy, and the two FailoverResourcesPercent leaves the failover-resources
      // policy; the admissionControlPolicy key itself and its first two leaves keep only the root
      // filter.
      builder.put("configurationEx.dasConfig.admissionControlPolicy.failoverHosts", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.admissionControlPolicy[@type='ClusterFailoverHostAdmissionControlPolicy'].failoverHosts");
      builder.put("configurationEx.dasConfig.admissionControlPolicy.failoverLevel", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.admissionControlPolicy[@type='ClusterFailoverLevelAdmissionControlPolicy'].failoverLevel");
      builder.put("configurationEx.dasConfig.admissionControlPolicy.slotPolicy", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.admissionControlPolicy[@type='ClusterFailoverLevelAdmissionControlPolicy'].slotPolicy");
      // Three levels of narrowing: the cpu and memory leaves also filter slotPolicy to
      // ClusterFixedSizeSlotPolicy, after the root and admissionControlPolicy filters.
      builder.put("configurationEx.dasConfig.admissionControlPolicy.slotPolicy.cpu", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.admissionControlPolicy[@type='ClusterFailoverLevelAdmissionControlPolicy'].slotPolicy[@type='ClusterFixedSizeSlotPolicy'].cpu");
      builder.put("configurationEx.dasConfig.admissionControlPolicy.slotPolicy.memory", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.admissionControlPolicy[@type='ClusterFailoverLevelAdmissionControlPolicy'].slotPolicy[@type='ClusterFixedSizeSlotPolicy'].memory");
      builder.put("configurationEx.dasConfig.admissionControlPolicy.cpuFailoverResourcesPercent", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.admissionControlPolicy[@type='ClusterFailoverResourcesAdmissionControlPolicy'].cpuFailoverResourcesPercent");
      builder.put("configurationEx.dasConfig.admissionControlPolicy.memoryFailoverResourcesPercent", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.admissionControlPolicy[@type='ClusterFailoverResourcesAdmissionControlPolicy'].memoryFailoverResourcesPercent");
      builder.put("configurationEx.dasConfig.defaultVmSettings", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.defaultVmSettings");
      builder.put("configurationEx.dasConfig.defaultVmSettings.isolationResponse", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.defaultVmSettings.isolationResponse");
      builder.put("configurationEx.dasConfig.defaultVmSettings.restartPriority", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.defaultVmSettings.restartPriority");
      builder.put("configurationEx.dasConfig.defaultVmSettings.restartPriorityTimeout", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.defaultVmSettings.restartPriorityTimeout");
      builder.put("configurationEx.dasConfig.defaultVmSettings.vmComponentProtectionSettings.vmReactionOnAPDCleared", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.defaultVmSettings.vmComponentProtectionSettings.vmReactionOnAPDCleared");
      builder.put("configurationEx.dasConfig.defaultVmSettings.vmComponentProtectionSettings.vmStorageProtectionForAPD", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.defaultVmSettings.vmComponentProtectionSettings.vmStorageProtectionForAPD");
      builder.put("configurationEx.dasConfig.defaultVmSettings.vmComponentProtectionSettings.vmStorageProtectionForPDL", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.defaultVmSettings.vmComponentProtectionSettings.vmStorageProtectionForPDL");
      builder.put("configurationEx.dasConfig.defaultVmSettings.vmComponentProtectionSettings.vmTerminateDelayForAPDSec", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.defaultVmSettings.vmComponentProtectionSettings.vmTerminateDelayForAPDSec");
      builder.put("configurationEx.dasConfig.defaultVmSettings.vmToolsMonitoringSettings.enabled", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.defaultVmSettings.vmToolsMonitoringSettings.enabled");
      builder.put("configurationEx.dasConfig.defaultVmSettings.vmToolsMonitoringSettings.failureInterval", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.defaultVmSettings.vmToolsMonitoringSettings.failureInterval");
      builder.put("configurationEx.dasConfig.defaultVmSettings.vmToolsMonitoringSettings.maxFailures", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.defaultVmSettings.vmToolsMonitoringSettings.maxFailures");
      builder.put("configurationEx.dasConfig.defaultVmSettings.vmToolsMonitoringSettings.maxFailureWindow", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.defaultVmSettings.vmToolsMonitoringSettings.maxFailureWindow");
      builder.put("configurationEx.dasConfig.defaultVmSettings.vmToolsMonitoringSettings.minUpTime", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.defaultVmSettings.vmToolsMonitoringSettings.minUpTime");
      builder.put("configurationEx.dasConfig.defaultVmSettings.vmToolsMonitoringSettings.vmMonitoring", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.defaultVmSettings.vmToolsMonitoringSettings.vmMonitoring");
      builder.put("configurationEx.dasConfig.enabled", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.enabled");
      builder.put("configurationEx.dasConfig.hBDatastoreCandidatePolicy", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.hBDatastoreCandidatePolicy");
      builder.put("configurationEx.dasConfig.heartbeatDatastore", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.heartbeatDatastore");
      builder.put("configurationEx.dasConfig.hostMonitoring", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.hostMonitoring");
      builder.put("configurationEx.dasConfig.option", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.option");
      builder.put("configurationEx.dasConfig.vmComponentProtecting", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.vmComponentProtecting");
      builder.put("configurationEx.dasConfig.vmMonitoring", "configurationEx[@type='ClusterConfigInfoEx'].dasConfig.vmMonitoring");
      // dasVmConfig and dasVmConfig.key are separate entries for the same exact-match reason as
      // the nested paths above.
      builder.put("configurationEx.dasVmConfig", "configurationEx[@type='ClusterConfigInfoEx'].dasVmConfig");
      builder.put("configurationEx.dasVmConfig.key", "configurationEx[@type='ClusterConfigInfoEx'].dasVmConfig.key");
      builder.put("configurationEx.dpmConfigInfo.defaultDpmBehavior", "configurationEx[@type='ClusterConfigInfoEx'].dpmConfigInfo.defaultDpmBehavior");
      builder.put("configurationEx.dpmConfigInfo.enabled", "configurationEx[@type='ClusterConfigInfoEx'].dpmConfigInfo.enabled");
      builder.put("configurationEx.dpmConfigInfo.hostPowerActionRate", "configurationEx[@type='ClusterConfigInfoEx'].dpmConfigInfo.hostPowerActionRate");
      builder.put("configurationEx.dpmHostConfig", "configurationEx[@type='ClusterConfigInfoEx'].dpmHostConfig");
      builder.put("configurationEx.drsConfig.defaultVmBehavior", "configurationEx[@type='ClusterConfigInfoEx'].drsConfig.defaultVmBehavior");
      builder.put("configurationEx.drsConfig.enabled", "configurationEx[@type='ClusterConfigInfoEx'].drsConfig.enabled");
      builder.put("configurationEx.drsConfig.enableVmBehaviorOverrides", "configurationEx[@type='ClusterConfigInfoEx'].drsConfig.enableVmBehaviorOverrides");
      builder.put("configurationEx.drsConfig.option", "configurationEx[@type='ClusterConfigInfoEx'].drsConfig.option");
      builder.put("configurationEx.drsConfig.vmotionRate", "configurationEx[@type='ClusterConfigInfoEx'].drsConfig.vmotionRate");
      builder.put("configurationEx.drsVmConfig", "configurationEx[@type='ClusterConfigInfoEx'].drsVmConfig");
      builder.put("configurationEx.drsVmConfig.key", "configurationEx[@type='ClusterConfigInfoEx'].drsVmConfig.key");
      builder.put("configurationEx.group", "configurationEx[@type='ClusterConfigInfoEx'].group");
      builder.put("configurationEx.infraUpdateHaConfig.behavior", "configurationEx[@type='ClusterConfigInfoEx'].infraUpdateHaConfig.behavior");
      builder.put("configurationEx.infraUpdateHaConfig.enabled", "configurationEx[@type='ClusterConfigInfoEx'].infraUpdateHaConfig.enabled");
      builder.put("configurationEx.infraUpdateHaConfig.moderateRemediation", "configurationEx[@type='ClusterConfigInfoEx'].infraUpdateHaConfig.moderateRemediation");
      builder.put("configurationEx.infraUpdateHaConfig.providers", "configurationEx[@type='ClusterConfigInfoEx'].infraUpdateHaConfig.providers");
      builder.put("configurationEx.infraUpdateHaConfig.severeRemediation", "configurationEx[@type='ClusterConfigInfoEx'].infraUpdateHaConfig.severeRemediation");
      builder.put("configurationEx.orchestration.defaultVmReadiness.postReadyDelay", "configurationEx[@type='ClusterConfigInfoEx'].orchestration.defaultVmReadiness.postReadyDelay");
      builder.put("configurationEx.orchestration.defaultVmReadiness.readyCondition", "configurationEx[@type='ClusterConfigInfoEx'].orchestration.defaultVmReadiness.readyCondition");
      builder.put("configurationEx.proactiveDrsConfig.enabled", "configurationEx[@type='ClusterConfigInfoEx'].proactiveDrsConfig.enabled");
      builder.put("configurationEx.rule", "configurationEx[@type='ClusterConfigInfoEx'].rule");
      builder.put("configurationEx.vmOrchestration", "configurationEx[@type='ClusterConfigInfoEx'].vmOrchestration");
      builder.put("configurationEx.vmSwapPlacement", "configurationEx[@type='ClusterConfigInfoEx'].vmSwapPlacement");
      builder.put("configurationEx.vsanConfigInfo.enabled", "configurationEx[@type='ClusterConfigInfoEx'].vsanConfigInfo.enabled");

      // Datastore info leaves are narrowed to the info subtype that carries them: NAS, VMFS or
      // vVol.
      builder.put("info.nas.remoteHost", "info[@type='NasDatastoreInfo'].nas.remoteHost");
      builder.put("info.nas.remoteHostNames", "info[@type='NasDatastoreInfo'].nas.remoteHostNames");
      builder.put("info.nas.remotePath", "info[@type='NasDatastoreInfo'].nas.remotePath");
      builder.put("info.nas.type", "info[@type='NasDatastoreInfo'].nas.type");
      builder.put("info.vmfs.uuid", "info[@type='VmfsDatastoreInfo'].vmfs.uuid");
      builder.put("info.vvolDS", "info[@type='VvolDatastoreInfo'].vvolDS");

      // The two FailoverResourcesPercent summary entries filter only admissionControlInfo, while
      // the currentFailoverLevel entry below filters both summary and admissionControlInfo.
      builder.put("summary.admissionControlInfo.currentCpuFailoverResourcesPercent",
            "summary.admissionControlInfo[@type='ClusterFailoverResourcesAdmissionControlInfo']"
                  + ".currentCpuFailoverResourcesPercent");
      builder.put("summary.admissionControlInfo.currentMemoryFailoverResourcesPercent",
            "summary.admissionControlInfo[@type='ClusterFailoverResourcesAdmissionControlInfo']"
                  + ".currentMemoryFailoverResourcesPercent");
      builder.put("summary.admissionControlInfo.currentFailoverLevel",
            "summary[@type='ClusterComputeResourceSummary']"
                  + ".admissionControlInfo[@type='ClusterFailoverLevelAdmissionControlInfo']"
                  + ".currentFailoverLevel");
      // These summary leaves narrow the root summary segment to ClusterComputeResourceSummary; the
      // last two entries narrow it to OpaqueNetworkSummary instead, so the same root segment takes
      // a different subclass depending on the leaf.
      builder.put("summary.currentEVCModeKey",
            "summary[@type='ClusterComputeResourceSummary'].currentEVCModeKey");
      builder.put("summary.numEffectiveHosts",
            "summary[@type='ClusterComputeResourceSummary'].numEffectiveHosts");
      builder.put("summary.numVmotions",
            "summary[@type='ClusterComputeResourceSummary'].numVmotions");
      builder.put("summary.usageSummary.totalCpuCapacityMhz",
            "summary[@type='ClusterComputeResourceSummary'].usageSummary.totalCpuCapacityMhz");
      builder.put("summary.usageSummary.totalMemCapacityMB",
            "summary[@type='ClusterComputeResourceSummary'].usageSummary.totalMemCapacityMB");
      builder.put("summary.currentBalance",
            "summary[@type='ClusterComputeResourceSummary'].currentBalance");
      builder.put("summary.targetBalance",
            "summary[@type='ClusterComputeResourceSummary'].targetBalance");
      builder.put("summary.opaqueNetworkId",
            "summary[@type='OpaqueNetworkSummary'].opaqueNetworkId");
      builder.put("summary.opaqueNetworkType",
            "summary[@type='OpaqueNetworkSummary'].opaqueNetworkType");

      // build() produces the immutable map held by the static field; after this it is only read,
      // so concurrent lookups need no locking.
      return builder.build();
   }
}
