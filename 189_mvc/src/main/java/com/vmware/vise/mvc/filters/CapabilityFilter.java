/*
 * Filters extensions by a "capability" metadata value, checked against vSphere ServiceInstance
 * objects. apply first turns the context objects into server GUIDs through the object reference
 * service. It then gathers the distinct "capability.<name>" property names from all extensions and
 * queries those properties for the service instances whose @instanceUuid is one of those GUIDs.
 * The results are folded into one boolean per property, and each extension is kept only if its
 * capability, optionally negated with a leading "!", matches. A null context, no GUIDs or a failed
 * query returns the input list unchanged.
 */
package com.vmware.vise.mvc.filters;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PropertyInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Filter extensions based on product capabilities that are not directly reflected in the vSphere Web Client
 * configuration.
 *
 */
public class CapabilityFilter implements ExtensionObjectFilter {

   private static final Log _logger = LogFactory.getLog(CapabilityFilter.class);
   /**
    * Metadata key read from each extension; it is also the name of the single required filter
    * property.
    */
   static final String CAPABILITY = "capability";
   /**
    * Key of the filter context entry holding one context object or an Object[] of them.
    */
   static final String CONTEXT_OBJECTS = "contextObjects";
   /**
    * Turns a metadata value into the queried property name, e.g. "!backup" or "backup" both become
    * "capability.backup".
    */
   private static final String CAPABILITY_PREFIX = "capability.";
   /**
    * Leading character that inverts the capability check for an extension.
    */
   private static final String NEGATION = "!";

   private final PropertyInfo[] _filterProperties;
   private final PropertyInfo[] _contextProperties;
   private final QueryService _queryService;
   private final ObjectReferenceService _objRefService;

   /**
    * Creates an instance of this class.
    * @param queryServiceFactory not null
    * @param objectReferenceService not null
    */
   public CapabilityFilter(QueryServiceFactory queryServiceFactory,
                           ObjectReferenceService objectReferenceService) {
      _objRefService = objectReferenceService;
      // The query service is fetched once here and reused by every apply call.
      _queryService = queryServiceFactory.getQueryService();

      PropertyInfo pInfo = new PropertyInfo();
      pInfo.name = CAPABILITY;
      pInfo.type = String.class.getName();
      pInfo.optional = false;
      // One required String property, so the framework only routes extensions that declare
      // "capability" metadata to this filter.
      _filterProperties = new PropertyInfo[] {pInfo};

      PropertyInfo contextProp = new PropertyInfo();
      contextProp.name = CONTEXT_OBJECTS;
      contextProp.type = Object[].class.getName();
      contextProp.optional = false;
      // Declares that apply needs the contextObjects entry, typed as an object array.
      _contextProperties = new PropertyInfo[] {contextProp};
   }

   @Override
   public boolean returnsInstantly() {
      // False because apply runs a remote query.
      return false;
   }

   /**
    * @see com.vmware.vise.extensionfw.ExtensionObjectFilter#getContextProperties()
    */
   @Override
   public PropertyInfo[] getContextProperties() {
      return _contextProperties;
   }

   /**
    * @see com.vmware.vise.extensionfw.ExtensionObjectFilter#getFilterProperties()
    */
   @Override
   public PropertyInfo[] getFilterProperties() {
      return _filterProperties;
   }

   @Override
   public List<ExtensionInfo> apply(List<ExtensionInfo> extensionInfos, Map<String, Object> filterContext) {
      if (filterContext == null) {
         return extensionInfos;
      }
      // construct set of all applicable server guids
      Set<String> serverGuids = getServerGuids(filterContext);
      // Context objects that resolve to no GUID leave nothing to compare against, so no extension
      // is removed.
      if (serverGuids.isEmpty()) { // no capability to check against
         return extensionInfos;
      }
      // get requested capabilities for extensions
      String[] requestedCapabilities = getRequestedCapabilites(extensionInfos);
      Map<String, Boolean> capabilityValues = new HashMap<>();
      // If no extension gave a non-empty capability, the query is skipped and the map stays empty;
      // every extension is then dropped, because each one had a null or empty value.
      if (!ArrayUtils.isEmpty(requestedCapabilities)) {
         try {
            // A single query covers all requested properties across all matching service
            // instances.
            ResultSet resultSet = _queryService
                  .select(requestedCapabilities)
                  .from(ServiceInstance.class.getSimpleName())
                  .where("@instanceUuid",
                         PropertyPredicate.ComparisonOperator.IN, serverGuids)
                  .fetch();
            // Maps each "capability.*" name to whether every returned instance supports it.
            capabilityValues = extractCapabilityValues(requestedCapabilities, resultSet.getItems());
         } catch(Exception e) {
            // if there is problem executing the query we ignore the filter
            _logger.error("Error when doing filter based on capability: ", e);
            // On any query failure the list goes back unfiltered rather than empty.
            return extensionInfos;
         }
      }
      return filterExtensionsByCapability(extensionInfos, capabilityValues);
   }

