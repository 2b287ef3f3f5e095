package com.vmware.vise.mvc.controllers;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.PropertyPredicate.ComparisonOperator;
import com.vmware.cis.data.api.QueryCommand;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.binding.QueryBindingService;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.query.util.QueryBindingServiceFactory;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.mvc.model.data.MultiPropertyRequestSpec;
import com.vmware.vise.mvc.model.data.ParamSpec;
import com.vmware.vise.mvc.util.ParameterSpecHelper;
import com.vmware.vise.util.service.ClassLoaderService;
import com.vmware.vise.util.service.ServiceRegistry;
import com.vmware.vise.util.tracing.TracingUtil;
import com.vmware.vise.vim.http.transport.data.IDownloadHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller for interacting with the {@link QueryService} in order to retrieve
 * properties for an object. It can return one or many properties for an object
 * or simply a data model if a model class is provided when that class is
 * annotated with {@link QueryBinding}.
 */
@Controller
@RequestMapping(value = "/data", method = RequestMethod.GET)
public class DataAccessController {

   private static final String OBJECT_ID = "id";

   private final ObjectReferenceService _objectReferenceService;
   private final ClassLoaderService _classLoaderService;
   private final QueryBindingServiceFactory _queryBindingServiceFactory;
   private final QueryService _queryService;
   private final ServiceRegistry _serviceRegistry;

   private static final Log _logger = LogFactory
         .getLog(DataAccessController.class);

   /**
    * Default operation id for queries whose caller sends no queryName header, e.g.
    * "h5c-DataAccessController".
    */
   private final String _opId = "h5c-" + this.getClass().getSimpleName();

   @Autowired
   public DataAccessController(
         @Qualifier("objectReferenceService") ObjectReferenceService objectReferenceService,
         ClassLoaderService classLoaderService,
         QueryBindingServiceFactory queryBindingServiceFactory,
         QueryServiceFactory queryServiceFactory,
         ServiceRegistry serviceRegistry) {
      _objectReferenceService = objectReferenceService;
      _classLoaderService = classLoaderService;
      _queryBindingServiceFactory = queryBindingServiceFactory;
      // The query service is taken once here and shared by all requests. The binding service is
      // fetched again on every getData call.
      _queryService = queryServiceFactory.getQueryService();
      _serviceRegistry = serviceRegistry;
   }

   /**
    *<code>GET /data/{objectId}</code>
    * <p>
    * Get a data model for the object.
    * </p>
    *
    * @param objectId
    *           a String representing the {@link VeniceId} of the object
    * @param model
    *           a String representing class name of the data model
    * @param queryName
    *           the name of te query used to retrieve the object from the server
    * @return the data model
    * @throws ClassNotFoundException
    */
   @RequestMapping("/{objectId:.*}")
   public @ResponseBody
   <T> T getData(
         @PathVariable("objectId")
         String objectId,
         @RequestParam(value="model", required = true)
         String model,
         @RequestHeader(value = "queryName", required = false)
         String queryName)
         throws ClassNotFoundException {
      // model is required, but an empty value can still arrive; null is returned instead of trying
      // to load a class with no name.
      if (StringUtils.isEmpty(model)) {
         return null;
      }

      // The trace span is named after the object id.
      TracingUtil.setActiveSpanOperation(objectId);

      // A missing or empty queryName header falls back to the controller's default opId, so every
      // query carries an operation id.
      if (StringUtils.isEmpty(queryName)) {
         queryName = _opId;
      }

      // The reference is resolved before the class is loaded, so an id that cannot be resolved
      // fails first.
      Object ref = _objectReferenceService.getReference(objectId, true);
      Class<T> clazz = _classLoaderService.loadClass(model);
      // Only models annotated with QueryBinding can be fetched through the binding service, so any
      // other class is refused before a query is built.
      if (clazz.isAnnotationPresent(QueryBinding.class) == false) {
          throw new UnsupportedOperationException("Not supported model class "
                  + clazz);
      }

      QueryBindingService queryService = _queryBindingServiceFactory
              .getQueryBindingService();

      return queryService.prepare(clazz).opId(queryName).fetch(ref);
   }

