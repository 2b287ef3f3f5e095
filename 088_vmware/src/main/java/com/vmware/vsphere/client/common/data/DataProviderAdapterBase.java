package com.vmware.vsphere.client.common.data;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.ResultUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The base implementation of the data provider adapter. The implementation is delegating the query processing by given type to the appropriate method.
 */
public abstract class DataProviderAdapterBase implements DataProviderAdapter {

   static private final Log _logger = LogFactory.getLog(DataProviderAdapterBase.class);
   
   /**
    * Validates the request and runs each query in order; a null spec or null querySpec array is
    * rejected before any query runs.
    */
   @Override
   public Response getData(RequestSpec requestSpec) throws Exception {
      if (requestSpec == null) {
         throw new IllegalArgumentException("requestSpec is null");
      }
      if (requestSpec.querySpec == null) {
         throw new IllegalArgumentException("requestSpec.querySpec is null");
      }
      QuerySpec[] querySpec = requestSpec.querySpec;
      // One result slot per query, so result i always belongs to query i; an empty querySpec array
      // yields a response with an empty result array.
      ResultSet[] resultSets = new ResultSet[querySpec.length];
      for(int i = 0; i < querySpec.length; i++) {
         QuerySpec currentQuerySpec = querySpec[i];
         // Only checked with assertions enabled; otherwise a null entry fails with a
         // NullPointerException on the next line, which is rethrown and aborts the whole request.
         assert currentQuerySpec != null;
         try {
            resultSets[i] = getResult(currentQuerySpec.resourceSpec.constraint, currentQuerySpec);
         } catch (RuntimeException ex) {
            _logger.error("Unchecked exception processing query " + currentQuerySpec.name, ex);
            // Unchecked exceptions abort the whole request after logging, unlike checked ones
            // which only fail this query.
            throw ex;
         } catch (Exception ex) {
            // Checked exceptions become an error result for this query only
            _logger.error("Checked exception processing query " + currentQuerySpec.name, ex);
            resultSets[i] = ResultUtil.newErrorResultSet(ex);
         } finally {
            // The finally block also runs when a RuntimeException escapes, but then the slot may
            // still be null, hence the check.
            if (resultSets[i] != null) {
               // Stamps the query name so the caller can match each result to its query even if a
               // subclass left the name unset.
               resultSets[i].queryName = currentQuerySpec.name;
            }
         }
      }
      Response response = new Response();
      response.resultSet = resultSets;
      return response;
   }

   /**
    * Dispatches on the runtime constraint type; the order of instanceof checks decides which
    * overload a subclass of several constraint types reaches.
    */
   private ResultSet getResult(Constraint constraint, QuerySpec querySpec) throws Exception {
      if (constraint == null) {
         _logger.error("Resource spec for query " + querySpec.name + " is unconstrained (null)");
         // A missing constraint yields an empty result rather than an error, so one bad query does
         // not fail the request.
         return ResultUtil.newEmptyResultSet();
      }
      
      if (constraint instanceof CompositeConstraint) {
         return processQuery((CompositeConstraint)constraint, querySpec);
      } else if (constraint instanceof RelationalConstraint) {
         return processQuery((RelationalConstraint)constraint, querySpec);
      } else if (constraint instanceof PropertyConstraint) {
         return processQuery((PropertyConstraint)constraint, querySpec);
      } else if (constraint instanceof ObjectIdentityConstraint) {
         return processQuery((ObjectIdentityConstraint)constraint, querySpec);
      } else if (constraint.getClass().equals(Constraint.class)) {
         // Type 'Constraint' maps to the unconstrained query (i.e. get a list of all the objects of interest in this adapter)
         return processQuery(constraint, querySpec);
      } else {
         _logger.warn("Unknown constraint type " + constraint.getClass().getName() + " is not handled");
         // Unknown subclasses produce an empty result, not an exception.
         return ResultUtil.newEmptyResultSet();
      }
   }
   
