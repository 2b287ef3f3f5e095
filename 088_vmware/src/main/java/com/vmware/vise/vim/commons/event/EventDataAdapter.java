package com.vmware.vise.vim.commons.event;

import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.EventFilterSpec;
import com.vmware.vim.binding.vim.event.EventHistoryCollector;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.event.TaskEvent;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.event.ClientEventInfo;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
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
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

/**
 * The data service's adapter of the events ("Event"; properties "info" as the client's event info,
 * "taskInfoName" and "contextSensitiveMessage"): the events of the event managers of the user's VC
 * servers (the latest page of an event history collector), newest first. The constraints "info.entity" with "info.recursion"
 * ("recursion.all": the object and the objects below it), "info.eventChainId", "info.serverGuid",
 * "info.category", "beginTime" with "endTime", "info.userList" and "info.systemUser" (the users' and the
 * system's events) and "eventKeys" (the events' keys) select; "info.currentPage" and "info.maxResultsPerSource" page.
 */
public class EventDataAdapter implements DataProviderAdapter {

   @Override
   public Response getData(RequestSpec requestSpec) throws Exception {
      List<ResultSet> results = new ArrayList<>();
      for (QuerySpec query : requestSpec.querySpec) {
         results.add(execute(query));
      }
      Response response = new Response();
      response.resultSet = results.toArray(new ResultSet[0]);
      return response;
   }

   private static ResultSet execute(QuerySpec query) {
      List<PropertyConstraint> constraints = new ArrayList<>();
      flatten(query.resourceSpec == null ? null : query.resourceSpec.constraint, constraints);
      EventFilterSpec filter = new EventFilterSpec();
      String serverGuid = null;
      int[] eventKeys = null;
      int page = 0;
      int pageSize = 100;
      for (PropertyConstraint c : constraints) {
         switch (c.propertyName) {
            case "info.entity":
               if (c.comparableValue instanceof ManagedObjectReference) {
                  filter.entity = new EventFilterSpec.ByEntity();
                  filter.entity.entity = (ManagedObjectReference) c.comparableValue;
                  filter.entity.recursion = EventFilterSpec.RecursionOption.self;
               }
               break;
            case "info.eventChainId":
               filter.eventChainId = ((Number) c.comparableValue).intValue();
               break;
            case "info.serverGuid":
               serverGuid = (String) c.comparableValue;
               break;
            case "info.currentPage":
               page = ((Number) c.comparableValue).intValue();
               break;
            case "info.maxResultsPerSource":
               pageSize = ((Number) c.comparableValue).intValue();
               break;
            case "info.category":
               filter.category = (String[]) c.comparableValue;
               break;
            case "beginTime":
            case "endTime":
               Calendar time = Calendar.getInstance();
               time.setTimeInMillis(((Number) c.comparableValue).longValue());
               filter.time = filter.time == null ? new EventFilterSpec.ByTime() : filter.time;
               if ("beginTime".equals(c.propertyName)) {
                  filter.time.beginTime = time;
               } else {
                  filter.time.endTime = time;
               }
               break;
            case "info.userList":
            case "info.systemUser":
               filter.userName = filter.userName == null ? new EventFilterSpec.ByUsername() : filter.userName;
               if ("info.userList".equals(c.propertyName)) {
                  filter.userName.userList = (String[]) c.comparableValue;
               } else {
                  filter.userName.systemUser = Boolean.TRUE.equals(c.comparableValue);
               }
               break;
            case "eventKeys":
               eventKeys = (int[]) c.comparableValue;
               break;
            default:
               break;
         }
      }
      for (PropertyConstraint c : constraints) {
         if ("info.recursion".equals(c.propertyName) && filter.entity != null
               && "recursion.all".equals(c.comparableValue)) {
            filter.entity.recursion = EventFilterSpec.RecursionOption.all;
         }
      }
      filter.maxCount = (page + 1) * pageSize;

      List<ClientEventInfo> events = new ArrayList<>();
      for (LinkedVcGroup group : VimSessionUtil.getLinkedVcGroupRegistry().getLinkedVcGroups()) {
         for (VcService vc : group.getVcServices()) {
            ManagedObjectReference eventManagerRef = vc.getServiceInstanceContent().getEventManager();
            if (eventManagerRef == null || (serverGuid != null && !serverGuid.equals(vc.getServiceGuid()))
                  || (filter.entity != null && filter.entity.entity.getServerGuid() != null
                        && !filter.entity.entity.getServerGuid().equals(vc.getServiceGuid()))) {
               continue;
            }
            EventManager eventManager = vc.getManagedObject(eventManagerRef);
            ManagedObjectReference collectorRef = eventManager.createCollectorForEvents(filter);
            collectorRef.setServerGuid(vc.getServiceGuid());
            EventHistoryCollector collector = vc.getManagedObject(collectorRef);
            Event[] found;
            try {
               found = collector.getLatestPage();
            } finally {
               collector.remove();
            }
            for (Event event : found == null ? new Event[0] : found) {
               ClientEventInfo info = toClientEventInfo(event, vc.getServiceGuid());
               if (eventKeys == null || ArrayUtils.contains(eventKeys, info.key)) {
                  events.add(info);
               }
            }
         }
      }
      events.sort(Comparator.comparing((ClientEventInfo e) -> e.createdTime,
            Comparator.nullsFirst(Comparator.naturalOrder())).reversed());

      List<String> requested = new ArrayList<>();
      if (query.resourceSpec != null && query.resourceSpec.propertySpecs != null) {
         for (PropertySpec spec : query.resourceSpec.propertySpecs) {
            for (String property : spec.propertyNames) {
               requested.add(property);
            }
         }
      }
      int from = Math.min(events.size(), Math.max(page, 0) * pageSize);
      List<ResultItem> items = new ArrayList<>();
      for (ClientEventInfo event : events.subList(from, Math.min(events.size(), from + pageSize))) {
         ResultItem item = new ResultItem();
         item.resourceObject = DefaultUriSchemeUtil.createUri("Event", new String[] { event.serverGuid, String.valueOf(event.key) });
         List<PropertyValue> values = new ArrayList<>();
         for (String property : requested) {
            PropertyValue value = new PropertyValue();
            value.resourceObject = item.resourceObject;
            value.propertyName = property;
            switch (property) {
               case "info":
                  value.value = event;
                  break;
               case "taskInfoName":
                  value.value = event.serverEvent instanceof TaskEvent && ((TaskEvent) event.serverEvent).info != null
                        && ((TaskEvent) event.serverEvent).info.getName() != null
                        ? ((TaskEvent) event.serverEvent).info.getName().getName() : null;
                  break;
               case "contextSensitiveMessage":
                  value.value = event.fullFormattedMessage;
                  break;
               default:
                  continue;
            }
            values.add(value);
         }
         item.properties = values.toArray(new PropertyValue[0]);
         items.add(item);
      }
      ResultSet resultSet = new ResultSet();
      resultSet.queryName = query.name;
      resultSet.items = items.toArray(new ResultItem[0]);
      resultSet.totalMatchedObjectCount = events.size();
      return resultSet;
   }

