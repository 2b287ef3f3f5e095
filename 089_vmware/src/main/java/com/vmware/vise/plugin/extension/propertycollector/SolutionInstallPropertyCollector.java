/*
 * Builds a property-collector filter that starts at the vCenter task manager, follows its recent
 * tasks and reads eight TaskInfo properties from each one. It then turns every update set for that
 * filter into at most one event on the plugin discovery bus. getFilterSpec supplies the filter.
 * processChanges receives the updates, times and logs processTaskUpdates, and posts its result
 * only when it is non-null. processTaskUpdates rebuilds a TaskInfo for each object update and
 * sorts it into queued or running solution-install tasks or into failed tasks. The logger and bus
 * it uses are inherited from PropertyCollectorBase.
 */
package com.vmware.vise.plugin.extension.propertycollector;

import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.FilterSpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.FilterUpdate;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.ObjectSpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.ObjectUpdate;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.PropertySpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.SelectionSpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.TraversalSpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.UpdateSet;
import com.vmware.vise.plugin.discovery.bus.PluginDiscoveryEventBus;
import com.vmware.vise.plugin.extension.propertycollector.event.SolutionInstallTaskEvent;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

/**
 * Collects update data for Solution Install Tasks and posts them on the {@link PluginDiscoveryEventBus}
 */