   /**
    * Processes type 'Constraint' that maps to the unconstrained query 
    * (i.e. get a list of all the objects of interest in this adapter)
    * @param constraint type 'Constraint'
    * @param querySpec query spec for the current query
    * @return empty result set
    * @throws Exception
    */
   protected ResultSet processQuery(Constraint constraint, QuerySpec querySpec) throws Exception {
      // Default returns no objects; subclasses override to list everything they serve.
      assert constraint != null && querySpec != null;
      return ResultUtil.newEmptyResultSet();
   }

   /**
    * Processes CompositeConstraints. Sub classes should implement this for their data model.
    * @param constraint the CompositeConstraints to be processed.
    * @param querySpec query spec for the current query
    * @return empty result set
    * @throws Exception
    */
   protected ResultSet processQuery(CompositeConstraint constraint, QuerySpec querySpec) throws Exception {
      assert constraint != null && querySpec != null;
      return ResultUtil.newEmptyResultSet();
   }

   /**
    * Processes ObjectIdentityConstraint. Sub classes should implement this for their data model.
    * @param constraint the ObjectIdentityConstraint to be processed.
    * @return empty result set
    * @param querySpec query spec for the current query
    * @throws Exception
    */
   protected ResultSet processQuery(ObjectIdentityConstraint constraint, QuerySpec querySpec) throws Exception {
      assert constraint != null && querySpec != null;
      return ResultUtil.newEmptyResultSet();
   }

   /**
    * Processes PropertyConstraint. Sub classes should implement this for their data model.
    * @param constraint the PropertyConstraint to be processed.
    * @return empty result set
    * @param querySpec query spec for the current query
    * @throws Exception
    */
   protected ResultSet processQuery(PropertyConstraint constraint, QuerySpec querySpec) throws Exception {
      assert constraint != null && querySpec != null;
      return ResultUtil.newEmptyResultSet();
   }

   /**
    * Processes RelationalConstraint. Sub classes should implement this for their data model.
    * @param constraint the RelationalConstraint to be processed.
    * @return empty result set
    * @param querySpec query spec for the current query
    * @throws Exception
    */
   protected ResultSet processQuery(RelationalConstraint constraint, QuerySpec querySpec) throws Exception {
      assert constraint != null && querySpec != null;
      return ResultUtil.newEmptyResultSet();
   }

   /**
    * Collects and merges the results of all nested sub-constraints that are inside a CompositeConstraint. 
    * @param compositeConstraint The CompositeConstraint to get the union for.
    * @param querySpec The QuerySpec for the request.
    * @return The union of all subConstraint result sets.
    */
   protected ResultSet getUnionOfSubConstraintResults(CompositeConstraint compositeConstraint, QuerySpec querySpec) {
      // Recursive: each nested constraint goes back through getResult, so nested composites are
      // handled the same way.
      assert compositeConstraint != null && querySpec != null;
      // Iterating a null nestedConstraints array throws a NullPointerException; an empty array
      // gives an empty merged result.
      List<ResultSet> resultSets = new ArrayList<ResultSet>(compositeConstraint.nestedConstraints.length);
      for (Constraint currentConstraint : compositeConstraint.nestedConstraints) {
         try {
            resultSets.add(getResult(currentConstraint, querySpec));
         } catch (RuntimeException ex) {
            // A null nested constraint never reaches this line, because getResult returns an empty
            // set for it instead of throwing.
            _logger.error("Unchecked exception processing nested constraint of type " + currentConstraint.getClass(), ex);
            throw ex;
         } catch (Exception ex) {
            // Include the error with the result set instead of dropping it
            _logger.error("Checked exception processing nested constraint of type " + currentConstraint.getClass() + " in query " + querySpec.name, ex);
            // A checked failure keeps its place as an error result, so the merge reports it
            // alongside the other results.
            resultSets.add(ResultUtil.newErrorResultSet(ex));
         }
      }
      
      return DataProviderAdapterHelper.mergeResultSets(resultSets);
   }

   
}