   /**
    * <code>GET /data/properties/{objectId}</code>
    * <p>
    * Get the properties non filtered by any param.
    * </p>
    *
    * @param objectId
    *           a String representing the {@link VeniceId} of the object
    * @param properties
    *           a String of argument properties
    * @param resourceModels
    *           an list of resource models
    * @param queryName
    *           the name of te query used to retrieve the object from the server
    * @return Map - properties per object
    */
   @RequestMapping("/properties/{objectId:.*}")
   public @ResponseBody
   Map<String, Object> getProperties(
         @PathVariable("objectId") String objectId,
         @RequestParam(value = "properties", required = true) String properties,
         @RequestParam(value = "resourceModels", required = false) String[] resourceModels,
         @RequestHeader(value = "queryName", required = false) String queryName)
         throws Exception {
      if (StringUtils.isEmpty(queryName)) {
         queryName = _opId;
      }

      TracingUtil.setActiveSpanOperation(objectId);

      // A null parameter map means the only predicate is the @modelKey match on this one object.
      return getPropertiesWithParams(objectId,
            properties, resourceModels, null, queryName);
   }


   /**
    * <code>GET /data/propertiesByRelation/{objectId}</code>
    * <p>
    * Get the properties for selected target type reached from the given object
    * id and the relation.Also, it is limited to return the selected properties.
    * </p>
    *
    * @param objectId
    *           a String representing the {@link VeniceId} of the object, from
    *           where the relation is being executed
    * @param relation
    *           a String that represent the relation to be executed
    * @param targetTypes
    *           the models of the related objects
    * @param properties
    *           a String of argument properties
    * @return Map - the properties
    */
   @RequestMapping("/propertiesByRelation/{objectId:.*}")
   public @ResponseBody
   Map<String, Object> getPropertiesForRelatedObject(
         @PathVariable("objectId") String objectId,
         @RequestParam(value = "relation", required = true) String relation,
         @RequestParam(value = "targetType", required = true) String[] targetTypes,
         @RequestParam(value = "properties", required = true) String properties)
         throws Exception {

      String queryName = _opId;
      Object ref = _objectReferenceService.getReference(objectId, true);

      TracingUtil.setActiveSpanOperation(objectId);

      String[] props;
      if (StringUtils.isEmpty(properties)) {
         props = ArrayUtils.EMPTY_STRING_ARRAY;
      } else {
         // An empty string gives an empty array rather than [""], which would request a property
         // with an empty name.
         props = StringUtils.stripAll(properties.split(","));
      }

      // Targets are the objects of the given types whose relation property equals the source
      // reference.
      ResultSet resultSet = _queryService.select(props)
            .from(targetTypes)
            .where(relation, ComparisonOperator.EQUAL, ref).opId(queryName)
            .fetch();
      return transformResults(resultSet,
            props);
   }

   /**
    * <code>POST /data/propertiesWithParameters/{objectId}</code>
    * <p>
    * Get the requested properties filtered by the provided param values
    * </p>
    *
    * @param objectId
    *           a String representing the {@link VeniceId} of the object
    * @param properties
    *           a String of argument properties
    * @param resourceModels
    *           an list of resource models
    * @param parametersByPropertyName
    *           a List of ParamSpec objects
    * @param queryName
    *           the name of the query used for props retrieval.
    * @return Map - properties per object
    */
   @RequestMapping(value = "/propertiesWithParameters/{objectId:.*}", method =
   RequestMethod.POST)
   public @ResponseBody
   Map<String, Object> getProperties(
         @PathVariable("objectId") String objectId,
         @RequestParam(value = "properties", required = true) String properties,
         @RequestParam(value = "resourceModels", required = false) String[] resourceModels,
         @RequestBody(required = false)
         ParamSpec[] parametersByPropertyName,
         @RequestHeader(value = "queryName", required = false) String queryName) {

      TracingUtil.setActiveSpanOperation(objectId);

      if (StringUtils.isEmpty(queryName)) {
         queryName = _opId;
      }

      // Parses the request-body specs into a map of property name to its parameter specs; the body
      // may be absent.
      ParameterSpecHelper helper = new ParameterSpecHelper(parametersByPropertyName);
      Map<String, List<ParameterSpec>> paramSpecsByProperty = helper
           .getParameterSpecs();
      return getPropertiesWithParams(objectId, properties,
            resourceModels, paramSpecsByProperty, queryName);
   }

