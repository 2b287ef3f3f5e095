/*
 * Keeps or drops extensions according to one HLM capability named in each extension's
 * "hlmCapabilities" metadata, optionally negated with a leading "!". apply first scans the list,
 * and if no extension carries a non-empty value it returns the list unchanged without any remote
 * call. Otherwise it fetches one capability ConfigSpec from the injected Capability service, using
 * an invocation config for the local SSO domain. It then checks every extension against that
 * single result. A failed fetch yields null, which makes each plain capability false and each
 * negated one true.
 */
package com.vmware.vise.mvc.filters;

import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.hlm.Capability;
import com.vmware.vcenter.hlm.CapabilityTypes;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.vim.vapi.util.VapiUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Filters the available extension based on the hlmCapabilities defined in their metadata..
 * The metadata property key used is: hlmCapabilities
 * The corresponding property value is a single capability name, optionally preceded by '!' to negate it
 * E.g.
 * "hlmCapabilities", "multiSDDCSource" -- extension will be filtered out if the capability is not available
 * "hlmCapabilities", "!multiSDDCSource" -- extension will be filtered out if the capability is available
 */
public class HlmCapabilitiesFilter implements ExtensionObjectFilter {

   private static final Log _logger = LogFactory.getLog(HlmCapabilitiesFilter.class);

   private static final String HLM_CAPABILITIES_PROPERTY_TAG = "hlmCapabilities";
   private static final String NEGATION = "!";

   /**
    * This service is not null-checked here; any exception from calling it, null included, is
    * caught and logged in getHlmCapabilities.
    */
   private final Capability _hlmCapabilitiesService;
   private final PropertyInfo[] _filterProperties;

   public HlmCapabilitiesFilter(Capability hlmCapabilitiesService) {
      _hlmCapabilitiesService = hlmCapabilitiesService;

      PropertyInfo pInfo = new PropertyInfo();
      pInfo.name = HLM_CAPABILITIES_PROPERTY_TAG;
      pInfo.type = String.class.getName();
      pInfo.optional = false;
      _filterProperties = new PropertyInfo[] { pInfo };
   }

   @Override
   public boolean returnsInstantly() {
      // this filter provider might require remote queries through VAPI
      // to decide which extensions to filter out, thus return false
      return false;
   }

   @Override
   public PropertyInfo[] getContextProperties() {
      // no need of context properties here (supplied to the apply method)
      return null;
   }

   @Override
   public PropertyInfo[] getFilterProperties() {
      return _filterProperties;
   }

   @Override
   public List<ExtensionInfo> apply(List<ExtensionInfo> extensionInfos, Map<String, Object> filterContext) {

      // This pre-scan lets lists with no capability metadata skip the remote capability query
      // entirely.
      if (!isHlmCapabilitiesCheckRequired(extensionInfos)) {
         return extensionInfos;
      }

      // Fetched once per apply call and shared by all extensions in the list, so the remote
      // service is hit at most once per filtering pass.
      CapabilityTypes.ConfigSpec configSpec = getHlmCapabilities();
      List<ExtensionInfo> filteredExtensions = new ArrayList<>(extensionInfos.size());

      for (ExtensionInfo ei : extensionInfos) {

         String capabilityFilterValue = (String) ei.getMetadata().get(HlmCapabilitiesFilter.HLM_CAPABILITIES_PROPERTY_TAG);
         if (isCapabilityEnabled(capabilityFilterValue, configSpec)) {
            // keep extension if capability is fulfilled
            filteredExtensions.add(ei);
         }
      }

      return filteredExtensions;
   }

   /**
    * Any exception, including one from building the invocation config, is logged at info level and
    * turned into null, so a service failure never aborts filtering.
    */
   private CapabilityTypes.ConfigSpec getHlmCapabilities() {
      try {
         InvocationConfig invConfig = getInvocationConfig();
         return _hlmCapabilitiesService.get(invConfig);
      } catch(Exception e) {
         _logger.info("Error calling capabilities api", e);
         return null;
      }
   }

   /**
    * Names are matched case-insensitively, so "MULTISDDCSOURCE" reads getMultiSDDCSource. An
    * unknown name, or a spec flag that is null or false, gives false.
    */
   private boolean getHlmCapability(String capability, final CapabilityTypes.ConfigSpec configSpec) {
      if (configSpec == null) {
         return false;
      }

      if ("hlmFromGatewayTarget".equalsIgnoreCase(capability)) {
         return Boolean.TRUE.equals(configSpec.getHlmFromGatewayTarget());
      }
      if ("hlmFromCloudSource".equalsIgnoreCase(capability)) {
         return Boolean.TRUE.equals(configSpec.getHlmFromCloudSource());
      }
      if ("hlmFromGatewaySource".equalsIgnoreCase(capability)) {
         return Boolean.TRUE.equals(configSpec.getHlmFromGatewaySource());
      }
      if ("multiSDDCSource".equalsIgnoreCase(capability)) {
         return Boolean.TRUE.equals(configSpec.getMultiSDDCSource());
      }
      if ("multiSDDCTarget".equalsIgnoreCase(capability)) {
         return Boolean.TRUE.equals(configSpec.getMultiSDDCTarget());
      }
      return false;
   }

   /**
    * Example: "  !multiSDDCTarget " trims to "!multiSDDCTarget", is marked negated and stripped to
    * "multiSDDCTarget", and the method returns true exactly when the spec does not report that
    * capability as TRUE.
    */
   private boolean isCapabilityEnabled(String capabilityFilterValue, final CapabilityTypes.ConfigSpec configSpec) {
      capabilityFilterValue = capabilityFilterValue.trim();
      boolean isNegated;
      String capabilityName;
      if (capabilityFilterValue.startsWith(NEGATION)) {
         isNegated = true;
         capabilityName = capabilityFilterValue.substring(1);
      } else {
         isNegated = false;
         capabilityName = capabilityFilterValue;
      }

      boolean capability = getHlmCapability(capabilityName, configSpec);
      return isNegated ? !capability : capability;
   }

   /**
    * The config is tied to the local SSO domain that SsoDomainHelper returns, which
    * getHlmCapabilities passes to the capability service.
    */
   private InvocationConfig getInvocationConfig(){
      SsoDomain localDomain = SsoDomainHelper.getLocal();
      return VapiUtil.newInvocationConfig(localDomain);
   }

   /**
    * Stops at the first extension whose metadata holds a non-empty value. Extensions with null
    * metadata are skipped here rather than dereferenced.
    */
   private boolean isHlmCapabilitiesCheckRequired(List<ExtensionInfo> extensionInfos) {
      for (ExtensionInfo ei : extensionInfos) {
         if (ei.getMetadata() != null) {
            if (StringUtils.isNotEmpty((String) ei.getMetadata().get(HLM_CAPABILITIES_PROPERTY_TAG))) {
               return true;
            }
         }
      }
      return false;
   }
}
