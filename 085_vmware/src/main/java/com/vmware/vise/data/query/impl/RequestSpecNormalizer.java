/*
 * Fills in defaults on each query of a request in place: a query with no result spec gets a new
 * one, and a query whose ordering is missing or has no ordering properties gets the default
 * ordering criteria. A null request fails validation, and a null or empty query array is left as
 * is.
 */
package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.ResultSpec;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;

final class RequestSpecNormalizer {

	public static void normalizeResultSpec(final RequestSpec requestSpec) {
		Validate.notNull(requestSpec);

		if (ArrayUtils.isEmpty(requestSpec.querySpec)) {
			return;
		}

		for (int i = 0; i < requestSpec.querySpec.length; i++) {
			final QuerySpec query = requestSpec.querySpec[i];
			assert query != null;
			if (query.resultSpec == null) {
				query.resultSpec = new ResultSpec();
			}
			if (query.resultSpec.order == null || ArrayUtils.isEmpty(query.resultSpec.order.orderingProperties)) {
				query.resultSpec.order = Utils.getDefaultOrderingCriteria();
			}
		}
	}
}
