package com.vmware.vcf.query.impl.provider.federation;

import com.vmware.vcf.dataservice.common.util.Result;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.util.PropertyIndex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Operations that allow merging ResultSets from streams belonging to different data sources
 */
final class ResultMerger {

    /**
     * Combines multiple ResultSet instances into one by concatenating the ResultItem elements
     * generated from the initial ResultSet instances and merging errors and total count metadata.
     * This method expects that the same query properties were requested from all the data sources.
     * Also, it derives the index of ResultSet.ResultItem values from the list passed through queryProperties.
     * @param results the list of results that should be merged
     * @param queryProperties the list of query properties
     * @param dataSourceIds ordered list with data source ids by which each Result is tagged
     * @param dataSourceNames ordered list with data source names by which each Result is tagged
     * @return the merged result
     */
    static ResultSet mergeResults(List<Result<ResultSet>> results, List<String> queryProperties,
            List<String> dataSourceIds, List<String> dataSourceNames) {
        // Each result is paired positionally with one id and one name; a size mismatch would
        // exhaust an iterator and throw NoSuchElementException.
        assert results.size() == dataSourceIds.size();
        assert results.size() == dataSourceNames.size();
        assert queryProperties != null;

        Iterator<String> dataSourceIdIterator = dataSourceIds.iterator();
        Iterator<String> dataSourceNameIterator = dataSourceNames.iterator();

        // With a single result its items keep their original property index, and no reindexing or
        // count summing happens.
        if (results.size() == 1) {
            // Special case: only one data source result, return it as is (or its error).
            Result<ResultSet> result = results.get(0);
            // A null value means the data source failed; its error is reported with total count 0
            // rather than null.
            if (result.getValue() == null) {
                return ResultSet.builder()
                        .items(Collections.emptyList())
                        .errors(List.of(new ResultSet.ResultError(result.getError(), dataSourceIdIterator.next(),
                                dataSourceNameIterator.next())))
                        .totalCount(0L)
                        .build();
            }

            return result.getValue();
        }

        List<ResultSet.ResultError> errors = new ArrayList<>();
        List<ResultSet.ResultItem> items = new ArrayList<>();
        List<Long> totalCounts = new ArrayList<>();

        for (Result<ResultSet> result : results) {
            String dataSourceId = dataSourceIdIterator.next();
            String dataSourceName = dataSourceNameIterator.next();
            ResultSet resultSet = result.getValue();
            // A failed source contributes only an error, and adds nothing to totalCounts, so it
            // does not null out the merged count.
            if (resultSet == null) {
                errors.add(new ResultSet.ResultError(result.getError(), dataSourceId, dataSourceName));
                continue;
            }

            // Given that all data sources are queried for all query properties, we need to compute the result index
            // given the query properties. This is because the aggregated index from the multiple data source is not
            // reusable.
            items.addAll(reindexItems(resultSet.getItems(), queryProperties));
            errors.addAll(resultSet.getErrors());
            totalCounts.add(resultSet.getTotalCount());
        }

        // If any successful source reported no total, the merged total is unknown (null);
        // otherwise the counts are summed, e.g. 3 + 5 gives 8.
        Long totalCount = totalCounts.contains(null)
                ? null
                : totalCounts.stream().mapToLong(Long::longValue).sum();
        return ResultSet.builder()
                .items(items)
                .errors(errors)
                .totalCount(totalCount)
                .build();
    }

    private static List<ResultSet.ResultItem> reindexItems(List<ResultSet.ResultItem> resultItems,
                                                          List<String> queryProperties) {
        // One index is shared by all rebuilt items, since every item carries values in
        // queryProperties order.
        PropertyIndex newPropertyIndex = new PropertyIndex(queryProperties);
        return resultItems.stream()
                .map(ri -> {
                    List<Object> propValues = new ArrayList<>();
                    for (String property : queryProperties) {
                        // A property absent from the source item yields whatever ResultItem.get
                        // returns for it, keeping positions aligned with the index.
                        propValues.add(ri.get(property));
                    }
                    return new ResultSet.ResultItem(ri.getResourceId(), propValues, newPropertyIndex);
                })
                .toList();
    }

}
