package com.vmware.vise.search.transport;

import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vise.search.QueryExecutionDetails;
import com.vmware.vise.search.util.Disposable;

import java.io.InputStream;
import java.util.Collection;

/**
 * Container for the result of a query service query, along with an unmarshaller
 * for it.
 * The client is responsible for disposing the result after consuming, so it can
 * be done in a finally block.
 *
 */
public interface QueryServiceResult extends Disposable {

   /**
    * @return the responseStreams
    */
   Collection<InputStream> getResponseStreams();


   /**
    *
    * @return unmarshaller which can be used to unmarshall the query results
    */
   Unmarshaller getUnmarshaller();


   /**
    * Returns details about the query execution
    * @return the execution details
    */
   QueryExecutionDetails getQueryExecutionDetails();
}
