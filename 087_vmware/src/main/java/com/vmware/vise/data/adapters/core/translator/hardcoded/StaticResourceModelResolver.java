package com.vmware.vise.data.adapters.core.translator.hardcoded;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableMap;
import com.vmware.vise.data.adapters.core.translator.CoreResourceModelResolver;
import com.vmware.vise.data.adapters.core.translator.ViseResourceTypeResolver;
import com.vmware.vise.search.model.ModelUtils;

import java.util.Map;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides access to a couple of static and hardcoded maps between {@link ViseResourceType VISE resource types}
 * and RISE {@link ResourceModel models}.
 *
 */
public final class StaticResourceModelResolver
			implements CoreResourceModelResolver, ViseResourceTypeResolver {
   private static final Logger _logger = LoggerFactory
            .getLogger(StaticResourceModelResolver.class);

   /**
    * Default model is needed for {@link SchemaService.getPropertyDescription}
    * method implementations and this seems the simplest though not the best
    * approach. Resolves the {@link ViseResourceType VISE resource types} to
    * <code>default</code> RISE {@link ResourceModel models}. Note that other
    * models might exist enriching the same type/resource (i.e.
    * Library/Library.Updated)
    */
   private static final Map<String, String> DEFAULT_MODELS_BY_TYPE = ImmutableMap
            .<String, String> builder()
            .put("com.vmware.content.Library",
                     "com.vmware.content.LibraryModel")
            .put("com.vmware.content.library.Item",
                     "com.vmware.content.library.ItemModel")
            .build(); 

   /**
    * Also hardcoded - all known entries
    */
   private static final Map<String, String> TYPE_BY_MODEL = ImmutableMap
            .<String, String> builder()
            .put("com.vmware.content.LibraryModel", "com.vmware.content.Library")
            .put("com.vmware.content.library.ItemModel", "com.vmware.content.library.Item")
            .put("com.vmware.content.type.ovf.OvfTemplate",
                     "com.vmware.content.library.Item")
            .put("com.vmware.vcenter.vm_template.LibraryItems.Info",
                     "com.vmware.content.library.Item")
            .put("com.vmware.cis.tagging.CategoryModel",
                     "com.vmware.cis.tagging.Category")
            .put("com.vmware.cis.tagging.TagModel", "com.vmware.cis.tagging.Tag")
            .put("com.vmware.cis.tagging.TagAssociationModel",
                     "com.vmware.cis.tagging.TagAssociation")
            .put("com.vmware.wcp.ClusterModel", "ClusterComputeResource")
            .put("com.vmware.wcp.ClusterNSXManagerModel", "ClusterComputeResource")
            .put("com.vmware.wcp.VsphereDistributedPortgroup",
                     "DistributedVirtualPortgroup")
            .put("com.vmware.wcp.VsphereDistributedPortgroupZones",
                     "DistributedVirtualPortgroup")
            .put("com.vmware.wcp.VpxdClusterComputeResourceModel",
                     "ClusterComputeResource")
            .put("com.vmware.wcp.VsanClusterModel", "ClusterComputeResource")
            .put("com.vmware.wcp.NodeModel", "HostSystem")
            .build();

   /**
    * Placeholder/archetype/fake/whatever types, that need to be 'aggregated'
    * into a core, existing, and usable type, that actually has
    * {@link ResourceModel}.
    */
   private static final ImmutableBiMap<String, String> CORE_MODELS_BY_VISE_TYPE = ImmutableBiMap
            .<String, String> builder()
            .put("ResourcePool", "AnyResourcePool")
            .put("ComputeResource", "AnyComputeResource")
            .put("DistributedVirtualSwitch", "AnyDistributedVirtualSwitch")
            .put("AuthenticationManager", "HostAuthenticationManager")
            .put("CacheConfigurationManager", "HostCacheConfigurationManager")
            .put("DatastoreSystem", "HostDatastoreSystem")
            .put("DiagnosticSystem", "HostDiagnosticSystem")
            .put("FirewallSystem", "HostFirewallSystem")
            .put("NetworkSystem", "HostNetworkSystem")
            .put("PciPassthruSystem", "HostPciPassthruSystem")
            .put("PowerSystem", "HostPowerSystem")
            .put("StorageSystem", "HostStorageSystem")
            .build();

   /**
    * Inverse view of the bimap, so each core model maps back to exactly one VISE type; the bimap
    * builder rejects duplicate values, which keeps this lookup unambiguous.
    */
   private static final Map<String, String> VISE_TYPES_BY_CORE_MODEL = CORE_MODELS_BY_VISE_TYPE
            .inverse();

   /**
    * VMODL2 names with no entry in DEFAULT_MODELS_BY_TYPE come back unchanged, and so do all other
    * names. For example "com.vmware.content.Library" gives "com.vmware.content.LibraryModel",
    * while "HostSystem" gives "HostSystem".
    */
   @Override
   public String getDefaultModel(String resourceType) {
      // Null and empty strings are rejected here with an exception, so the map lookups below never
      // see them.
      Validate.notEmpty(resourceType,
               "resourceType is required.");

      if (ModelUtils.isVmodl2Name(resourceType)) {
         // assumes that it's a ResourceModel name
         String defaultModel = DEFAULT_MODELS_BY_TYPE.get(resourceType);
         if (defaultModel == null) {
            _logger.debug(
                     "Assumes that the provided VISE type '{}' is also a RISE model.",
                     resourceType);
            defaultModel = resourceType;
         }
         return defaultModel;
      } else {
         // assumes it's a core type
         return resourceType;
      }
   }

   /**
    * Note that in this implementation unknown model names are passed-through.
    */
   @Override
   public String toCoreResourceType(String viseResourceType) {
      // A null argument simply finds no entry and is returned as it is.
      String aggregatedType = CORE_MODELS_BY_VISE_TYPE.get(viseResourceType);
      aggregatedType = (aggregatedType == null) ? viseResourceType
               : aggregatedType;
      return aggregatedType;
   }

   /**
    * Lookups run in a fixed order: the aggregated types come first, then TYPE_BY_MODEL, and
    * anything else passes through unchanged. For example "AnyResourcePool" gives "ResourcePool",
    * and "com.vmware.wcp.NodeModel" gives "HostSystem".
    */
   @Override
   public String toViseResourceType(String coreResourceModel) {
      // check domain aggregated classes first.
      String viseType = VISE_TYPES_BY_CORE_MODEL.get(coreResourceModel);
      if (viseType != null) {
         return viseType;
      }

      // Several models map to the same type here; for example, four wcp models all give
      // "ClusterComputeResource". So this direction cannot be inverted.
      viseType = TYPE_BY_MODEL.get(coreResourceModel);
      if (viseType != null) {
         return viseType;
      }

      // Unknown names pass through, so the result is never null unless the input was null.
      return coreResourceModel;
   }

}
