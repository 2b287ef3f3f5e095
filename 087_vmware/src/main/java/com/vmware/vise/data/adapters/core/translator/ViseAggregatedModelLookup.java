/*
 * Answers questions about aggregated models by delegating to the core AggregatedModelLookup, and
 * maps their child models to VISE resource types through the resolver. A resource type counts as
 * aggregated only when its own name is in the set of all aggregated models, so the type and the
 * model share a name. Both the child-type listing and the child-model search walk the children of
 * a model and resolve each one to a resource type.
 */
package com.vmware.vise.data.adapters.core.translator;

import com.vmware.cis.data.internal.provider.ext.aggregated.AggregatedModelLookup;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

/**
 * Provides access to :
 * <ul>
 * <li>Lookup of knowledge about aggregated models</li>
 * <li>Translation to VISE resource types.</li>
 * </ul>
 */
public final class ViseAggregatedModelLookup {
   private final AggregatedModelLookup _aggregatedModelLookup;
   private final ViseResourceTypeResolver _viseResourceTypeResolver;

   public ViseAggregatedModelLookup(
         AggregatedModelLookup aggregatedModelLookup,
         ViseResourceTypeResolver viseResourceTypeResolver) {
      assert aggregatedModelLookup != null;
      assert viseResourceTypeResolver != null;

      _aggregatedModelLookup = aggregatedModelLookup;
      _viseResourceTypeResolver = viseResourceTypeResolver;
   }

   public Set<String> getChildrenOfAggregatedModel(String aggregatedModel) {
      return _aggregatedModelLookup.getChildrenOfAggregatedModel(aggregatedModel);
   }

   public Set<String> getAllAggregatedModels() {
      return _aggregatedModelLookup.getAllAggregatedModels();
   }

   public Set<String> getChildrenOfAggregatedType(String resourceType) {
      assert resourceType != null;
      Optional<String> model = getAggregatedModelOfType(resourceType);
      if (!model.isPresent()) {
         return Collections.emptySet();
      }
      // Insertion order is kept, and child models that resolve to the same type collapse into one
      // entry.
      Set<String> childTypes = new LinkedHashSet<>();
      for (String childModel : getChildrenOfAggregatedModel(model.get())) {
         String childType = _viseResourceTypeResolver.toViseResourceType(childModel);
         childTypes.add(childType);
      }
      return Collections.unmodifiableSet(childTypes);
   }

   public Optional<String> getAggregatedModelOfType(String resourceType) {
      assert resourceType != null;
      // Example: if the aggregated models are {A, B}, type A gives Optional.of("A") and type C
      // gives empty.
      return getAllAggregatedModels().contains(resourceType) ? Optional.of(resourceType) : Optional.empty();
   }

   /**
    * Finds the child model of the aggregated model which maps to the given resource type.
    *
    * @param aggregatedModel
    *           An aggregated model whose child models are to be filtered
    * @throws IllegalStateException
    *            if more than one child model maps to the resource type
    */
   public Optional<String> getChildModelOfType(String aggregatedModel, String resourceType) {
      assert aggregatedModel != null;
      assert resourceType != null;
      Set<String> childModels = new LinkedHashSet<>();
      for (final String childModel : getChildrenOfAggregatedModel(aggregatedModel)) {
         String childType = _viseResourceTypeResolver.toViseResourceType(childModel);
         if (resourceType.equals(childType)) {
            childModels.add(childModel);
         }
      }

      // A type resolved from two child models is ambiguous, so the method fails instead of picking
      // one; a single match gives that model, and no match gives empty.
      if (childModels.size() > 1) {
         throw new IllegalStateException(
               String.format(
                     "Found multiple child models %s of the same type %s for an aggregated model %s.",
                     childModels, resourceType, aggregatedModel));
      }

      return childModels.isEmpty() ? Optional.empty() : Optional.of(childModels.iterator().next());
   }

}
