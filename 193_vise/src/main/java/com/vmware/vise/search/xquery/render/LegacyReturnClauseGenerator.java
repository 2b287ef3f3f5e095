package com.vmware.vise.search.xquery.render;

import com.vmware.vise.search.OrderingCriteria;
import com.vmware.vise.search.OrderingPropertySpec;
import com.vmware.vise.search.PropertySpec;
import com.vmware.vise.search.ResponseSpec;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.metadata.RelationDescriptor;
import com.vmware.vise.search.model.ModelUtils;
import com.vmware.vise.search.util.Renderer;
import com.vmware.vise.search.xquery.VarRefExpression;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * The legacy return clause generator, which ensures that the generation of
 * the return part of the query only depends on non-vmodl2 metadata.
 */
public final class LegacyReturnClauseGenerator
   implements ReturnClauseGenerator
{
   private final MetadataDirectory  _metadataDirectory;
   private final RendererFactory _rendererFactory;

   /**
    * Constructs a legacy return clause generator
    *
    * @param metadataDirectory non-null metadata directory
    * @param rendererFactory non-null renderer factory
    */
   public LegacyReturnClauseGenerator(MetadataDirectory metadataDirectory,
         RendererFactory rendererFactory)
   {
      _metadataDirectory = metadataDirectory;
      _rendererFactory = rendererFactory;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vise.search.xquery.render.ReturnClauseGenerator#generate(com.vmware
    * .vise.search.ResponseSpec)
    */
   @Override
   public String generate(ResponseSpec responseSpec)
   {
      // The filtered spec is passed on instead of the caller's, so vmodl2 properties never reach
      // the single model generator; the caller's spec is left as it was.
      ResponseSpec compatResponseSpec = toCompatResponseSpec(responseSpec);

      // A new single model generator is created for each call
      ReturnClauseGenerator baseGen = new SingleModelReturnClauseGenerator(
            _metadataDirectory, _rendererFactory, null);
      // The item count is always taken over the unfiltered, unpaged "targetSet" variable, so it
      // counts targets and not returned items.
      Renderer itemCountClause =
            _rendererFactory.newItemCountClauseRenderer(new VarRefExpression(
                  "targetSet"));

      // The item count clause follows the return clause on its own line.
      return baseGen.generate(compatResponseSpec) + '\n'
            + itemCountClause.render();
   }

   /* Create a new response spec omitting properties from a different model */
   private ResponseSpec toCompatResponseSpec(ResponseSpec responseSpec)
   {
      OrderingCriteria orderingCriteria = responseSpec.orderingCriteria;
      OrderingPropertySpec[] orderingProperties;
      boolean orderingModified;

      // With no ordering or no ordering properties the ordering is left untouched and does not on
      // its own cause a copy.
      if (orderingCriteria != null
            && !ArrayUtils.isEmpty(orderingCriteria.applicableProperties))
      {
         // Remove non-vmodl1 properties from order properties spec.
         orderingProperties = extractCompatPropSpecs(
               orderingCriteria.applicableProperties,
               OrderingPropertySpec.class);
         // Reference comparison is deliberate: extractCompatPropSpecs returns the same array only
         // when nothing was dropped or narrowed.
         orderingModified =
               orderingProperties != orderingCriteria.applicableProperties;
      }
      else
      {
         orderingProperties = null;
         orderingModified = false;
      }

      PropertySpec[] propertiesToRetrieve;
      boolean returnModified;

      if (!ArrayUtils.isEmpty(responseSpec.propertiesToRetrieve))
      {
         // Remove non-vmodl1 properties from the properties to return
         propertiesToRetrieve = extractCompatPropSpecs(
               responseSpec.propertiesToRetrieve,
               PropertySpec.class);
         returnModified =
               propertiesToRetrieve != responseSpec.propertiesToRetrieve;
      }
      else
      {
         propertiesToRetrieve = responseSpec.propertiesToRetrieve;
         returnModified = false;
      }

      // The deep copy is made only when something was filtered, so an all-vmodl1 spec is returned
      // as the same object.
      if (orderingModified || returnModified)
      {
         // The response spec has been modified because of different models
         ResponseSpec filteredRespSpec = responseSpec.getDeepCopy();
         filteredRespSpec.propertiesToRetrieve = propertiesToRetrieve;

         // orderingProperties is null only when the ordering was not modified, so it is assigned
         // here only when filtering changed it.
         if (filteredRespSpec.orderingCriteria != null)
         {
            filteredRespSpec.orderingCriteria.applicableProperties =
                  orderingProperties;
         }

         return filteredRespSpec;
      }
      else
      {
         return responseSpec;
      }
   }

   /**
    * Returns the given array itself when every spec is kept unchanged, otherwise a new array of
    * specType; callers rely on this identity to detect changes.
    */
   private <T extends PropertySpec> T[]
      extractCompatPropSpecs(T[] propertySpecs, Class<T> specType)
   {
      if (ArrayUtils.isEmpty(propertySpecs))
      {
         return propertySpecs;
      }

      List<T> compatSpecs = new ArrayList<>(propertySpecs.length);
      boolean specsModified = false;

      for (T propSpec : propertySpecs)
      {
         // Specs without properties carry nothing to filter and are kept as they are.
         if (ArrayUtils.isEmpty(propSpec.properties))
         {
            compatSpecs.add(propSpec);
         }
         else
         {
            // Find the effective provider type (or the property)
            String effectiveProviderType = propSpec.providerType;

            if (!StringUtils.isEmpty(propSpec.relationship))
            {
               // Resolves each relation hop from the provider type; the last hop gives the type
               // the properties are looked up on.
               RelationDescriptor[] relationshipHops = MetadataUtil
                     .getRelationshipHops(_metadataDirectory,
                           propSpec.providerType,
                           propSpec.relationship);
               assert relationshipHops != null;

               // Discard *all* relationship properties if any of the
               // relationship reference VMODL2 property
               if (hasVmodl2Relationships(relationshipHops))
               {
                  // Skip the whole property spec
                  continue;
               }

               // Get the type of the last relationship in the hop
               RelationDescriptor lastHop =
                     relationshipHops[relationshipHops.length - 1];
               // Properties of a related object are checked against the target type of the last
               // hop, not the spec's provider type.
               effectiveProviderType =
                     MetadataUtil.getTargetType(lastHop, _metadataDirectory);
            }

            String[] filteredProps =
                  extractCompatProperties(propSpec.properties,
                        effectiveProviderType);
            T compatSpec;

            // Same array means every property was kept, so the original spec is reused without a
            // copy.
            if (filteredProps == propSpec.properties)
            {
               compatSpec = propSpec;
            }
            else
            {
               // Copy the spec so that the original keeps its properties
               @SuppressWarnings("unchecked")
               T copy = (T) propSpec.getDeepCopy();
               copy.properties = filteredProps;
               compatSpec = copy;
               specsModified = true;
            }

            compatSpecs.add(compatSpec);
         }
      }

      // A skipped relationship spec shortens the list, so a size mismatch also counts as a change
      // even when no spec was copied.
      if (!specsModified && compatSpecs.size() == propertySpecs.length)
      {
         return propertySpecs;
      }
      else
      {
         // The array has the runtime type of the given spec type
         @SuppressWarnings("unchecked")
         T[] result = (T[]) Array.newInstance(specType, compatSpecs.size());
         return compatSpecs.toArray(result);
      }
   }

   /**
    * Returns the given array itself when all properties are kept; otherwise a new array holding
    * only the kept ones, possibly empty.
    */
   private String[] extractCompatProperties(String[] properties,
         String providerType)
   {
      assert (properties != null);

      List<String> filteredProps = new ArrayList<>(properties.length);

      for (String prop : properties)
      {
         // Check if qualified property was specified
         String qualifierModel = ModelUtils.getResourceModel(prop);

         // A property qualified with a resource model is always dropped; only unqualified
         // properties are looked up and may be kept.
         if (qualifierModel == null)
         {
            PropertyDescriptor propDesc =
                  _metadataDirectory.getPropertyDescriptor(prop, providerType);

            // A property with any dependency in a vmodl2 resource model is dropped even though its
            // own name is unqualified.
            if (!ModelUtils.hasVmodl2Name(propDesc
                  .getDependencyResourceModels()))
            {
               // Include the property only if none of its dependencies
               // belongs to a vmodl2 resource model
               filteredProps.add(prop);
            }
         }
      }

      // Nothing was dropped, so the same array is returned to signal "unchanged" to the caller.
      if (filteredProps.size() == properties.length)
      {
         return properties;
      }
      else
      {
         return filteredProps.toArray(new String[filteredProps.size()]);
      }
   }

   private boolean hasVmodl2Relationships(RelationDescriptor[] relationships)
   {
      for (RelationDescriptor relation : relationships)
      {
         if (isVmodl2Relation(relation))
         {
            return true;
         }
      }

      return false;
   }

   private boolean isVmodl2Relation(RelationDescriptor relation)
   {
      // A relation counts as vmodl2 when its property name carries a resource model qualifier.
      return ModelUtils.getResourceModel(relation.getPropertyName()) != null;
   }
}
