package com.vmware.vise.data.adapters.core.translator;

import com.google.common.base.Function;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.adapters.core.CoreQueryService;
import com.vmware.vise.data.adapters.core.QueryContext;
import com.vmware.vise.data.adapters.core.ReferenceConverter;
import com.vmware.vise.data.adapters.core.RequestPropertyValidator;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Resolves a {@link TranslationResult} to the list of {@code modelKey}s (ids of all the queried objects), by which the
 * resource nodes provide access to the VMOMI object referenced.
 */
public final class InverseRelationshipResolver implements
   Function<CoreQueryService, Map<String, TranslationResult>> {

   private static final Logger _logger = LoggerFactory.getLogger(InverseRelationshipResolver.class);

   private final String _currentObjectType;
   private final RequestPropertyValidator _propertyValidator;
   private final CoreResourceModelResolver _resourceModelResolver;
   private final Multimap<String, String> _relationshipsByRelatedType;
   private final Map<String, TranslationResult> _relatedObjectsByType;
   private final QueryContext _queryContext;

   /**
    * @param currentObjectType the clients requests the set of objects of this type (determined by the object type of the
    *    relationship property used in the queries)
    * @param relationshipsByRelatedType the relationships to be switched, keyed by the types of the objects specified
    *    by {@code relatedObjectsByType}
    * @param relatedObjectsByType the related objects, keyed by their type
    */
   public InverseRelationshipResolver(
      RequestPropertyValidator propertyValidator,
      CoreResourceModelResolver resourceModelResolver,
      String currentObjectType,
      Multimap<String, String> relationshipsByRelatedType,
      Map<String, TranslationResult> relatedObjectsByType,
      QueryContext queryContext) {

      _propertyValidator = propertyValidator;
      _resourceModelResolver = resourceModelResolver;
      _currentObjectType = currentObjectType;
      _relationshipsByRelatedType = relationshipsByRelatedType;
      _relatedObjectsByType = relatedObjectsByType;
      _queryContext = queryContext;
   }

   @Override
   public Map<String, TranslationResult> apply(CoreQueryService queryService) {
      final TranslatorTools.Select select = new TranslatorTools.Select(
         "RelationalConstraint",
         _propertyValidator,
         _resourceModelResolver,
         queryService);
      // This is a HashMultimap, so the same id reached through several relationships or related
      // types is kept only once per resource type.
      final Multimap<String, Object> modelKeysByType = HashMultimap.create();

      for (final Map.Entry<String, TranslationResult> entry : _relatedObjectsByType.entrySet()) {
         final String relatedType = entry.getKey();
         final Collection<String> relationships = _relationshipsByRelatedType.get(relatedType);
         // Related types with no relationship to switch add nothing and trigger no query.
         if (relationships.isEmpty()) {
            continue;
         }

         final String[] relationshipsArr = relationships.toArray(new String[relationships.size()]);
         // The select is run over the related objects, and the relationship properties are read
         // back from it. Their values are the ids of the objects of the current type.
         final ResultSet currentObjects = select.execute(_queryContext, relatedType, entry.getValue(), relationshipsArr);

         List<Object> currentObjectIds = getProperties(currentObjects, relationships);
         // Relationship values may be single ids, collections or arrays. They are flattened to
         // distinct, non-null ids, and first-seen order is kept.
         currentObjectIds = flattenForInclusionComparison(currentObjectIds);
         _logger.trace("Inverse RelationalConstraint translated to set of object ids: {}", currentObjectIds);

         for (Object objectId : currentObjectIds) {
            final String resourceType;
            // An explicit current type takes precedence over any type derived from the id. Without
            // one, only MoRef and URI ids can be typed, and any other id fails the whole
            // resolution.
            if (_currentObjectType != null) {
               // Incoming filter returns object of specific type.
               resourceType = _currentObjectType;
            } else if (objectId instanceof ManagedObjectReference || objectId instanceof URI) {
               // ID is either MoRef or URI
               resourceType = ReferenceConverter.getResourceObjectType(objectId);
            } else {
               throw new UnsupportedOperationException(String.format(
                  "Unable to determine object type for: [%s] returned by: %s", objectId, relationships));
            }

            modelKeysByType.put(resourceType, objectId);
         }
      }

      // post-processing is needed to verify that if a resource object type has defined a default resource model, then
      // that resource model is also supported. Results for types (or models) not supported will be dropped in order
      // to perform resource models filtering
      final Map<String, TranslationResult> resultsByType = new HashMap<String, TranslationResult>(modelKeysByType.keySet().size());

      for (String resourceType : modelKeysByType.keySet()) {
         // Each type becomes a @modelKey equality filter over all of its collected ids.
         TranslationResult result = TranslatorTools.toEqualityPredicateResult(
            "@modelKey", modelKeysByType.get(resourceType), false, _queryContext);

         // check if this resource type has defined a default resource model
         if (resourceType != null) {
            // A type whose default model is unsupported, or whose model lookup fails, is dropped
            // from the result without an error. Its objects are therefore filtered out.
            try {
               String defaultModel = _resourceModelResolver.getDefaultModel(resourceType);
               if (!_propertyValidator.isModelSupported(defaultModel)) {
                  _logger.warn("Model '{}' extracted for type '{}' is not supported", defaultModel, resourceType);
                  continue;
               }
            } catch (Exception e) {
               _logger.warn("Failed to retrieve model for type '{}'", resourceType);
               continue;
            }
         }

         resultsByType.put(resourceType, result);
      }

      return resultsByType;
   }

   private static List<Object> flattenForInclusionComparison(List<Object> values) {
      assert values != null;

      final Set<Object> flattened = new LinkedHashSet<Object>(values.size());
      for (Object value : values) {
         if (value == null) {
            continue;
         }

         if (value instanceof Collection<?>) {
            flattened.addAll((Collection<?>)value);
         } else if (value.getClass().isArray()) {
            // This cast is valid only for object arrays. An array of primitives here would throw
            // ClassCastException.
            flattened.addAll(Arrays.asList((Object[]) value));
         } else {
            flattened.add(value);
         }
      }

      return new ArrayList<Object>(flattened);
   }

   private static List<Object> getProperties(ResultSet resultSet, Collection<String> columns) {
      final List<Object> allValues = new ArrayList<Object>();
      for (final String column : columns) {
         allValues.addAll(ResultSetTable.getProperty(resultSet, column));
      }
      return allValues;
   }
}
