/*
 * Serves POST /events by turning an EventQuery into equality constraints on the Event type,
 * running them as one data query and converting each result row into an EventListItemData.
 * getEvents validates the query and takes paging and filter constraints from
 * buildEventConstraints. When an object id is given, getEvents also adds entity, recursion and,
 * for managed objects, server constraints from the resolved reference. The constraints are joined
 * with AND, and getQueryResult builds and names the query spec, attaches the context object as a
 * parameter and runs it. formatResult then maps the returned properties onto list items, handing
 * the event info to an EventFormatter. A null query, a negative page number, a null query spec or
 * a null result set yields an empty list rather than an error.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.event.ClientEventInfo;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.mvc.events.EventFormatter;
import com.vmware.vise.mvc.events.model.EventListItemData;
import com.vmware.vise.mvc.events.model.EventQuery;
import com.vmware.vise.mvc.objecttypes.ObjectTypesManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class EventsViewController {

   /**
    * Simple class name of the Event binding, used both as the target type of every constraint and
    * as the single resource type queried.
    */
   private static final String EVENT_TYPE = Event.class.getSimpleName();

   /**
    * Fixed name assigned to every events query spec before it runs.
    */
   private static final String opId = "h5c-" +
         EventsViewController.class.getSimpleName();

   /**
    * Upper bound on results per source; any page size outside 1..100 is replaced by it.
    */
   private static final int maxPageSize = 100;

   private static final Log logger = LogFactory.getLog(
         EventsViewController.class);

   private final ObjectReferenceService objectReferenceService;
   private final ObjectTypesManager objectTypesManager;
   private final QuerySpecBuilder querySpecBuilder;
   private final QueryExecutor queryExecutor;

   private final EventFormatter eventFormatter;

   @Autowired
   public EventsViewController(ObjectReferenceService objectReferenceService,
         ObjectTypesManager objectTypesManager, QuerySpecBuilder querySpecBuilder,
         QueryExecutor queryExecutor) {

      this.objectReferenceService = objectReferenceService;
      this.objectTypesManager = objectTypesManager;
      this.querySpecBuilder = querySpecBuilder;
      this.queryExecutor = queryExecutor;

      // Built once from the injected services and reused for every request.
      eventFormatter = new EventFormatter(this.objectReferenceService,
            this.objectTypesManager);
   }

   @PostMapping(value = "/events")
   @ResponseBody
   public List<EventListItemData> getEvents(@RequestBody final EventQuery query)
         throws Exception {
      // A null query and a negative page number both return an empty list, so the client sees no
      // events instead of an error.
      if (query == null) {
         logger.error("Events query object is null!");
         return new ArrayList<>();
      }

      if (query.pageNumber < 0) {
         logger.error("The page number is less than zero!");
         return new ArrayList<>();
      }

      // The returned list is mutable, so the object-scoped constraints below can be appended to
      // it.
      final List<Constraint> constraints = buildEventConstraints(query);
      ManagedObjectReference contextObject = null;

      // A blank or missing object id skips object scoping, and the query then carries no entity
      // constraint.
      if (StringUtils.isNotBlank(query.objectId)) {
         final Object objReference = getObjectReferenceByObjectId(query.objectId);

         final Constraint propertyConstraint = createPropertyConstraint(
               "info.entity", objReference);
         constraints.add(propertyConstraint);

         // Entity and recursion constraints are only ever added together, and only when an object
         // id is present.
         final Constraint recursionConstraint = createPropertyConstraint(
               "info.recursion", "recursion.all");
         constraints.add(recursionConstraint);

         // Only a managed object reference becomes the context object and adds a constraint on its
         // server GUID. For any other resolved value, contextObject stays null.
         if (objReference instanceof ManagedObjectReference) {
            contextObject = (ManagedObjectReference) objReference;
            Constraint serverConstraint = createPropertyConstraint(
                  "info.serverGuid", contextObject.getServerGuid());
            constraints.add(serverConstraint);
         }
      }

      // Every nested constraint must hold at once for an event to match.
      final CompositeConstraint compositeConstraint = new CompositeConstraint();
      compositeConstraint.conjoiner = Conjoiner.AND;
      compositeConstraint.nestedConstraints = constraints.toArray(new Constraint[0]);

      // contextObject is null here when no object id was given or the resolved reference is not a
      // managed object.
      final ResultSet resultSet = getQueryResult(compositeConstraint, contextObject);
      if (resultSet == null) {
         logger.debug("Events query result is null!");
         return new ArrayList<>();
      }

      return formatResult(resultSet);
   }

   private List<Constraint> buildEventConstraints(final EventQuery query) {
      final List<Constraint> constraints = new ArrayList<>();

      // The page number goes in unchanged; 0 marks the initial load, which the previous-page check
      // below relies on.
      final Constraint requestedPageConstraint = createPropertyConstraint(
            "info.currentPage", query.pageNumber);
      constraints.add(requestedPageConstraint);

      // A page size of 0, -3 or 250 becomes 100, while 40 is kept. The replacement is written back
      // into the caller's query object.
      if (query.pageSize <= 0 || query.pageSize > maxPageSize) {
         logger.warn("Page size provided is either less than or equal to zero or \n" +
               "it exceeds the maximum page size of " + maxPageSize + ", so resetting it to " + maxPageSize + ".");
         query.pageSize = maxPageSize;
      }

      final Constraint pageSizeConstraint = createPropertyConstraint(
            "info.maxResultsPerSource", query.pageSize);
      constraints.add(pageSizeConstraint);

      // Add a paging constraint if the page info request is not
      // the page number for initial load...i.e. page number == 0
      if (query.pageNumber > 0) {
         final Constraint requestingPreviousPageConstraint = createPropertyConstraint(
               "requestingPrevPage", query.requestingPreviousPage);
         constraints.add(requestingPreviousPageConstraint);
      }

      if (StringUtils.isNotBlank(query.serverGuid)) {
         final Constraint serverGuidConstraint = createPropertyConstraint(
               "info.serverGuid", query.serverGuid);
         constraints.add(serverGuidConstraint);
      }

      if (ArrayUtils.isNotEmpty(query.categories)) {
         final Constraint categoriesConstraint = createPropertyConstraint(
               "info.category", query.categories);
         constraints.add(categoriesConstraint);
      }

      if (query.eventChainId != null) {
         final Constraint eventChainIdConstraint = createPropertyConstraint(
               "info.eventChainId", query.eventChainId);
         constraints.add(eventChainIdConstraint);
      }

      if (ArrayUtils.isNotEmpty(query.eventKeys)) {
         final Constraint eventKeysConstraint = createPropertyConstraint(
               "eventKeys", query.eventKeys);
         constraints.add(eventKeysConstraint);
      }

      // The date range is applied only when both ends are set; a single bound is ignored.
      if (query.fromDate != null && query.toDate != null) {
         final Constraint fromDateConstraint = createPropertyConstraint(
               "beginTime", query.fromDate);
         constraints.add(fromDateConstraint);

         final Constraint toDateConstraint = createPropertyConstraint(
               "endTime", query.toDate);
         constraints.add(toDateConstraint);
      }

      if (ArrayUtils.isNotEmpty(query.userList)) {
         final Constraint userListConstraint = createPropertyConstraint(
               "info.userList", query.userList);
         constraints.add(userListConstraint);
      }

      // Only a true flag adds a constraint; false adds nothing.
      if (query.isSystemUser) {
         final Constraint systemUserConstraint = createPropertyConstraint(
               "info.systemUser", true);
         constraints.add(systemUserConstraint);
      }

      return constraints;
   }

   /**
    * Every constraint built here is an EQUALS comparison on the Event type, even when the value is
    * an array such as categories or the user list.
    */
   private PropertyConstraint createPropertyConstraint(
         final String propertyName, final Object value) {
      return QueryUtil.createPropertyConstraint(
            EVENT_TYPE, propertyName, Comparator.EQUALS, value);
   }

   /**
    * Resolves the id. A managed object reference is returned as is; anything else is replaced by
    * its resource_pool property, read through the query executor.
    */
   private Object getObjectReferenceByObjectId(final String objectId)
         throws Exception {
      final Object objectReference = objectReferenceService.getReference(objectId, true);
      if (objectReference instanceof ManagedObjectReference) {
         return objectReference;
      } else {
         // get the resource pool of the object
         final String RESOURCE_POOL_PROPERTY = "resource_pool";
         return queryExecutor.getProperty(objectReference, RESOURCE_POOL_PROPERTY);
      }
   }

   private ResultSet getQueryResult(final CompositeConstraint compositeConstraint,
         final ManagedObjectReference contextObject) throws Exception {

      // These three names are the only properties formatResult maps into list items.
      final String[] requestedProperties = { "info", "taskInfoName", "contextSensitiveMessage" };

      final QuerySpec querySpec = querySpecBuilder.
            buildQuerySpec(compositeConstraint, requestedProperties, Collections.singleton(EVENT_TYPE));

      // A null spec makes getEvents return an empty list through its null-result check.
      if (querySpec == null) {
         logger.error("QuerySpec returned as null from buildQuerySpec method.");
         return null;
      }

      querySpec.name = opId;

      // The context object, possibly null, is attached only to the first property spec, and only
      // when the spec has a resource spec with at least one property spec.
      ParameterSpec parameterSpec = new ParameterSpec();
      parameterSpec.propertyName = "contextObject";
      parameterSpec.parameter = contextObject;

      if (querySpec.resourceSpec != null && ArrayUtils.isNotEmpty(querySpec.resourceSpec.propertySpecs)) {
         querySpec.resourceSpec.propertySpecs[0].parameters = new ParameterSpec[] { parameterSpec };
      }

      return queryExecutor.getData(querySpec);
   }

   private List<EventListItemData> formatResult(final ResultSet resultSet) {
      final List<EventListItemData> eventsList = new ArrayList<>();

      // Produces one list item per result item, in result order; the switch ignores any property
      // name other than the three requested.
      for (ResultItem resultItem : resultSet.items) {
         final EventListItemData eventData = new EventListItemData();
         for (PropertyValue pv : resultItem.properties) {
            switch (pv.propertyName) {
               case "taskInfoName":
                  eventData.taskInfoName = (String) pv.value;
                  break;
               case "contextSensitiveMessage":
                  eventData.contextSensitiveMessage = (String) pv.value;
                  break;
               case "info":
                  // The info value is cast to ClientEventInfo, and the formatter writes its event
                  // details into the same item.
                  eventFormatter.setEventListItemData(eventData, (ClientEventInfo) pv.value);
                  break;
            }
         }

         eventsList.add(eventData);
      }

      return eventsList;
   }
}
