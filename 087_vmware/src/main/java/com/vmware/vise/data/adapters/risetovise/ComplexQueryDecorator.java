package com.vmware.vise.data.adapters.risetovise;

import com.vmware.cis.data.api.ResultSet;

/**
 * Rewrites a ComplexQuery, then adapts the source ResultSet to match the rewrite.
 */
interface ComplexQueryDecorator {

   Decorated decorate(ComplexQuery query);

   interface Decorated {
      ResultSet getResultSet(ResultSet sourceResultSet);
      ComplexQuery getComplexQuery();
   }
}
