/*
 * Collects property values of objects reached through relations from a core result set, keyed by
 * the model key of each item that refers to them. For each relation, gatherRelatedObjectIds maps
 * each related object id to the keys of the items pointing at it. For each related-property info
 * of that relation, buildQueryFor builds one query over all those ids, and the shared executor
 * runs it. The private overload then copies every property of each returned object onto every item
 * key that referenced it, all into one multimap.
 */
package com.vmware.vise.data.adapters.core;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.internal.DynamicProviderResultSet;
import com.vmware.vise.data.query.util.QueryUtil;

import java.lang.reflect.Array;
import java.util.Collection;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Retrieves property values of related objects based on the related object ids
 * and the related properties.
 */
final class RelatedObjectPropertyValues {

    /**
     * Called once per related-property info of each relation that has at least one referenced id.
     */
    private final ViseQueryExecutor _queryExecutor;

    RelatedObjectPropertyValues(ViseQueryExecutor queryExecutor) {
        _queryExecutor = queryExecutor;
    }

    /**
     * Executes one query for properties of related objects per relation and
     * related property info.
     */
    Multimap<Object, PropertyValue> gatherRelatedPropertyValues(
            CoreQueryService queryService, ResultSet coreResult,
            Multimap<String, CoreRequest.RelatedPropertyInfo> relatedPropertyInfosByCoreRelation) {
        assert queryService != null;
        assert coreResult != null;
        assert relatedPropertyInfosByCoreRelation != null;

        // Returns an immutable empty multimap here, while the non-empty path returns a mutable
        // HashMultimap, so callers cannot rely on being able to add to the result.
        if (relatedPropertyInfosByCoreRelation.isEmpty()) {
            return ImmutableMultimap.of();
        }

        Multimap<Object, PropertyValue> relatedValuesByItemKey = HashMultimap.create();
        // Each relation key is looked up as a column name in coreResult's property list; a
        // relation with no such column yields no ids and is skipped.
        for (String relation : relatedPropertyInfosByCoreRelation.keySet()) {
            // A Multimap where the keys are related objectId and values are collection of the
            // current resourceItem keys related to this objectId property. Related object id -
            // multiple items keys is possible when several items refer to the same related object.
            Multimap<Object, Object> itemKeysByRelatedObjectId =
                    gatherRelatedObjectIds(coreResult, relation);
            // Skipping here avoids running a query whose constraint would combine zero ids.
            if (itemKeysByRelatedObjectId.isEmpty()) {
                continue;
            }

            Collection<CoreRequest.RelatedPropertyInfo> relatedViseProperties =
                    relatedPropertyInfosByCoreRelation.get(relation);
            // The key set removes duplicates, so two items referring to the same object add that
            // id to the constraint only once.
            Collection<Object> relatedObjectIds = itemKeysByRelatedObjectId.keySet();
            for (CoreRequest.RelatedPropertyInfo relatedPropertiesInfo : relatedViseProperties) {
                String[] viseProperties = relatedPropertiesInfo
                        .viseProperties
                        .toArray(new String[relatedPropertiesInfo.viseProperties.size()]);
                QuerySpec relatedPropertiesQuery = buildQueryFor(
                        relatedObjectIds, relatedPropertiesInfo.viseRelation, viseProperties);

                DynamicProviderResultSet relatedResultSet =
                        _queryExecutor.execute(queryService, relatedPropertiesQuery);
                // All queries write into the same multimap; HashMultimap does not store a
                // key/value pair equal to one already present.
                gatherRelatedPropertyValues(
                        relatedValuesByItemKey, itemKeysByRelatedObjectId, relatedResultSet);
            }
        }

        return relatedValuesByItemKey;
    }

    private void gatherRelatedPropertyValues(
            Multimap<Object, PropertyValue> relatedValuesByItemKey,
            Multimap<Object, Object> itemKeysByRelatedObjectId,
            DynamicProviderResultSet relatedResultSet) {

        // An empty or null item array leaves the accumulated values unchanged.
        if (ArrayUtils.isEmpty(relatedResultSet.items)) {
            // invalid object ids or no matches
            return;
        }

        for (ResultItem item : relatedResultSet.items) {
            // Items without an id or without properties cannot be attributed to any item key.
            if (item == null || ArrayUtils.isEmpty(item.properties)
                    || item.resourceObject == null) {
                continue;
            }
            // The returned resourceObject must equal the id taken from the core result; if nothing
            // matches, get returns an empty collection and the object's properties are silently
            // dropped.
            Collection<Object> itemKeys = itemKeysByRelatedObjectId.get(item.resourceObject);
            for (PropertyValue property : item.properties) {
                // Example: if items k1 and k2 both refer to object h, every property of h is
                // stored under both k1 and k2.
                for (Object itemKey : itemKeys) {
                    relatedValuesByItemKey.put(itemKey, property);
                }
            }
        }
    }

    /**
     * Finds related object ids (detected by resulting "current" property name)
     * and associates them with resourceObject keys.
     */
    static Multimap<Object, Object> gatherRelatedObjectIds(ResultSet resultSet, String relation) {
        // Values in each item are positional, aligned with this property list; indexOf gives -1
        // when the relation column is absent.
        int relatedObjectIdPosition = resultSet.getProperties().indexOf(relation);
        int modelKeyPosition = resultSet.getProperties().indexOf("@modelKey");

        if (relatedObjectIdPosition == -1) {
            return ImmutableMultimap.of();
        }

        Multimap<Object, Object> itemKeysByRelatedObjectId= HashMultimap.create();
        for (ResourceItem item : resultSet.getItems()) {
            // The relation column holds the related object id, and the @modelKey column holds the
            // item key used as the value.
            Object relatedObjectId = item.getPropertyValues().get(relatedObjectIdPosition);
            if (relatedObjectId == null) {
                continue;
            }

            // for array values only the first element is used
            if (relatedObjectId.getClass().isArray()) {
                // An empty array carries no id, so the item is left out.
                if (Array.getLength(relatedObjectId) == 0) {
                    continue;
                }

                // Example: a value of [a, b] is recorded as id a only.
                relatedObjectId = Array.get(relatedObjectId, 0);
            }

            Object modelKey = item.getPropertyValues().get(modelKeyPosition);
            itemKeysByRelatedObjectId.put(relatedObjectId, modelKey);
        }

        return itemKeysByRelatedObjectId;
    }

    /**
     * Builds a query with no result spec, so no paging or limit is requested; example: ids {h1,
     * h2} give one constraint matching h1 OR h2, with a single PropertySpec naming the relation
     * and properties.
     */
    static QuerySpec buildQueryFor(
            Collection<Object> objectIds, String relation, String... viseProperties) {

        Constraint constraint = QueryUtil.combineIntoSingleConstraint(
                objectIds.toArray(),
                Conjoiner.OR);

        PropertySpec spec = new PropertySpec();
        spec.relation = relation;
        spec.propertyNames = viseProperties;

        ResourceSpec resourceSpec = new ResourceSpec();
        resourceSpec.constraint = constraint;
        resourceSpec.propertySpecs = new PropertySpec[] {spec};

        QuerySpec query = new QuerySpec();
        query.resourceSpec = resourceSpec;
        return query;
    }
}
