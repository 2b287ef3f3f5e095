package com.vmware.vise.vim.messaging.pollers;

import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vise.core.model.monitor.IssueInfo;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.alarm.AlarmIssueDataAdapter;
import com.vmware.vise.vim.commons.messaging.AlarmIssueProcessor;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.messaging.PartialUpdateItem;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.Validate;

/**
 * The alarm issues of the alarm issue poller: the triggered alarms of the user's servers (the data
 * service's "AlarmIssue" objects, property "info") that changed since the previous call in the same
 * client session. A new alarm issue, or one whose status, time or acknowledgement changed, is an
 * item (the issue's reference and its info); an issue that is no longer triggered is deleted. The
 * first call of a session has nothing to compare with and gives every present alarm issue. The
 * update goes to the alarms topic.
 */
public class AlarmIssueProcessorImpl implements AlarmIssueProcessor<IssueInfo> {

   private static final String ALARM_ISSUE_TYPE = "AlarmIssue";
   private static final String INFO_PROPERTY = "info";
   private static final String ALARMS_DESTINATION = "/topic/alarms";

   /** The client session's data: the alarm issues of the previous call, by reference. */
   private static final String LAST_ISSUES_KEY = AlarmIssueProcessorImpl.class.getName() + ".lastIssues";

   private final QuerySpecBuilder _querySpecBuilder;
   private final QueryExecutor _queryExecutor;

   public AlarmIssueProcessorImpl(QuerySpecBuilder querySpecBuilder, QueryExecutor queryExecutor) {
      Validate.notNull(querySpecBuilder);
      Validate.notNull(queryExecutor);
      _querySpecBuilder = querySpecBuilder;
      _queryExecutor = queryExecutor;
   }

   @Override
   public PartialUpdate<IssueInfo> process() throws NotAuthenticated {
      Constraint constraint = new Constraint();
      constraint.targetType = ALARM_ISSUE_TYPE;
      QuerySpec query = _querySpecBuilder.buildQuerySpec(constraint, new String[] { INFO_PROPERTY });
      query.name = "h5c-" + getClass().getSimpleName();
      ResultSet resultSet;
      // NotAuthenticated and runtime exceptions pass through unchanged; other checked exceptions
      // are wrapped in an IllegalStateException.
      try {
         resultSet = _queryExecutor.getData(query);
      } catch (NotAuthenticated | RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new IllegalStateException(e.getMessage(), e);
      }

      // This is null on the first call of a client session. Every issue is then an item and
      // nothing is reported deleted.
      Map<Object, String> previous = SessionUtil.getData(LAST_ISSUES_KEY);
      Map<Object, String> current = new HashMap<>();
      PartialUpdate<IssueInfo> update = PartialUpdate.empty();
      // A result set without items counts as no issues, so every issue of the previous call is
      // reported deleted.
      for (ResultItem item : resultSet.items == null ? new ResultItem[0] : resultSet.items) {
         for (PropertyValue value : item.properties) {
            // Properties that are not an IssueInfo are skipped and their object is not kept in
            // current. An object that was tracked before is then reported deleted.
            if (!(value.value instanceof IssueInfo)) {
               continue;
            }
            IssueInfo issue = (IssueInfo) value.value;
            String state = state(issue);
            current.put(item.resourceObject, state);
            // Example: an issue that keeps its status and time but is newly acknowledged gets a
            // different state string, so it is sent again.
            if (previous == null || !state.equals(previous.get(item.resourceObject))) {
               update.updates.add(PartialUpdateItem.of(item.resourceObject, issue));
            }
         }
      }
      if (previous != null) {
         for (Object reference : previous.keySet()) {
            if (!current.containsKey(reference)) {
               update.deleted.add(reference);
            }
         }
      }
      // Stored after the comparison, so the next call in the same session compares against this
      // one.
      SessionUtil.setData(LAST_ISSUES_KEY, current, false);
      update.setDestination(ALARMS_DESTINATION);
      return update;
   }

   /** What a change of the issue is seen by: its status, its time and its acknowledgement. */
   private static String state(IssueInfo issue) {
      Boolean acknowledged = issue.details instanceof AlarmIssueDataAdapter.AlarmIssueDetails
            && ((AlarmIssueDataAdapter.AlarmIssueDetails) issue.details).alarmState != null
            ? ((AlarmIssueDataAdapter.AlarmIssueDetails) issue.details).alarmState.acknowledged : null;
      // With no timestamp and no alarm state, the result is "<status>/null/null"; any change in
      // one of the three parts makes it a new item.
      return issue.status + "/" + (issue.timestamp == null ? null : issue.timestamp.getTime()) + "/" + acknowledged;
   }
}
