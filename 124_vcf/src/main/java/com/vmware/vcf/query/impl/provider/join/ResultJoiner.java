package com.vmware.vcf.query.impl.provider.join;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.api.ResultSet.ResultError;
import com.vmware.vcf.query.api.ResultSet.ResultItem;
import com.vmware.vcf.query.impl.util.PropertyIndex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Operations that allow joining QuerySpec results from data providers of multi data provider queries
 */
@Slf4j
public final class ResultJoiner {
    private static final Logger dlog = new Dlogger(log);

    /**
     * Joins ResultSet elements from multiple data providers. It joins the provided results
     * according to the properties in the corresponding QuerySpec. The joined results are then
     * restricted to the resource ids specified in the restrictions. Only the queried properties
     * are retained, removing any auxiliary property that are queried to construct join element.
     *
     * A total count is returned if exactly one data provider returned it.
     *
     * @param resultList is the list of the results to be joined
     * @param queryList is the list of the queries whose result list is being joined
     * @param selection is the list of the resource ids that are selected (restrict)
     * @param projection is the list of the properties that are projected
     * @return the restricted and joined result
     */
    public static ResultSet joinResults(List<JoinableResultSet> resultList, List<QuerySpec> queryList,
                                        Collection<ResourceId> selection, List<String> projection) {
        // Each result must line up by position with the query that produced it.
        assert resultList.size() == queryList.size();

        return joinResultsByProperties(resultList, queryList.stream().map(QuerySpec::getProperties).toList(),
                selection, projection);
    }

    /**
     * Joins ResultSet elements from multiple data providers. It joins the provided results
     * according to the provided properties, which correspond element by element to the given
     * list of ResultSet. The joined ResultSet contains, for each resource identifier, the values
     * gathered from all the underlying ResultSets; if a primary result is present, only its
     * resource identifiers are kept. The result set is then restricted to the given
     * list of resource identifiers.
     * This method retains only the specified properties (projection), removing any auxiliary properties.
     *
     * A total count is returned if exactly one data provider returned it.
     *
     * @param resultList is the list of the results to be joined
     * @param propertiesList is the list of properties by which provider items are rendered
     *  (these should correspond element by element to the given list of ResultSet)
     * @param selection is the list of the resource ids that are selected (restrict)
     * @param projection is the list of the properties that are projected
     * @return the restricted and joined result
     */
    public static ResultSet joinResultsByProperties(List<JoinableResultSet> resultList,
            List<List<String>> propertiesList, Collection<ResourceId> selection,
            List<String> projection) {
        assert resultList.size() == propertiesList.size();

        // Create a map that associates each resource identifier with a map from the property (query name)
        // to the value (corresponding to the property in the join element)
        Map<ResourceId, Map<String, Object>> valuesByPropertiesById
            = getValuesByPropertiesById(resultList, propertiesList);

        List<ResultItem> items = new ArrayList<>();
        List<ResultError> errors = new ArrayList<>();
        List<Long> totalCounts = new ArrayList<>();
        // Errors from every provider are kept; only non-null total counts are collected.
        resultList.forEach(resultSet -> {
            errors.addAll(resultSet.getResultSet().getErrors());
            if (resultSet.getResultSet().getTotalCount() != null) {
                totalCounts.add(resultSet.getResultSet().getTotalCount());
            }
        });

        PropertyIndex propertyIndex = new PropertyIndex(projection);
        // Output order and membership follow selection, not provider order; selected ids that no
        // provider returned are dropped.
        for (ResourceId id : selection) {
            Map<String, Object> valuesByProperty = valuesByPropertiesById.get(id);
            if (valuesByProperty == null) {
                dlog.trace("Resource not found on data source (removed; non-existing): {}", id);
                continue;
            }
            // Properties not returned by any provider are projected as null, and auxiliary
            // properties outside projection are dropped.
            List<Object> values = projection.stream().map(valuesByProperty::get).collect(Collectors.toList());
            ResultItem item = new ResultItem(id, values, propertyIndex);
            items.add(item);
        }

        // More than one count cannot be combined, because each provider counted the same
        // resources.
        if (totalCounts.size() > 1) {
            throw new IllegalStateException("Unexpected number of DataProviders returning total count, maybe a wiring issue");
        }
        return ResultSet.builder()
                .items(items)
                .errors(errors)
                .totalCount(totalCounts.isEmpty() ? null : totalCounts.iterator().next())
                .build();
    }

    private static Map<ResourceId, Map<String, Object>> getValuesByPropertiesById(List<JoinableResultSet> joinableResultList, List<List<String>> propertiesList) {
        Map<ResourceId, Map<String, Object>> valuesByPropertiesById = new LinkedHashMap<>();
        List<ResourceId> primaryIds = new ArrayList<>();
        boolean hasPrimary = false;
        for (int i = 0; i < joinableResultList.size(); i++) {
            JoinableResultSet joinableResult = joinableResultList.get(i);
            List<String> properties = propertiesList.get(i);
            hasPrimary |= joinableResult.isPrimary();
            for (ResultItem item : joinableResult.getResultSet().getItems()) {
                if (joinableResult.isPrimary()) {
                    // This result was issued by the primary provider, thus it constitutes a valid key
                    primaryIds.add(item.getResourceId());
                }

                // Items from every provider with the same resource id are merged into one property
                // map.
                Map<String, Object> valuesByProperty = valuesByPropertiesById.computeIfAbsent(item.getResourceId(), __ -> new LinkedHashMap<>());
                for (String property : properties) {
                    Object value = item.get(property);
                    Object prev = valuesByProperty.put(property, value);
                    // Each property must come from exactly one provider; a second value for the
                    // same id and property would overwrite the first.
                    assert prev == null;
                }
            }
        }

        // With no primary result, every id seen from any provider is kept.
        if (!hasPrimary) {
            return valuesByPropertiesById;
        }

        // Reduce keys to those belonging to the primary provider only
        return primaryIds.stream()
                .collect(Collectors.toMap(k -> k, valuesByPropertiesById::get));
    }

    // Combination of a result set with whether it was returned by the primary provider or not.
    // Only the results from the primary provider are kept as initiator results, the ones
    // gathered from "enhancer" data providers are not.
    @Getter
    @RequiredArgsConstructor
    public static final class JoinableResultSet {
        @NonNull
        private final ResultSet resultSet;
        private final boolean primary;
    }
}
