package com.vmware.vise.data.query.transform;

import com.vmware.vise.data.query.QuerySpec;

import java.util.List;
import java.util.Map;

/**
 * Rewrites query specs before they run. A result that reports no transformation carries the input
 * unchanged.
 */
public interface DataTransformer {
   
   /**
    * Transforms the given query.
    * @param querySpec the queryspec to transform
    * @return transformation result
    */
   Transformer.Result<QuerySpec> transformQuery(QuerySpec querySpec);
   
   /**
    * Transforms the given queries.
    * @param querySpecs the queries to transform
    * @return map of query to transformation result
    */
   Map<QuerySpec, Transformer.Result<QuerySpec>> transformQueries(
      List<QuerySpec> querySpecs);
}
