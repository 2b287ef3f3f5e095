package com.vmware.vise.data.adapters.risetovise;

import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.adapters.core.translator.ViseResourceTypeResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Translates the CIS core property to Vise property.
 */
final class RiseToViseSelectClause {

   /**
    * Resource type whose properties are served by its child models.
    */
   private static final String ANY_NETWORK = "AnyNetwork";
   /**
    * Each child model gets its own spec, so the result carries whichever of these types supplied
    * the property.
    */
   private static final String[] ANY_NETWORK_CHILD_MODELS = new String[]{
         "Network",
         "OpaqueNetwork",
         "DistributedVirtualPortgroup"
   };

   /** Resource type whose properties are served by its child models. */
   private static final String HOST_NETWORK = "HostNetwork";
   private static final String[] HOST_NETWORK_CHILD_MODELS = new String[]{
         "Network",
         "OpaqueNetwork"
   };

   private static final String ANY_SUPERVISOR = "com.vmware.wcp.AnySupervisorModel";
   /**
    * Includes the aggregate model itself, so properties defined directly on it are also requested.
    */
   private static final String[] ALL_SUPERVISOR_MODELS =
         new String[]{
               "com.vmware.wcp.SupervisorModel",
               "com.vmware.wcp.ClusterModel",
               "com.vmware.wcp.AnySupervisorModel"
         };

   /**
    * Shared zero-length array; no caller can change its contents.
    */
   private static final PropertySpec[] EMPTY_PROPERTY_SPEC = new PropertySpec[]{};

   private final ViseResourceTypeResolver _typeResolver;

   RiseToViseSelectClause(ViseResourceTypeResolver typeResolver) {
      assert typeResolver != null;

      _typeResolver = typeResolver;
   }

   /**
    * Translates the given {@code property} into VISE property specs
    *
    * @param property the qualified RISE property
    * @return the VISE property specs; empty for special properties
    */
   PropertySpec[] toPropertySpecs(String property) {
      assert property != null;

      // Special properties are not VISE properties and are answered from the resource object.
      if (PropertyUtil.isSpecialProperty(property)) {
         return EMPTY_PROPERTY_SPEC;
      }

      // The model prefix of the qualified name picks the VISE type, which may be one of the
      // aggregated types below.
      String resourceModel =
            QualifiedProperty.forQualifiedName(property).getResourceModel();
      String resourceType = _typeResolver.toViseResourceType(resourceModel);
      return toPropertySpecs(Collections.singletonList(property),
            resourceType,
            null);
   }

   /**
    * Translates RISE properties to VISE properties spec. <p> There are two
    * translation approaches. For majority of the cases, we pick the {@code
    * resourceType} as the ViseType and map each of the {@code properties} to
    * VISE property: <code>rise property -> vise property</code> <p> For the
    * aggregated types ({@code AnyNetwork}, {@code HostNetwork} and the any
    * supervisor model) the model of each property is replaced with each of
    * the child models and a separate spec is built for every child VISE type:
    * <code>rise property -> vise type + vise property</code>
    *
    * @param properties the RISE properties
    * @param resourceType the VISE resource type
    * @param parameters the parameters set on each spec
    * @return the VISE property specs; empty if no property is translated
    */
   PropertySpec[] toPropertySpecs(List<String> properties,
         String resourceType,
         ParameterSpec[] parameters) {
      assert properties != null;

      if (properties.isEmpty()) {
         return EMPTY_PROPERTY_SPEC;
      }

      // Matched on the resolved VISE type, so the aggregated names must equal what the resolver
      // returns.
      if (ANY_NETWORK.equals(resourceType)) {
         return aggregatedSpec(properties,
               resourceType,
               parameters,
               ANY_NETWORK_CHILD_MODELS);
      } else if (HOST_NETWORK.equals(resourceType)) {
         return aggregatedSpec(properties,
               resourceType,
               parameters,
               HOST_NETWORK_CHILD_MODELS);
      } else if (ANY_SUPERVISOR.equals(resourceType)) {
         return aggregatedSpec(properties,
               resourceType,
               parameters,
               ALL_SUPERVISOR_MODELS);
      } else {
         return genericSpec(properties, resourceType, parameters);
      }
   }

   private PropertySpec[] aggregatedSpec(List<String> properties,
         String resourceType,
         ParameterSpec[] parameters,
         String[] childModels) {
      assert properties != null;
      assert resourceType != null;
      assert childModels != null;

      // At most one spec per child model; children with no translatable property are dropped.
      List<PropertySpec> specs = new ArrayList<>(childModels.length);

      for (String childModel : childModels) {
         // The model is swapped before translation, so a property on AnyNetwork becomes the same
         // simple property on Network, OpaqueNetwork and DistributedVirtualPortgroup.
         List<String> replacedProperties = replaceModel(properties, childModel);
         List<String> viseProps = toViseProperties(replacedProperties);
         String childType = _typeResolver.toViseResourceType(childModel);
         // A list of only special properties would give an empty name array, so no spec is added
         // for it.
         if (!viseProps.isEmpty()) {
            PropertySpec spec = newPropertySpec(childType, parameters, viseProps);
            specs.add(spec);
         }
      }
      // Returns the shared empty array instead of a new zero-length one.
      if (specs.isEmpty()) {
         return EMPTY_PROPERTY_SPEC;
      }
      return specs.toArray(new PropertySpec[specs.size()]);
   }

   private static PropertySpec[] genericSpec(List<String> properties,
         String resourceType,
         ParameterSpec[] parameters) {
      List<String> viseProps = toViseProperties(properties);
      // Property lists made only of special properties produce no spec at all.
      if (viseProps.isEmpty()) {
         return EMPTY_PROPERTY_SPEC;
      }
      PropertySpec spec = newPropertySpec(resourceType, parameters, viseProps);
      return new PropertySpec[]{spec};
   }

   private static PropertySpec newPropertySpec(String resourceType,
         ParameterSpec[] parameters,
         List<String> viseProps) {
      PropertySpec spec = new PropertySpec();
      spec.type = resourceType;
      spec.propertyNames = viseProps.toArray(new String[viseProps.size()]);
      // The same parameters array is set on every spec built from one call.
      spec.parameters = parameters;
      return spec;
   }

   private static List<String> toViseProperties(List<String> properties) {
      List<String> viseProps = new ArrayList<>(properties.size());
      for (String property : properties) {
         // Special properties are skipped here, so they never reach RiseToViseProperty.
         if (PropertyUtil.isSpecialProperty(property)) {
            continue;
         }
         String viseProperty = RiseToViseProperty.toViseProperty(property);
         viseProps.add(viseProperty);
      }
      return viseProps;
   }

   private static List<String> replaceModel(List<String> properties,
         String childModel) {
      List<String> replacedProperties = new ArrayList<>(properties.size());

      for (String property : properties) {
         // Special properties carry no model to replace and pass through unchanged, to be skipped
         // in translation.
         if (PropertyUtil.isSpecialProperty(property)) {
            replacedProperties.add(property);
         } else {
            QualifiedProperty qualifiedProperty =
                  QualifiedProperty.forQualifiedName(property);

            String replacedProperty =
                  QualifiedProperty
                        .forModelAndSimpleProperty(childModel,
                              qualifiedProperty.getSimpleProperty())
                        .toString();
            replacedProperties.add(replacedProperty);
         }
      }
      return replacedProperties;
   }

}
