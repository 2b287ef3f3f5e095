package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.ResultSet;

/**
 * Holds a result set and additional info such as whether the result is sorted,
 * paged or both.
 */
public final class ResultSetInfo {
	private final ResultSet _resultSet;
	private final boolean _sorted;
	private final boolean _paged;

	private ResultSetInfo(ResultSet resultSet, boolean sorted, boolean paged) {
		_resultSet = resultSet;
		// Null items and a zero-length array are treated the same here.
		if (resultSet == null || resultSet.items == null || resultSet.items.length == 0) {
			_sorted = true;
			_paged = true;
		} else {
			_sorted = sorted;
			_paged = paged;
		}
	}

	/**
	 * Get a result set info object
	 *
	 * @param resultSet
	 *            the result set
	 * @param sorted
	 *            whether the resultSet is already sorted
	 * @param paged
	 *            whether the resultSet is already paged
	 * @return the result set info object
	 */
	public static ResultSetInfo getResultSetInfo(ResultSet resultSet, boolean sorted, boolean paged) {
		return new ResultSetInfo(resultSet, sorted, paged);
	}

	/**
	 * Get a result set info object
	 *
	 * @param resultSet
	 *            the result set
	 * @param sorted
	 *            whether the resultSet is already sorted
	 * @return the result set info object
	 */
	public static ResultSetInfo getResultSetInfo(ResultSet resultSet, boolean sorted) {
		// The two-argument form always treats the result as not yet paged.
		boolean paged = false;
		return new ResultSetInfo(resultSet, sorted, paged);
	}

	/**
	 * Get a result set info object out of another result set info object and a new result set.
	 * Pass value for whether sorted and paged properties are copied from old result set info object.
	 *
	 * @param original old result set info object
	 * @param resultSet the result set
	 * @return new result set info object
	 */
	public static ResultSetInfo getResultSetInfo(ResultSetInfo original, ResultSet resultSet) {
		// The flags are copied, but if the new result set is empty the constructor still forces
		// both to true.
		return new ResultSetInfo(resultSet, original.isSorted(), original.isPaged());
	}

	public ResultSet getResultSet() {
		return _resultSet;
	}

	public boolean isSorted() {
		return _sorted;
	}

	public boolean isPaged() {
		return _paged;
	}

	public int getItemCount() {
		if (_resultSet == null || _resultSet.items == null) {
			return 0;
		}
		return _resultSet.items.length;
	}

	/**
	 * Get an empty result set info object with a specified query name
	 *
	 * @param queryName the name of the query associated with this result set
	 * @return empty result set information
	 */
	public static ResultSetInfo newEmptyResultSetInfo(String queryName) {
		ResultSet rs = new ResultSet();
		// A null name becomes an empty string, so the result set always has a non-null query name.
		rs.queryName = (queryName == null) ? "" : queryName;
		boolean sorted = true;
		boolean paged = true;
		return ResultSetInfo.getResultSetInfo(rs, sorted, paged);
	}

	/**
	 * Get an empty result set info object
	 *
	 * @return empty result set information
	 */
	public static ResultSetInfo newEmptyResultSetInfo() {
		return newEmptyResultSetInfo(null);
	}

	/**
	 * Creates result with error for a query.
	 * @param error		the exception with the error
	 * @return the result set information containing an error
	 */
	public static ResultSetInfo createErrorResult(Exception error) {
		// An error result has no items, so it is marked sorted and paged and is skipped by later
		// sorting and paging.
		ResultSet resultSet = new ResultSet();
		resultSet.error = error;
		boolean sorted = true;
		boolean paged = true;
		return ResultSetInfo.getResultSetInfo(resultSet, sorted, paged);
	}
}
