/*
 * Answers data-service queries for the Downloadable type by asking the DownloadService whether the
 * URI named in a query still has a stored downloadable. The constructor registers the adapter for
 * that single type name. getData then builds one ResultSet per QuerySpec, in the same order. A
 * query with an identity constraint yields one item whose resource object is its URI when
 * something is stored under it, and null otherwise.
 */
package com.vmware.vise.reporting.service.data;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.uri.resolve.DefaultUriSchemeUtil;
import com.vmware.vise.reporting.service.DownloadService;

import java.net.URI;

import org.apache.commons.lang3.Validate;

/**
 * Implementation of the {@link DataProviderAdapter} which provides the
 * support for requested {@link Downloadable} objects.
 */
public class DownloadableDataProviderAdapter implements DataProviderAdapter {

   /**
    * Evaluates to "Downloadable", the only type name passed to the registry.
    */
   public static final String DOWNLOADABLE_TYPE = Downloadable.class.getSimpleName();

   private DownloadService _downloadService;

   public DownloadableDataProviderAdapter(DataServiceExtensionRegistry dataServiceExtensionRegistry,
         DownloadService downloadService) {
      this._downloadService = downloadService;
      // _downloadService is assigned before registration, so it is already in place for any query
      // routed here.
      dataServiceExtensionRegistry.registerDataAdapter(this, getProvidedTypes());
   }

   private String[] getProvidedTypes() {
      return new String[] {DOWNLOADABLE_TYPE};
   }

   /**
    * Called to retrieve the downloadable data.
    *
    * @param request - incoming request for downloadable service object/resource in the queries
    *
    * @return a <code>Response</code> holding one result set per query
    */
   public Response getData(RequestSpec request) {
      Validate.notNull(request);

      QuerySpec[] querySpecs = request.querySpec;
      // Result sets line up with query specs by index, and a malformed spec leaves null at its
      // index instead of shortening the array.
      ResultSet[] resultSets = new ResultSet[querySpecs.length];
      for (int i = 0; i < querySpecs.length; i++) {
         resultSets[i] = processQuery(querySpecs[i]);
      }
      Response response = new Response();
      response.resultSet = resultSets;
      return response;
   }

   /**
    * Process the query and generate corresponding ResultSet
    * @param querySpec
    * @return ResultSet
    */
   private ResultSet processQuery(QuerySpec querySpec) {
      if (querySpec == null || querySpec.resourceSpec == null ||
            querySpec.resourceSpec.constraint == null) {
         // A null spec, resource spec or constraint gives a null entry rather than a ResultSet
         // carrying an error.
         return null;
      }

      ResultSet result = new ResultSet();
      result.queryName = querySpec.name;
      Constraint constraint = querySpec.resourceSpec.constraint;

      if (constraint instanceof ObjectIdentityConstraint) {
         ObjectIdentityConstraint consObjectById = (ObjectIdentityConstraint)constraint;
         // The constraint target is cast to URI, and DefaultUriSchemeUtil.getId gives the string
         // looked up in the DownloadService.
         URI reportUri = (URI) consObjectById.target;

         ResultItem resultItem = new ResultItem();
         // The item itself is always created; only its resourceObject tells whether the
         // downloadable exists.
         resultItem.resourceObject = _downloadService.getDownlodable(
                                           DefaultUriSchemeUtil.getId(reportUri)) != null ?
                                           reportUri : null;
         result.items = new ResultItem[] {resultItem};

      } else {
         // Any other constraint type yields a ResultSet carrying the error and no items instead of
         // throwing, so the other queries in the same request still get results.
         Exception e = new IllegalArgumentException("Invalid QuerySpec");
         result.error = e;
      }

      return result;
   }
}
