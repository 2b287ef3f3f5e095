package com.vmware.vise.data.query.commands.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.commands.DataModel;

import java.util.List;
import java.util.Map;

/**
 * Parses the model class and generates the query specs once, in the constructor. The getters only
 * return what was built then.
 */
final class RequestProcessor<T extends DataModel> {
   
   /**
    * The dataModelParser to access meta data about the specific data.
    */
   private final DataModelMetadataParser<T> _dataModelParser = new DataModelMetadataParser<>();
   
   /**
    * The request spec compiled from the query specs
    */
   private final RequestSpec _requestSpec;
   
   /**
    * The filtering and resources to retrieve details for
    */
   private final List<QuerySpec> _querySpecs;

   /**
    * Constructor
    * 
    * @param dataModel
    * @param constraint The constraint to be applied for this query
    * @param parameters parameters not involved in constraint
    * @param resultSpec Result specifications
    */
   public RequestProcessor(Class<T> dataModel, Constraint constraint,
         Map<String, Object> parameters, ResultSpec resultSpec) {
      // This must run before generation. The generator reads this parser and removes its direct
      // relationship, so afterwards the parser no longer holds that entry.
      _dataModelParser.parse(dataModel, constraint, parameters);

      // Generate the QuerySpec
      QueryGenerator<T> queryGenerator = new QueryGenerator<>();
      _querySpecs = queryGenerator.generateQuerySpecs(_dataModelParser, resultSpec);

      // Compile the query specs into a request spec
      _requestSpec = new RequestSpec();
      if(_querySpecs != null) {
         // The array keeps the generator's order: the direct query first, then the related query
         // if there is one.
         _requestSpec.querySpec = _querySpecs.toArray(new QuerySpec[0]);
      }
   }
   
   /**
    * Returns the request spec for this request 
    * 
    * @return RequestSpec
    */
   public RequestSpec getRequestSpec() {
      return _requestSpec;
   }
   
   /**
    * Gets the data model meta data.
    * @return DataModelMetadata
    */
   public DataModelMetadata<T> getDataModelMetadata() {
      return _dataModelParser.getDataModelMetadata();
   }
   
   /**
    * Returns the query specs for this request 
    * 
    * @return List<QuerySpec>
    */
   public List<QuerySpec> getQuerySpecs() {
      return _querySpecs;
   }
}