   /**
    * <code>POST /data/propertiesByFilter</code>
    * <p>Get the requested properties filtered by the provided filter
    * </p>
    *
    * @param properties
    *           a String of argument properties
    * @param resourceModels
    *           a list of resource models
    * @param filter
    *           {@link Filter} containing the search conditions.
    * @param queryName
    *           the name of the query used for props retrieval.
    * @param limit
    *           the maximum number of objects for which to retrieve properties.
    *           Can be null.
    * @return Map - properties per object
    */
   @RequestMapping(value = "/propertiesByFilter", method = RequestMethod.POST)
   public @ResponseBody
   Map<String, Object> getPropertiesByFilter(
         @RequestParam(value = "properties", required = true) String properties,
         @RequestParam(value = "resourceModels", required = true) String[] resourceModels,
         @RequestBody
         Filter filter,
         @RequestHeader(value = "queryName", required = false) String queryName,
         @RequestParam(value = "limit", required = false) Integer limit)
         throws Exception {

      Validate.notEmpty(resourceModels,
            "The resource models can't be null or empty!");
      Validate
            .notNull(filter, "No filter has been extracted from the request body!");

      if (StringUtils.isEmpty(queryName)) {
         queryName = _opId;
      }

      // Validation runs before this early return, so a missing filter or empty model list is still
      // rejected even when no properties are asked for.
      if (StringUtils.isEmpty(properties)) {
         return Collections.emptyMap();
      }

      // Splits on commas and trims each name, so "name, overallStatus" asks for "name" and
      // "overallStatus".
      String[] props = StringUtils.stripAll(properties.split(","));
      QueryCommand.Builder queryCommand = _queryService.select(props).from(
            resourceModels).opId(queryName);

      // An empty criteria list would add an empty where clause, so the where is skipped and the
      // query returns every object of the given models.
      if (!filter.getCriteria().isEmpty()) {
         queryCommand.where(filter);
      }

      if (limit != null) {
         queryCommand.limit(limit);

         // also set orderBy, in order to get repeatable results across queries
         // If we dont order then, for example, getting the first 10 items
         // from a query run multiple times might return different 10 items
         // because the underlying query results are not repeatable - we might
         // get the results ordered differently each time
         queryCommand.orderBy("@modelKey");
      }

      ResultSet resultSet = queryCommand.fetch();

      return transformResults(resultSet, props);
   }

