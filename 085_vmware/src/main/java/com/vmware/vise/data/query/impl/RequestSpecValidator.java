/*
 * Checks that a request is non-null and that each of its queries and their resource specs are
 * non-null, failing through Validate at the first null; a request with no queries passes.
 */
package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;

final class RequestSpecValidator {
	public static void validateRequest(final RequestSpec request) {
		Validate.notNull(request);

		if (ArrayUtils.isEmpty(request.querySpec)) {
			return;
		}

		for (final QuerySpec query : request.querySpec) {
			Validate.notNull(query);
			Validate.notNull(query.resourceSpec);
		}
	}
}
