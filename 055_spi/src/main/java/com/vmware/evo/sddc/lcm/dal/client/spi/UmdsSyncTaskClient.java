package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.umds.UmdsSyncTask;

import java.util.List;
import java.util.Optional;

/**
 * An interface containing all Data access methods for UMDS sync tasks.
*/
public interface UmdsSyncTaskClient {

    /**
      * Returns the UMDS sync task with the given identifier.
      * @param identifier the identifier of the task
      * @return the UMDS sync task
      */
    Optional<UmdsSyncTask> getUmdsSyncTask(String identifier);

    /**
      * Updates the existing UMDS sync task or inserts the new sync task into the repository.
      * @param task the task to update
      */
    void updateUmdsSyncTask(UmdsSyncTask task);

    /**
      * Gets all UMDS sync tasks that were created since the specified timestamp (inclusive).
      * @param since the timestamp
      * @return all sync tasks that were created since the specified timestamp
      */
    List<UmdsSyncTask> getAllSyncTasksSince(Long since);

    /**
      * Gets all UMDS sync tasks.
      * @return all sync tasks
      */
    List<UmdsSyncTask> getAllUmdsSyncTasks();

    /**
      * Deletes the UMDS sync task from the repository.
      * @param task the task to delete
      */
    void deleteUmdsSyncTask(UmdsSyncTask task);

    /**
      * Returns all UMDS sync tasks with one of the specified statuses.
      * @param statuses the statuses to filter by
      * @return all sync tasks with one of the specified statuses
      */
    List<UmdsSyncTask> getAllTaskWithStatusIn(List<String> statuses);
}
