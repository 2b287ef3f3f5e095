package com.vmware.vise.vim.messaging.update.monitor;

import com.vmware.vise.vim.messaging.model.ObjectChangeInfo;

import java.util.List;

/**
 * Detects and returns the changes on monitored objects
 *
 */
public interface ObjectChangeService {

   /**
    * Checks for changes on the provided objects.
    *
    * @param objectsForMonitoring the objects to check
    * @return an empty list if there are no detected changes on the
    *         monitoredObjects.
    */
   List<ObjectChangeInfo> getChanges(List<MonitoredEntity> objectsForMonitoring)
         throws Exception;
}
