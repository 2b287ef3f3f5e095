package com.vmware.vise.mvc.controllers;

import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vise.core.model.monitor.IssueInfo;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.mvc.model.AlarmEventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Monitor Controller for alarms.
 */
@Controller
public class AlarmsController {

   /** Constants **/
   private final String _opId = "h5c-" + getClass().getSimpleName();
   private static final String ALARM_ISSUE_TYPE = "AlarmIssue";
   private static final String INFO_PROPERTY = "info";
   private static final String ALARM_ENTITY_PROPERTY = "info.entity";

   // Builds query specs
   private final QuerySpecBuilder _querySpecBuilder;

   // Executes queries
   private final QueryExecutor _queryExecutor;

   // Transforms between object reference and string
   private final ObjectReferenceService _objectReferenceService;

   /**
    * Constructor wired to the framework's query service components.
    *
    * @param querySpecBuilder The injected {@link QuerySpecBuilder}.
    * @param queryExecutor The injected {@link QueryExecutor}.
    * @param objectReferenceService The injected {@link ObjectReferenceService}.
    */
   @Autowired
   public AlarmsController(
         final QuerySpecBuilder querySpecBuilder,
         final QueryExecutor queryExecutor,
         final ObjectReferenceService objectReferenceService) {
      _querySpecBuilder = querySpecBuilder;
      _queryExecutor = queryExecutor;
      _objectReferenceService = objectReferenceService;
   }

   /**
    * Retrieves active alarms for the given entity.
    *
    * @param objectId String ID of the entity.
    * @param count Number of alarms to retrieve.
    * @return The alarms list
    * @throws Exception on query failure.
    */
   @RequestMapping("/entityAlarms")
   public @ResponseBody final List<IssueInfo> getTriggerredAlarms(
         @RequestParam("objectId") final String objectId,
         @RequestParam(value = "count", defaultValue = "-1") int count)
         throws Exception {
      // Get the Entity object
      Object objRef = null;
      PropertyConstraint constraint = null;

      // With no id the constraint stays null and no entity filter is built.
      if (objectId != null) {
         // The reference may be null for an unknown id, and it is then used as the comparison
         // value.
         objRef =
               _objectReferenceService.getReference(objectId, true);

         constraint = QueryUtil.createPropertyConstraint(
               ALARM_ISSUE_TYPE,
               ALARM_ENTITY_PROPERTY, Comparator.EQUALS, objRef);
         // The target type is set explicitly on the constraint returned by the helper.
         constraint.targetType = ALARM_ISSUE_TYPE;
      }

      // Properties to get from the query.
      String[] requestedProperties = { INFO_PROPERTY };

      // Create the query spec to retrieve data
      QuerySpec query =
            _querySpecBuilder.buildQuerySpec(
                  constraint, requestedProperties,
                  Collections.singleton(ALARM_ISSUE_TYPE));

      // Query's name
      query.name = _opId;

      // add the result spec to define the max alarms to retrieve
      ResultSpec resultSpec = new ResultSpec();
      // The default of -1 is passed through unchanged to the query.
      resultSpec.maxResultCount = count;
      query.resultSpec = resultSpec;

      // Use the component to make the data request
      ResultSet resultSet = _queryExecutor.getData(query);

      return formatResults(resultSet);
   }


   /**
    * Retrieves top active alarms for all managed objects
    *
    * @param count Number of alarms to retrieve.
    * @return The alarms list
    * @throws Exception on query failure.
    */
   @RequestMapping("/alarms")
   public @ResponseBody final List<IssueInfo> getAlarms(
         @RequestParam(value = "count", defaultValue = "150") int count)
         throws Exception {

      // Set up query
      Constraint constraint = new Constraint();
      constraint.targetType = ALARM_ISSUE_TYPE;
      ResultSpec resultSpec = new ResultSpec();
      // Defaults to 150 when the request omits count.
      resultSpec.maxResultCount = count;

      QuerySpec querySpec = _querySpecBuilder.buildQuerySpec(constraint,
            new String[]{INFO_PROPERTY});
      querySpec.resultSpec = resultSpec;
      querySpec.name = _opId;

      ResultSet resultSet = _queryExecutor.getData(querySpec);

      // Format results
      return formatResults(resultSet);
   }

   /**
    * Builds an AlarmEventType object with the information for the given
    * event ID.
    *
    * @param eventId ID of the alarm event.
    * @return AlarmEventType object.
    */
   @RequestMapping("/alarm/eventType")
   public @ResponseBody final AlarmEventType getAlarmEventType(
         @RequestParam("eventId") final String eventId) {

      AlarmEventType alarmEventType = new AlarmEventType();
      try {
         // The id is only tested for being a loadable class name; if the class loads, the reply
         // always names the base Event, and otherwise EventEx, never the id itself.
         Class.forName(eventId);
         String eventClsName = Event.class.getName();
         alarmEventType.name = eventClsName;
         alarmEventType.typeClass = eventClsName;
      } catch (ClassNotFoundException ex) {
         // An id that names no class is an extended event's id, so the reply names EventEx.
         String eventClsName = EventEx.class.getName();
         alarmEventType.name = eventClsName;
         alarmEventType.typeClass = eventClsName;
      }
      return alarmEventType;
   }

   /**
    * Converts the resultSet to a list of IssueInfo objects.
    *
    * @param resultSet ResultSet to convert.
    * @return List of IssueInfo objects.
    */
   private List<IssueInfo> formatResults(final ResultSet resultSet) {
      // Every property of every item is added, so an item with several properties adds several
      // entries.
      List<IssueInfo> alarmsList = new ArrayList<IssueInfo>();
      // handle the resultSet from the data request
      for (ResultItem resultItem : resultSet.items) {
         // Each property value is cast to IssueInfo; a value of any other type throws
         // ClassCastException.
         for (PropertyValue propertyValue : resultItem.properties) {
            IssueInfo issue = (IssueInfo)propertyValue.value;
            alarmsList.add(issue);
         }
      }
      return alarmsList;
   }
}
