/*
 * Persists UMDS sync task records and converts them between the service model and the database
 * entity. Writing stores the status as text and the sync result as JSON through GsonUtil. Reading
 * parses that JSON and turns the status back into an enum with valueOf. The queries cover a single
 * id, tasks since a time, all tasks and a set of statuses, and the list queries return an empty
 * list instead of null. Update and delete rebuild the entity from the service object and do not
 * load the stored row first.
 */
package com.vmware.evo.sddc.lcm.dal.client.umds;

import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.UmdsSyncTaskClient;
import com.vmware.evo.sddc.lcm.dal.controller.umds.UmdsSyncTaskRepository;
import com.vmware.evo.sddc.lcm.model.umds.UmdsSyncResult;
import com.vmware.evo.sddc.lcm.model.umds.UmdsSyncTask;
import com.vmware.evo.sddc.lcm.model.umds.UmdsSyncTaskStatus;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@AllArgsConstructor
public class UmdsSyncTaskClientImpl implements UmdsSyncTaskClient {

   @Autowired
   private final UmdsSyncTaskRepository umdsSyncTaskRepository;

   @Override
   public Optional<UmdsSyncTask> getUmdsSyncTask(String umdsSyncId) {
      Optional<com.vmware.evo.sddc.lcm.dal.model.umds.UmdsSyncTask> umdsSyncTask =
            umdsSyncTaskRepository.findByUmdsSyncId(umdsSyncId);
      // If no task has this id, the result is an empty Optional and no conversion runs.
      return umdsSyncTask.map(this::toServiceUmdsSyncTask);
   }

   @Override
   public void updateUmdsSyncTask(UmdsSyncTask umdsSyncTask) {
      // The task must have a non-null status, because toDalUmdsSyncTask calls toString on it.
      umdsSyncTaskRepository.save(toDalUmdsSyncTask(umdsSyncTask));
   }

   /**
    * Start and end times are copied unchanged, and the result object is serialized whole into a
    * single JSON column.
    */
   private com.vmware.evo.sddc.lcm.dal.model.umds.UmdsSyncTask toDalUmdsSyncTask(UmdsSyncTask umdsSyncTask) {
      com.vmware.evo.sddc.lcm.dal.model.umds.UmdsSyncTask dalUmdsSyncTask =
            new com.vmware.evo.sddc.lcm.dal.model.umds.UmdsSyncTask();
      dalUmdsSyncTask.setUmdsSyncId(umdsSyncTask.getUmdsSyncId());
      dalUmdsSyncTask.setStartTime(umdsSyncTask.getStartTime());
      dalUmdsSyncTask.setEndTime(umdsSyncTask.getEndTime());
      dalUmdsSyncTask.setStatus(umdsSyncTask.getStatus().toString());
      dalUmdsSyncTask.setUmdsSyncResultJson(GsonUtil.toJson(umdsSyncTask.getUmdsSyncResult()));
      return dalUmdsSyncTask;
   }

   private UmdsSyncTask toServiceUmdsSyncTask(com.vmware.evo.sddc.lcm.dal.model.umds.UmdsSyncTask dalUmdsSyncTask) {
      // valueOf works only when the stored text equals a constant name of UmdsSyncTaskStatus; any
      // other text makes it throw IllegalArgumentException, which stops the whole list conversion.
      UmdsSyncResult umdsSyncResult = GsonUtil.fromJson(dalUmdsSyncTask.getUmdsSyncResultJson(), UmdsSyncResult.class);
      return UmdsSyncTask.builder()
                         .umdsSyncId(dalUmdsSyncTask.getUmdsSyncId())
                         .startTime(dalUmdsSyncTask.getStartTime())
                         .endTime(dalUmdsSyncTask.getEndTime())
                         .status(UmdsSyncTaskStatus.valueOf(dalUmdsSyncTask.getStatus()))
                         .umdsSyncResult(umdsSyncResult)
                         .build();
   }

   @Override
   public List<UmdsSyncTask> getAllSyncTasksSince(Long time) {
      List<com.vmware.evo.sddc.lcm.dal.model.umds.UmdsSyncTask>  dalTasks =
            umdsSyncTaskRepository.getAllUmdsSyncTasksSince(time);
      if (CollectionUtils.isNotEmpty(dalTasks))  {
         return dalTasks.stream().map(this::toServiceUmdsSyncTask).collect(Collectors.toList());
      }
      return Collections.emptyList();
   }

   @Override
   public List<UmdsSyncTask> getAllUmdsSyncTasks() {
      List<com.vmware.evo.sddc.lcm.dal.model.umds.UmdsSyncTask> dalTasks =
            umdsSyncTaskRepository.findAll();
      if (CollectionUtils.isNotEmpty(dalTasks)) {
         return dalTasks.stream().map(this::toServiceUmdsSyncTask).collect(Collectors.toList());
      }
      return Collections.emptyList();
   }

   @Override
   public void deleteUmdsSyncTask(UmdsSyncTask umdsSyncTask) {
      // The entity passed to delete is freshly built from the service object with the same field
      // mapping as update.
      umdsSyncTaskRepository.delete(toDalUmdsSyncTask(umdsSyncTask));
   }

   @Override
   public List<UmdsSyncTask> getAllTaskWithStatusIn(List<String> umdsSyncTaskStatus) {
      // A null or empty status list returns an empty list without querying the repository. Status
      // names are matched as strings, so they must use the same text that toDalUmdsSyncTask
      // writes.
      if (!CollectionUtils.isEmpty(umdsSyncTaskStatus)) {
         List<com.vmware.evo.sddc.lcm.dal.model.umds.UmdsSyncTask> dalTasks =
                 umdsSyncTaskRepository.findAllByStatusIn(umdsSyncTaskStatus);
         if (CollectionUtils.isNotEmpty(dalTasks)) {
            return dalTasks.stream().map(this::toServiceUmdsSyncTask).collect(Collectors.toList());
         }
      }
      return Collections.emptyList();
   }
}