   /** The client's view of a server's event (its key, chain, time, user, message and object). */
   private static ClientEventInfo toClientEventInfo(Event event, String serverGuid) {
      ClientEventInfo info = new ClientEventInfo();
      info.serverGuid = serverGuid;
      info.serverEvent = event;
      info.fullFormattedMessage = event.getFullFormattedMessage();
      info.linkableFormattedMessage = event.getFullFormattedMessage() == null ? "" : event.getFullFormattedMessage();
      info.eventTypeId = event.getClass().getSimpleName();
      info.key = event.key;
      info.chainId = event.chainId;
      info.userName = event.userName;
      Calendar created = event.createdTime;
      if (event instanceof TaskEvent) {
         TaskEvent taskEvent = (TaskEvent) event;
         info.key = taskEvent.key;
         info.chainId = taskEvent.chainId;
         info.userName = taskEvent.userName;
         created = taskEvent.createdTime;
         if (taskEvent.info != null && taskEvent.info.getEntity() != null) {
            ManagedObjectReference entity = taskEvent.info.getEntity();
            if (entity.getServerGuid() == null) {
               entity.setServerGuid(serverGuid);
            }
            info.targetEntityMor = entity;
            info.targetEntityName = taskEvent.info.getEntityName();
         }
      } else if (event instanceof EventEx) {
         EventEx eventEx = (EventEx) event;
         info.eventTypeId = eventEx.eventTypeId;
         info.userName = eventEx.userName;
         created = eventEx.createdTime;
      }
      info.createdTime = created == null ? null : created.getTime();
      return info;
   }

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
