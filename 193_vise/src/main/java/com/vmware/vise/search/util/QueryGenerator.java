/*
 * Contract that builds a query string from a QuerySpec and a ResponseSpec.
 */
package com.vmware.vise.search.util;

import com.vmware.vise.search.QuerySpec;
import com.vmware.vise.search.ResponseSpec;

public interface QueryGenerator {
   public String generate(QuerySpec querySpec, ResponseSpec responseSpec);
}
