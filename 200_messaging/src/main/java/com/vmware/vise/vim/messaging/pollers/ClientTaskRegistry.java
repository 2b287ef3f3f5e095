package com.vmware.vise.vim.messaging.pollers;

import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;
import com.vmware.vise.vim.commons.messaging.PartialUpdateItem;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.Validate;

/**
 * The tasks that the web client's server runs itself (not tasks of a VC server), by task uid: each
 * poll of the task registry poller gets the tasks registered or changed since the previous poll.
 */
public class ClientTaskRegistry implements com.vmware.vise.vim.commons.messaging.TaskRegistryProcessor {

   /**
    * Keeps insertion order, so a poll lists tasks in the order they were first registered. A later
    * update of the same uid replaces the state without moving it.
    */
   private final Map<String, ClientTaskInfo> _changed = new LinkedHashMap<>();

   /** Registers a task, or its new state. */
   public synchronized void update(ClientTaskInfo task) {
      Validate.notNull(task);
      Validate.notNull(task.taskUid);
      _changed.put(task.taskUid, task);
   }

   @Override
   public synchronized PartialUpdate<ClientTaskInfo> process() {
      PartialUpdate<ClientTaskInfo> update = PartialUpdate.empty();
      for (ClientTaskInfo task : _changed.values()) {
         update.updates.add(PartialUpdateItem.of(task.taskUid, task));
      }
      // Cleared under the same lock as the read, so an update arriving during a poll goes into the
      // next poll and is never lost.
      _changed.clear();
      return update;
   }
}