   /**
    * Resolves each context object to its server GUID; null GUIDs are skipped, and the set merges
    * objects from the same server.
    */
   private Set<String> getServerGuids(Map<String, Object> filterContext) {
      Object contextObjects = filterContext.get(CONTEXT_OBJECTS);

      Object[] objectReferences = null;
      if (contextObjects instanceof Object[]) {
         objectReferences = (Object[]) contextObjects;
      } else {
         // A non-array value, including a single reference, is wrapped so the loop below handles
         // both shapes.
         objectReferences = new Object[] {contextObjects};
      }

      Set<String> serverGuids = new HashSet<>();
      for (Object contextObject : objectReferences) {
         String serverGuid = _objRefService.getServerGuid(contextObject);
         if (serverGuid != null) {
            serverGuids.add(serverGuid);
         }
      }

      // now serverGuids contains all applicable server guids.
      return serverGuids;
   }

   /**
    * For each requested capability return TRUE if it is supported by all service instances,
    * otherwise - FALSE
    */
   private static Map<String, Boolean> extractCapabilityValues(String[] requestedCapabilities,
                                                               List<ResourceItem> resourceItems) {
      // The value is an AND across instances: with two instances reporting capability.x as true
      // and 0, the result is true & false = false.
      Map<String, Boolean> capabilityValues = new HashMap<>();

      if (CollectionUtils.isNotEmpty(resourceItems)) {
         for (ResourceItem resourceItem : resourceItems) {
            for (String capabilityName : requestedCapabilities) {
               boolean isSupported = true;
               // Carries the value from earlier instances forward, so one false stays false.
               if (capabilityValues.containsKey(capabilityName)) { // do not override false
                  isSupported = capabilityValues.get(capabilityName);
               }
               Object capabilityValue = resourceItem.get(capabilityName);

               // Null and any type other than Boolean, Integer or Long count as unsupported;
               // numbers count as true when nonzero.
               boolean value = false;
               if (capabilityValue == null) {
                  value = false;
               } else if (capabilityValue instanceof Boolean) {
                  value = Boolean.TRUE.equals(capabilityValue);
               } else if (capabilityValue instanceof Integer) {
                  value = (Integer) capabilityValue != 0;
               } else if (capabilityValue instanceof Long) {
                  value = (Long) capabilityValue != 0l;
               }

               isSupported &= value;
               capabilityValues.put(capabilityName, isSupported);
            }
         }
      } else { // treat every capability as supported by default
         // An empty query result marks every requested capability as supported.
         for (String capabilityName : requestedCapabilities) {
            capabilityValues.put(capabilityName, true);
         }
      }
      return capabilityValues;
   }

   /**
    * Goes over each extension and constructs capability.* for each capability
    */
   private static String[] getRequestedCapabilites(List<ExtensionInfo> extensionInfos) {
      // A set, so "x" and "!x" across extensions ask for "capability.x" only once.
      Set<String> requestedCapabilities = new HashSet<>();
      for (ExtensionInfo extension : extensionInfos) {
         String capability = (String) extension.getMetadata().get(CAPABILITY);
         // Missing or empty values are logged and add nothing to the query.
         if (StringUtils.isEmpty(capability)) {
            _logger.error("Invalid metadata for extension info: " + extension.getId());
            continue;
         }
         // strip ! if such exists
         capability = StringUtils.stripStart(capability, NEGATION);
         String capabilityProperty = CAPABILITY_PREFIX + capability;
         requestedCapabilities.add(capabilityProperty);
      }
      return requestedCapabilities.toArray(new String[0]);
   }

   /**
    * For each extension's capability, check if such exists in capabilityMap and
    * is true. Negate capabilityValue comparison if there is negation sign.
    * Filter out the extensions which capability is NOT supported.
    */
   private static List<ExtensionInfo> filterExtensionsByCapability(List<ExtensionInfo> extensionInfos,
                                                                   Map<String, Boolean> capabilityMap) {
      List<ExtensionInfo> filteredExtensions = new ArrayList<>();
      for (ExtensionInfo extension : extensionInfos) {
         String capability = (String) extension.getMetadata().get(CAPABILITY);
         // Only null is dropped here; an empty value goes on as "capability." and, being absent
         // from the map, counts as unsupported.
         if (capability == null) {
            _logger.error("Invalid metadata for extension info: " + extension.getId());
            continue;
         }
         // Negation is detected before stripping; stripping then removes all leading "!"
         // characters.
         boolean isNegated = capability.startsWith(NEGATION);
         // strip ! if such exists
         capability = StringUtils.stripStart(capability, NEGATION);
         String capabilityProperty = CAPABILITY_PREFIX + capability;

         // A property missing from the map counts as unsupported.
         boolean isSupported = Boolean.TRUE.equals(capabilityMap.get(capabilityProperty));
         // negate with isNegated
         if (!(isNegated ^ isSupported)) {
            continue; // filtered out because 1 ^ 1 = 0 and 0 ^ 0 = 0
         }
         filteredExtensions.add(extension);
      }
      return filteredExtensions;
   }
}
