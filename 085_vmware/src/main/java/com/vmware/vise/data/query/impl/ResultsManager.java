/*
 * Post-processes the results of each query. It first sorts every result not yet marked sorted,
 * then pages results that are not pending, and finally lays the result sets out in the request's
 * query order. Queries in the pending set are sorted only partially and re-marked unsorted and
 * unpaged, and paging skips them. Both steps replace entries in the caller's map in place, and
 * sorting runs before paging because paging reads the sorted flag.
 */
package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.OrderingCriteria;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.util.ResultItemComparator;
import com.vmware.vise.data.query.util.ResultUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Takes care of sorting, paging and reordering results per query order
 */
final class ResultsManager {
	private static Log _logger = LogFactory.getLog(ResultsManager.class);

	/**
	 * Only static methods, so no instances are created.
	 */
	private ResultsManager() {
	}

	/**
	 * Applies sorting and paging to the given results
	 *
	 * @param results the results to process
	 * @param queriesPendingFurtherSorting the queries that are pending further sorting
	 * @return the given results after sorting and paging is applied.
	 */
	static Map<QuerySpec, ResultSetInfo> applyResultSpecsToResults(
		Map<QuerySpec, ResultSetInfo> results, Set<QuerySpec> queriesPendingFurtherSorting) {
	    // Sorting first lets paging see the updated sorted flags, since an unsorted result with an
	    // offset is not paged.
	    sortResults(results, queriesPendingFurtherSorting);
	    pageResults(results, queriesPendingFurtherSorting);
		return results;
	}

	/**
	 * Orders the results per a specific query sequence order
	 *
	 * @param querySpecs	the query sequence
	 * @param results		the data that needs to be ordered
	 * @return	the result set array in order per query sequence
	 */
	static ResultSet[] orderResultsPerQueryOrder(QuerySpec[] querySpecs, Map<QuerySpec, ResultSetInfo> results) {
		// Missing queries or results give a single error result set rather than one set per query.
		if (querySpecs == null || querySpecs.length == 0 || results == null || results.size() == 0) {
			final ResultSet rs = new ResultSet();
			rs.error = new Exception(Utils.getLocalizedString("error.invalidResult"));
			return new ResultSet[] { rs };
		}
		ArrayList<ResultSet> orderedResultSet = new ArrayList<ResultSet>();

		for (QuerySpec query : querySpecs) {
			ResultSetInfo result = results.get(query);
			ResultSet resultSet = null;
			// A query with no entry gets an empty placeholder named after it, so the array keeps
			// one set per query in request order.
			if (result == null) {
				_logger.warn("No matching result set found for query - " + query.name);
				resultSet = new ResultSet();
				resultSet.queryName = query.name;
				resultSet.items = new ResultItem[0];
				resultSet.totalMatchedObjectCount = 0;
			} else {
				resultSet = result.getResultSet();
			}
			orderedResultSet.add(resultSet);
		}

		return orderedResultSet.toArray(new ResultSet[orderedResultSet.size()]);
	}

	// gets sorted result when needed
	private static void sortResults(Map<QuerySpec, ResultSetInfo> results, Set<QuerySpec> queriesPendingFurtherSorting) {
		assert results != null;
		// Replacing the value of an existing key is not a structural change, so iterating the key
		// set while putting stays valid.
		for (QuerySpec qSpec : results.keySet()) {
			ResultSetInfo result = results.get(qSpec);
			if (result.isSorted()) {
				continue;
			}

			ResultSetInfo sortedResult = getSortedResult(qSpec, result, queriesPendingFurtherSorting.contains(qSpec));
			results.put(qSpec, sortedResult);
		}
	}

	private static ResultSetInfo getSortedResult(final QuerySpec qSpec, final ResultSetInfo result, boolean isPartialSort) {
		assert qSpec != null;
		ResultSpec resultSpec = qSpec.resultSpec;
		// With no result spec, the result comes back unchanged and stays marked unsorted.
		if (resultSpec == null) {
			return result;
		}
		OrderingCriteria orderingCriteria = resultSpec.order;
		if (orderingCriteria == null) {
			orderingCriteria = Utils.getDefaultOrderingCriteria();
		}
		return sortBySpec(result, orderingCriteria, isPartialSort);
	}

	private static ResultSetInfo sortBySpec(ResultSetInfo result, OrderingCriteria order, boolean isPartialSort) {
		assert result != null;
		assert order != null;

		// Sorts the item array of the existing result set in place, so the returned info shares
		// that same array.
		Arrays.sort(result.getResultSet().items, new ResultItemComparator(order));

		// A partial sort gives sorted false and paged false, so a pending query is sorted and
		// paged again later; a full sort gives sorted true and keeps the previous paged flag.
		ResultSetInfo sortedResult = ResultSetInfo.getResultSetInfo(result.getResultSet(), !isPartialSort,
			isPartialSort ? false : result.isPaged() /* whether paged */);

		return sortedResult;
	}

	private static void pageResults(final Map<QuerySpec, ResultSetInfo> results, final Set<QuerySpec> queriesPendingFurtherSorting) {
		for (QuerySpec qSpec : results.keySet()) {
			// Pending queries are left unpaged because their order is not final yet.
			if (queriesPendingFurtherSorting.contains(qSpec)) {
				continue;
			}

			ResultSpec resultSpec = qSpec.resultSpec;

			ResultSetInfo result = results.get(qSpec);
			// An unsorted result with no offset or an offset of 0 does not stop here and may still
			// be paged.
			if (!result.isSorted() && isOffsetSpecified(resultSpec)) {
				_logger.warn("Result could not be paged because it "
					+ "is unsorted and the resultSpec specifies an offset "
					+ "greater than zero.");
				continue;
			}

			if (result.isPaged()) {
				continue;
			}

			// Paging acts on the existing result set object, which is reused in the new entry;
			// only when it reports paging is the entry re-marked paged, with its sorted flag kept.
			boolean resultPaged = ResultUtil.pageResult(result.getResultSet(), resultSpec);
			if (resultPaged) {
				ResultSetInfo pagedResult = ResultSetInfo.getResultSetInfo(result.getResultSet(), result.isSorted(), true);
				results.put(qSpec, pagedResult);
			}
		}
	}

	private static boolean isOffsetSpecified(final ResultSpec resultSpec) {
		// A null spec, a null offset or an offset of 0 or less all count as no offset; an offset
		// of 5 counts, an offset of 0 does not.
		return !(resultSpec == null || resultSpec.offset == null || resultSpec.offset <= 0);
	}
}