   /**
    * <code> POST /data/multipleProperties/</code>
    * <p>
    * Get multiple properties for multiple objects, referenced by id-s
    * </p>
    *
    * @param requestSpec
    *           the object ids, properties, resource models and params to use
    * @param queryName
    *           the name of the query used for props retrieval.
    * @return Map - properties per object
    */
   @RequestMapping(value = "/multipleProperties", method = RequestMethod.POST)
   public @ResponseBody
   Map<String, Object> getProperties(
         @RequestBody(required = false)
         MultiPropertyRequestSpec requestSpec,
         @RequestHeader(value = "queryName", required = false) String queryName)
         throws Exception {

      // A missing body or no ids gives an empty map, not a query with an empty IN list.
      if (requestSpec == null || requestSpec.objectIds == null
            || requestSpec.objectIds.length == 0) {
         return Collections.emptyMap();
      }

      if (StringUtils.isEmpty(queryName)) {
         queryName = _opId;
      }

      TracingUtil.setActiveSpanOperation(requestSpec.objectIds);

      int objectCount = requestSpec.objectIds.length;

      Object[] objectRefs = new Object[objectCount];

      for (int objectIndex = 0; objectIndex < objectCount; objectIndex++) {
         // Each id is resolved in order, so objectRefs[i] matches objectIds[i].
         objectRefs[objectIndex] = _objectReferenceService.getReference(
               requestSpec.objectIds[objectIndex], true);
      }

      String[] resourceModels;
      if (ArrayUtils.isEmpty(requestSpec.resourceModels)) {
         Set<String> objectTypes = new HashSet<String>();

         for (Object objectRef : objectRefs) {
            objectTypes
                  .add(_objectReferenceService.getResourceObjectType(objectRef));
         }

         // Without explicit resource models the query can name only one type, so references of
         // mixed types are rejected rather than queried under a single wrong model.
         Validate
               .isTrue(objectTypes.size() <= 1,
                     "Cannot retrieve properties for heterogeneous object set when requestSpec.resourceModels are empty.");

         // Only reached when every reference resolved to the same type, so the set holds exactly
         // one entry; objectIds is non-empty here, so the set is too and next() always finds an
         // element.
         resourceModels = new String[]{objectTypes.iterator().next()};
      } else {
         resourceModels = requestSpec.resourceModels;
      }

      ParameterSpecHelper helper = new ParameterSpecHelper(requestSpec.params);
      Map<String, List<ParameterSpec>> paramSpecsByProperty =
         helper.getParameterSpecs();

      List<PropertyPredicate> filter = buildFilterSpec(objectRefs,
            paramSpecsByProperty);

      // queryName was already defaulted above, so this check never changes it here.
      if (StringUtils.isEmpty(queryName)) {
         queryName = _opId;
      }
      ResultSet resultSet = _queryService.select(requestSpec.properties)
            .from(resourceModels).where(LogicalOperator.AND, filter)
            .opId(queryName).fetch();

      return transformResults(resultSet,
            requestSpec.properties);
   }

   @RequestMapping(value = "/download/{downloadPath:.*}", method = {RequestMethod.GET})
   public void download(final HttpServletRequest request,
         final HttpServletResponse response,
         @PathVariable("downloadPath") final String downloadPath)
         throws Exception {

      List<IDownloadHandler> handlers = _serviceRegistry
            .getServices(IDownloadHandler.class.getName());

      // Stays empty when the registry returns no handlers, so that case reaches the 404 branch
      // below.
      List<IDownloadHandler> applicableHandlers = new ArrayList<>();

      if (CollectionUtils.isNotEmpty(handlers)) {
         applicableHandlers = new ArrayList<>();
         for (IDownloadHandler handler : handlers) {
            if (handler.canHandleDownloadRequest(request, downloadPath)) {
               applicableHandlers.add(handler);
            }
         }
      }

      // Exactly one handler must accept the path. None gives 404. Several give 500 and each
      // candidate is logged, so the ambiguous registration can be traced.
      if (applicableHandlers.size() == 1) {
         applicableHandlers.get(0).download(request, response);
      } else if (applicableHandlers.isEmpty()) {
         response.sendError(HttpServletResponse.SC_NOT_FOUND);
      } else {
         // The error response is sent before logging, so the client gets it even if formatting the
         // log message fails.
         response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
         _logger.error(String
               .format("Found more than one handler for path: %s",
                     downloadPath));
         for (IDownloadHandler handler : applicableHandlers) {
            _logger.error(String.format("Handler %s can handle path: %s",
                  handler.getClass().getName(), downloadPath));
         }
      }
   }

   private Map<String, Object> transformResults(ResultSet resultSet,
         String[] requestedProperties) {

      Map<String, Object> propsMap = new HashMap<String, Object>();

      // Results are keyed by object uid, giving a nested map: uid to (property to value).
      for (ResourceItem resourceItem : resultSet.getItems()) {
         Object objRef = resourceItem.getKey();
         String objectId = _objectReferenceService.getUid(objRef, true);
         Map<String, Object> propertiesPerObject = new HashMap<String, Object>();
         // Keyed by uid; if two items map to the same uid, the later item's properties replace the
         // earlier ones.
         propsMap.put(objectId, propertiesPerObject);
         for (String property : requestedProperties) {
            // Every requested property gets an entry, so one the item lacks is still present,
            // holding whatever get returns for it.
            propertiesPerObject.put(property, resourceItem.get(property));
         }
      }

      return propsMap;
   }

