package com.vmware.vise.vim.commons.alarm;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.alarm.Alarm;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.monitor.IssueInfo;
import com.vmware.vise.core.model.monitor.IssueStatus;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.uri.resolve.DefaultUriSchemeUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The data service's adapter of the triggered alarms ("AlarmIssue", and "Issue", whose only kind
 * here they are; property "info" as the client's issue info): the triggered alarm states of the
 * user's VC servers, newest first. The constraint "info.entity" reads the object's
 * "triggeredAlarmState" (the alarms of the object and of the objects below it, as the server
 * reports them; a null object has none); without it the root folder's, all alarms of the server.
 * The result spec's offset and maximum count (negative: all) page. Each issue's reference is a URI of
 * the data service's default scheme of the type "AlarmIssue".
 */
public class AlarmIssueDataAdapter implements DataProviderAdapter {

   /** The type of the issues' references ("urn:vri:AlarmIssue:<server guid>/<alarm state key>"). */
   private static final String ALARM_ISSUE_TYPE = "AlarmIssue";

   /** The issue type's display name of a triggered alarm. */
   private static final String TYPE_DISPLAY_NAME = "Triggered Alarm";

   /** An alarm issue's details: the server's alarm state and its alarm's definition. */
   public static class AlarmIssueDetails {
      public AlarmState alarmState;
      public AlarmInfo alarmInfo;
   }

   @Override
   public Response getData(RequestSpec requestSpec) throws Exception {
      List<ResultSet> results = new ArrayList<>();
      for (QuerySpec query : requestSpec.querySpec) {
         results.add(execute(query));
      }
      Response response = new Response();
      // One result set per query spec, in the same order.
      response.resultSet = results.toArray(new ResultSet[0]);
      return response;
   }

   private static ResultSet execute(QuerySpec query) {
      List<PropertyConstraint> constraints = new ArrayList<>();
      // Nested constraints are flattened whatever joins them, so an info.entity term inside an OR
      // still narrows the query.
      flatten(query.resourceSpec == null ? null : query.resourceSpec.constraint, constraints);
      boolean byEntity = false;
      ManagedObjectReference entity = null;
      for (PropertyConstraint c : constraints) {
         // When several info.entity terms appear, the last one wins.
         if ("info.entity".equals(c.propertyName)) {
            byEntity = true;
            // A value that is not a reference leaves byEntity set with a null entity, so no server
            // matches and the result is empty.
            entity = c.comparableValue instanceof ManagedObjectReference
                  ? (ManagedObjectReference) c.comparableValue : null;
         }
      }

      List<ResultItem> items = new ArrayList<>();
      for (LinkedVcGroup group : VimSessionUtil.getLinkedVcGroupRegistry().getLinkedVcGroups()) {
         for (VcService vc : group.getVcServices()) {
            String guid = vc.getServiceGuid();
            // With an entity, only that entity's own server is asked.
            if (byEntity && (entity == null || !guid.equals(entity.getServerGuid()))) {
               continue;
            }
            ManagedObjectReference target = byEntity ? entity : vc.getServiceInstanceContent().getRootFolder();
            AlarmState[] states = vc.<ManagedEntity>getManagedObject(target).getTriggeredAlarmState();
            // A server reporting no triggered states adds no items.
            for (AlarmState state : states == null ? new AlarmState[0] : states) {
               PropertyValue info = new PropertyValue();
               // The reference carries both the server guid and the alarm state key, so equal keys
               // on two servers stay apart.
               info.resourceObject = DefaultUriSchemeUtil.createUri(ALARM_ISSUE_TYPE, new String[] { guid, state.key });
               info.propertyName = "info";
               info.value = toIssueInfo(vc, state);
               ResultItem item = new ResultItem();
               item.resourceObject = info.resourceObject;
               item.properties = new PropertyValue[] { info };
               items.add(item);
            }
         }
      }
      // Newest first: the ascending order with nulls first is reversed, so timestamps 5, null, 9
      // come out as 9, 5, null.
      items.sort(Comparator.comparing((ResultItem item) -> ((IssueInfo) item.properties[0].value).timestamp,
            Comparator.nullsFirst(Comparator.naturalOrder())).reversed());

      // The offset is clamped to 0..size: with 10 items, offset -3 starts at 0 and offset 12 gives
      // an empty page.
      int from = query.resultSpec == null || query.resultSpec.offset == null ? 0
            : Math.min(items.size(), Math.max(0, query.resultSpec.offset));
      // A null or negative maximum returns everything from the offset on.
      int size = query.resultSpec == null || query.resultSpec.maxResultCount == null
            || query.resultSpec.maxResultCount < 0 ? items.size() : query.resultSpec.maxResultCount;
      ResultSet resultSet = new ResultSet();
      resultSet.queryName = query.name;
      // With 10 items, offset 8 and maximum 5, the page holds items 8 and 9.
      resultSet.items = items.subList(from, Math.min(items.size(), from + size)).toArray(new ResultItem[0]);
      // The total counts every matching item, before paging.
      resultSet.totalMatchedObjectCount = items.size();
      return resultSet;
   }

   /**
    * The client's view of a triggered alarm: its object (and name), its alarm's name as the
    * description, the time it triggered, red as an error and yellow as a warning.
    */
   private static IssueInfo toIssueInfo(VcService vc, AlarmState state) {
      String guid = vc.getServiceGuid();
      // A reference without a server guid gets this server's, so the lookups below and the issue's
      // entity point at the server the state came from.
      if (state.entity != null && state.entity.getServerGuid() == null) {
         state.entity.setServerGuid(guid);
      }
      if (state.alarm != null && state.alarm.getServerGuid() == null) {
         state.alarm.setServerGuid(guid);
      }
      AlarmIssueDetails details = new AlarmIssueDetails();
      details.alarmState = state;
      details.alarmInfo = state.alarm == null ? null : vc.<Alarm>getManagedObject(state.alarm).getInfo();
      IssueInfo issue = new IssueInfo();
      issue.typeDisplayName = TYPE_DISPLAY_NAME;
      issue.entity = state.entity;
      issue.entityName = state.entity == null ? null : vc.<ManagedEntity>getManagedObject(state.entity).getName();
      issue.description = details.alarmInfo == null ? null : details.alarmInfo.name;
      issue.timestamp = state.time == null ? null : state.time.getTime();
      // Red maps to error, yellow to warning, and any other status, null included, to info.
      issue.status = state.overallStatus == ManagedEntity.Status.red ? IssueStatus.ERROR
            : state.overallStatus == ManagedEntity.Status.yellow ? IssueStatus.WARNING : IssueStatus.INFO;
      issue.details = details;
      return issue;
   }

   /**
    * Collects the property constraints below a composite, depth first; other constraint kinds are
    * dropped.
    */
   private static void flatten(Constraint constraint, List<PropertyConstraint> into) {
      if (constraint instanceof CompositeConstraint) {
         Constraint[] nested = ((CompositeConstraint) constraint).nestedConstraints;
         for (Constraint c : nested == null ? new Constraint[0] : nested) {
            flatten(c, into);
         }
      } else if (constraint instanceof PropertyConstraint) {
         into.add((PropertyConstraint) constraint);
      }
   }
}
