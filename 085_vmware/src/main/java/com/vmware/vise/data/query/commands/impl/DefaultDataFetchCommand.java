/*
 * Runs a data model query against a DataService. A RequestProcessor builds the request spec from
 * the model class, constraint and parameters. The service's result sets go with that same
 * RequestProcessor to a ResponseProcessor, which produces the model instances. The entity overload
 * ORs the entities into one constraint and delegates with no parameters. A null model class
 * throws. A null constraint, null entities or an empty entity array is logged and yields an empty
 * set instead.
 */
package com.vmware.vise.data.query.commands.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.commands.DataFetchCommand;
import com.vmware.vise.data.query.commands.DataFetchCommandFactory;
import com.vmware.vise.data.query.commands.DataModel;
import com.vmware.vise.data.query.util.QueryUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class takes care of the processing required by a data fetch command
 */
public class DefaultDataFetchCommand implements DataFetchCommand
{
   /**
    * Log messages are recorded under the DataFetchCommandFactory class name.
    */
   private static final Log _logger = LogFactory
         .getLog(DataFetchCommandFactory.class);
   
   private final DataService _dataService;
   
   /**
    * Constructs a DefaultDataFetchCommand object.
    */
   public DefaultDataFetchCommand(DataService dataService)
   {
      if (dataService == null) {
         throw new IllegalArgumentException("dataService cannot be null");
      }
      _dataService = dataService;
   }
   
   /**
    * Returns collection of DataModel instances upon executing the command
    * @throws IllegalArgumentException if null reference for Class&lt;T&gt;
    */
   @Override
   public <T extends DataModel> Collection<T> execute(Class<T> dataModel, Constraint constraint,
         Map<String, Object> parameters)
   {
      if (dataModel == null) {
         throw new IllegalArgumentException("dataModel must be non-null.");
      }
      
      // A missing constraint is logged rather than thrown, so callers get an empty result instead
      // of an exception.
      if (constraint == null) {
         _logger.error("Constraint can not be null.");
         return Collections.emptySet();
      }
   
      RequestProcessor<T> requestProcessor = new RequestProcessor<T>(dataModel, constraint,
            parameters, null);
      // This placeholder is replaced at once by the service's response.
      Response response = new Response();
      response = _dataService.getData(requestProcessor.getRequestSpec());
      
      ResultSet[] dataServiceResults = response.resultSet;
      // The RequestProcessor that built the request is handed on together with the raw result
      // sets.
      ResponseProcessor<T> responseProcessor = new ResponseProcessor<T>(requestProcessor,
            dataServiceResults);
      return responseProcessor.getDataModelInstances();
   }

   /**
    * Returns collection of DataModel instances upon executing the command
    * @throws IllegalArgumentException if null reference for Class&lt;T&gt;
    */
   @Override
   public <T extends DataModel> Collection<T> execute(Class<T> dataModel, Object[] entities)
   {
      if (dataModel == null) {
         throw new IllegalArgumentException("dataModel must be non-null");
      }

      if(entities == null) {
         _logger.error("Null entities reference passed to runDataRequest");
         return Collections.emptySet();
      }

      if(entities.length == 0) {
         _logger.warn("Empty entities passed to runDataRequest");
         return Collections.emptySet();
      }

      // Two entities become a single constraint matching either of them.
      Constraint constraint = QueryUtil.combineIntoSingleConstraint(
            entities, Conjoiner.OR);

      return execute(dataModel, constraint, null);
   }
}