   /**
    * This utility method is used to retrieve properties of an object filtered
    * by the provided parameter values.
    * Optionally, you can provide the resource models of the object type and
    * the name of the query used for retrieval.
    *
    * @param objectId - the object whose properties are retrieved
    * @param properties - a comma separated list of properties to retrieve
    * @param models (optional) - the names of the resource models
    * @param queryName (optional) - used for tracing the queries associated
    *                               with this operation. If not provided
    *                               a default value is used.
    * @return Map - properties per object
    */
   private Map<String, Object> getPropertiesWithParams(String objectId,
         String properties, String[] models,
         Map<String, List<ParameterSpec>> paramSpecsByProperty, String queryName) {
      Object ref = _objectReferenceService.getReference(objectId, true);
      String[] props;
      if (StringUtils.isEmpty(properties)) {
         props = ArrayUtils.EMPTY_STRING_ARRAY;
      } else {
         props = StringUtils.stripAll(properties.split(","));
      }

      List<PropertyPredicate> filter = buildFilterSpec(new Object[]{ref}, paramSpecsByProperty);

      String[] resourceModels;
      // Only null triggers the lookup of the object's own type; a non-null empty array is passed
      // to from() unchanged.
      if (models == null) {
         resourceModels = new String[]{_objectReferenceService.getResourceObjectType(ref)};
      } else {
         resourceModels = models;
      }

      if (StringUtils.isEmpty(queryName)) {
         queryName = _opId;
      }
      ResultSet resultSet = _queryService.select(props)
                                         .from(resourceModels)
                                         .where(LogicalOperator.AND, filter)
                                         .opId(queryName)
                                         .fetch();

      // Unlike transformResults, this map is flat: "id" holds the object's uid and every requested
      // property sits beside it, for example {"id": uid, "name": value}. A requested property
      // named "id" would overwrite the uid.
      Map<String, Object> propsMap = new HashMap<String, Object>();
      for (ResourceItem resourceItem : resultSet.getItems()) {
         Object objRef = resourceItem.getKey();
         // Each result item overwrites the same flat keys, so when several items come back only
         // the last one's id and properties remain. With one reference in the @modelKey predicate,
         // at most one item is expected.
         propsMap.put(OBJECT_ID,
               _objectReferenceService.getUid(objRef, true));
         for (String property : props) {
            propsMap.put(property, resourceItem.get(property));
         }
      }
      return propsMap;
   }

   private List<PropertyPredicate> buildFilterSpec(Object[] objects,
         Map<String, List<ParameterSpec>> paramSpecsByProperty) {
      List<PropertyPredicate> filter = new ArrayList<PropertyPredicate>();
      // The first predicate always restricts the query to the given references; callers combine
      // the list with AND, so the parameter predicates below narrow that set further.
      filter.add(new PropertyPredicate("@modelKey",
            ComparisonOperator.IN, Arrays.asList(objects)));

      // A null or empty map means no parameter predicates, so only the @modelKey restriction
      // applies.
      if (paramSpecsByProperty != null && !paramSpecsByProperty.isEmpty()) {
         for (Map.Entry<String, List<ParameterSpec>> entry : paramSpecsByProperty
               .entrySet()) {
            for (ParameterSpec paramSpec : entry.getValue()) {
               // A property with several parameter specs yields several EQUAL predicates on the
               // same "<property>/@param" path, all joined by AND.
               PropertyPredicate predicate = new PropertyPredicate(
                     entry.getKey() + "/@param", ComparisonOperator.EQUAL,
                     paramSpec.parameter);
               filter.add(predicate);
            }
         }
      }
      return filter;
   }

}
