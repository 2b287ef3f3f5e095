package com.vmware.vise.vim.data.adapters.search;

import com.vmware.vise.search.QuerySpec;
import com.vmware.vise.search.ResponseSpec;
import com.vmware.vise.search.transport.QueryService;
import com.vmware.vise.util.CustomCloneable;
import com.vmware.vise.util.ValidationUtil;

import java.util.Arrays;

/**
 * Class for representing a query request
 */
public class QueryRequest implements CustomCloneable {
   private final QuerySpec _querySpec;
   private final ResponseSpec _responseSpec;
   private final String _queryName;
   private final com.vmware.vise.data.query.QuerySpec _dsQuerySpec;
   /**
    * Not final; set only by getDeepCopy and buildQueryRequest, and null for requests made through
    * the constructor.
    */
   private QueryService _service;

   /**
    * Get the Search API query spec
    *
    * @return Search API query spec
    */
   public QuerySpec getQuerySpec() {
      return _querySpec;
   }

   /**
    * Get the Search API response spec
    *
    * @return Search API response spec
    */
   public ResponseSpec getResponseSpec() {
      return _responseSpec;
   }

   /**
    * Get the name of the query
    *
    * @return name of the query
    */
   public String getQueryName() {
      return _queryName;
   }

   /**
    * Get the Data API query spec. Should only be accessed to create the
    * resulting a Data API resultSet from the search API resultSet.
    *
    * @return Data API query spec
    */
   public com.vmware.vise.data.query.QuerySpec getDsQuerySpec() {
      return _dsQuerySpec;
   }

   /**
    * Get the query service that this query is associated with.
    *
    * @return query service that is associated with this query
    */
   public QueryService getQueryService() {
      return _service;
   }

   /**
    * The query name may be null; the three specs are required.
    */
   public QueryRequest(String queryName, QuerySpec qs, ResponseSpec rs,
         com.vmware.vise.data.query.QuerySpec dsQuerySpec) {
      if (qs == null) {
         throw new IllegalArgumentException("qs");
      }
      if (rs == null) {
         throw new IllegalArgumentException("rs");
      }
      if (dsQuerySpec == null) {
         throw new IllegalArgumentException("dsQuerySpec");
      }

      _queryName = queryName;
      _querySpec = qs;
      _responseSpec = rs;
      _dsQuerySpec = dsQuerySpec;
   }

   @Override
   public int hashCode() {
      // The data service spec and the query service are left out of the hash, matching equals.
      return Arrays.hashCode(new Object[] {_queryName, _querySpec, _responseSpec});
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }

      if (!(obj instanceof QueryRequest)) {
         return false;
      }

      QueryRequest other = (QueryRequest) obj;
      boolean sameQueryName = false;

      if (_queryName == null) {
         sameQueryName = other._queryName == null;
      } else {
         sameQueryName = _queryName.equals(other._queryName);
      }

      // Requests that differ only in their data service spec or query service compare equal.
      return sameQueryName && _querySpec.equals(other._querySpec) && _responseSpec.equals(other._responseSpec);
   }

   /**
    * Deep copy
    *
    * @return A deep copy of this QueryRequest object
    */
   @Override
   public QueryRequest getDeepCopy() {
      QuerySpec querySpec = _querySpec.getDeepCopy();
      ResponseSpec responseSpec = _responseSpec.getDeepCopy();
      // The data service spec is shared, not copied, between the original and the copy.
      com.vmware.vise.data.query.QuerySpec dsQuerySpec = _dsQuerySpec;
      QueryRequest requestCopy = new QueryRequest(_queryName, querySpec, responseSpec, dsQuerySpec);
      requestCopy._service = _service;
      return requestCopy;
   }

   /**
    * Utility method for building a new query request
    *
    * @param request
    *           the source QueryRequest from which the new one will be created
    * @param qs
    *           the QueryService that the new request is associated with
    * @return a new QueryRequest object initialized from the given QueryRequest
    *         and query service
    */
   public static QueryRequest buildQueryRequest(QueryRequest request, QueryService qs) {
      ValidationUtil.paramsNotNull(new Object[] {request});
      // Specs are shared with the source request, unlike getDeepCopy. Only the service differs.
      QueryRequest queryRequest = new QueryRequest(request.getQueryName(), request.getQuerySpec(),
            request.getResponseSpec(), request.getDsQuerySpec());
      // qs is not checked and may be null.
      queryRequest._service = qs;
      return queryRequest;
   }
}