public class SolutionInstallPropertyCollector
      extends PropertyCollectorBase {

   /**
    * These paths serve twice: getFilterSpec requests them, and processTaskUpdates uses them as
    * switch labels. A path added in only one of those places is either never requested or silently
    * ignored.
    */
   private static final String TASKINFO_ENTITY = "info.entity";
   private static final String TASKINFO_DESCRIPTION_ID = "info.descriptionId";
   private static final String TASKINFO_STATE = "info.state";
   private static final String TASKINFO_ACTIVATION_ID = "info.activationId";
   private static final String TASKINFO_START_TIME = "info.startTime";
   private static final String TASKINFO_QUEUE_TIME = "info.queueTime";
   private static final String TASKINFO_KEY = "info.key";
   private static final String TASKINFO_TASK = "info.task";

   /**
    * All collaborators go straight to the base class; this class keeps no state of its own.
    */
   public SolutionInstallPropertyCollector(PluginDiscoveryEventBus eventBus,
         ThreadPoolTaskScheduler taskScheduler,
         ConfigurationService configurationService) {
      super(eventBus, taskScheduler, configurationService);
   }

   @Override
   public FilterSpec getFilterSpec(VcService vcService) {
      FilterSpec filterSpec = new FilterSpec();

      //create object spec
      ObjectSpec objectSpec = new ObjectSpec();

      //set object to collect property values
      objectSpec.setObj(vcService.getServiceInstanceContent().taskManager);

      //create traversal spec to include recentTask of taskManager
      TraversalSpec traversalSpec = new TraversalSpec();

      //set name of the traversal spec
      traversalSpec.setName("traverseTasks");

      //add the property path of the traversal spec (collect object's recentTask property values)
      traversalSpec.setPath("recentTask");

      // With skip false, the Task objects reached through recentTask are reported themselves,
      // which the Task property spec below depends on.
      traversalSpec.setSkip(false);

      //the traversal spec is used to search from taskManager, so set type to TaskManager
      traversalSpec.setType(new TypeNameImpl("TaskManager"));

      //set selection set for object spec (collect collections that are in property "recentTask")
      objectSpec.setSelectSet(new SelectionSpec[]{traversalSpec});

      //create property spec to retrieve the task info properties
      PropertySpec propertySpec = new PropertySpec();

      //set property spec type
      TypeName typeName = new TypeNameImpl("Task");
      // The type must match the objects the traversal reaches; the task manager itself yields no
      // properties because no spec names its type.
      propertySpec.setType(typeName);

      propertySpec.setPathSet(new String[] {
            TASKINFO_ENTITY, TASKINFO_DESCRIPTION_ID, TASKINFO_STATE,
            TASKINFO_ACTIVATION_ID, TASKINFO_START_TIME, TASKINFO_QUEUE_TIME,
            TASKINFO_KEY, TASKINFO_TASK
      });

      // There is a single object spec and a single property spec, so every reported object update
      // concerns one Task.
      filterSpec.setObjectSet(new ObjectSpec[]{objectSpec});
      filterSpec.setPropSet(new PropertySpec[]{propertySpec});

      return filterSpec;
   }

   @Override
   public void processChanges(UpdateSet changes,
         VcService vcService, String dataVersion) {
      // Any exception is logged and the whole update set is dropped, including the other tasks in
      // the same batch. This covers a ClassCastException from the casts in processTaskUpdates.
      try {
         if (_logger.isDebugEnabled()) {
            _logger.debug(String.format("Received the following recent tasks update from VcService %s: %s", vcService, changes));
         }
         long startTime = System.currentTimeMillis();
         SolutionInstallTaskEvent solutionInstallTaskEvent = processTaskUpdates(changes);
         if (_logger.isDebugEnabled()) {
            _logger.debug(String.format("Processing Solution Install Task updates took %d ms.", System.currentTimeMillis() - startTime));
         }
         // A null result means no task qualified or the filter set was null, so no empty event is
         // posted.
         if (solutionInstallTaskEvent != null) {
            _pluginDiscoveryBus.post(solutionInstallTaskEvent);
         }
      } catch (Exception ex) {
         _logger.error(String.format("Error processing updates %s from VcService %s."
               + "These updates will be skipped.", changes, vcService), ex);
      }
   }

   @VisibleForTesting
   SolutionInstallTaskEvent processTaskUpdates(final UpdateSet updateData) {
      List<TaskInfo> runningTaskInfos = new ArrayList<>();
      List<TaskInfo> failedTaskInfos = new ArrayList<>();

      // A null filter set ends processing at once. Below it, null filter updates, object sets,
      // object updates and change sets are skipped one level at a time.
      FilterUpdate[] filterUpdates = updateData.getFilterSet();
      if (filterUpdates == null) {
         return null;
      }
      for (FilterUpdate filterUpdate : filterUpdates) {
         if (filterUpdate == null) {
            continue;
         }
         ObjectUpdate[] objectUpdates = filterUpdate.getObjectSet();
         if (objectUpdates == null) {
            continue;
         }
         for (ObjectUpdate objectUpdate : objectUpdates) {
            if (objectUpdate == null) {
               continue;
            }
            Change[] changes = objectUpdate.getChangeSet();
            if (changes == null) {
               continue;
            }
            // A fresh TaskInfo per object update holds only the properties carried by this
            // update's changes, with nothing merged from earlier updates. If an update carries
            // only info.state, every other field stays null and the running check below fails.
            TaskInfo taskInfo = new TaskInfo();
            for (Change change : changes) {
               // Unknown names fall through untouched. Each cast assumes the value type of its
               // path, and a mismatch is caught in processChanges.
               switch (change.getName()) {
                  case TASKINFO_ACTIVATION_ID:
                     taskInfo.setActivationId((String) change.getVal());
                     break;
                  case TASKINFO_DESCRIPTION_ID:
                     taskInfo.setDescriptionId((String) change.getVal());
                     break;
                  case TASKINFO_ENTITY:
                     taskInfo.setEntity((ManagedObjectReference) change.getVal());
                     break;
                  case TASKINFO_QUEUE_TIME:
                     taskInfo.setQueueTime((Calendar) change.getVal());
                     break;
                  case TASKINFO_START_TIME:
                     taskInfo.setStartTime((Calendar) change.getVal());
                     break;
                  case TASKINFO_TASK:
                     taskInfo.setTask((ManagedObjectReference) change.getVal());
                     break;
                  case TASKINFO_STATE:
                     taskInfo.setState((TaskInfo.State) change.getVal());
                     break;
                  case TASKINFO_KEY:
                     taskInfo.setKey((String) change.getVal());
               }
            }
            // check if the current task we are processing is a "SolutionInstallTask".
            // Will add only queued or running tasks.
            if ("com.vmware.vsphere.client.SolutionInstallTask".equals(taskInfo.getDescriptionId())
                  && taskInfo.getKey() != null && taskInfo.getEntity() != null
                  && taskInfo.getActivationId() != null && taskInfo.getTask() != null
                  && (taskInfo.getStartTime() != null || taskInfo.getQueueTime() != null)
                  && (taskInfo.getState() == TaskInfo.State.queued
                  || taskInfo.getState() == TaskInfo.State.running)) {
               // Every listed field must be present, and at least one of start or queue time.
               // Example: a queued task with queueTime set and startTime null qualifies; a running
               // task with a null activationId does not.
               runningTaskInfos.add(taskInfo);
            }
            // also add the current error tasks to event
            if (taskInfo.getState() == TaskInfo.State.error) {
               // Failed tasks are not filtered by description id, so any task in error state with
               // a non-null object reference is reported. Its key is overwritten with the
               // reference value of the updated object.
               ManagedObjectReference moRef = objectUpdate.getObj();
               if (moRef != null) {
                  taskInfo.setKey(moRef.getValue());
                  failedTaskInfos.add(taskInfo);
               }
            }
         }
      }

      // Returns null rather than an event with two empty lists.
      if (runningTaskInfos.isEmpty() && failedTaskInfos.isEmpty()) {
         return null;
      }

      // A task cannot be in both lists, because the running list accepts only queued or running
      // states.
      return new SolutionInstallTaskEvent(runningTaskInfos, failedTaskInfos);
   }
}
