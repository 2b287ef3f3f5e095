package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.evo.sddc.lcm.tools.common.output.BinarySummary;
import com.vmware.vcf.rest.api.model.Task;

/**
 * Declares fetching a Task by id, image type, domain id and operation, and a wait for completion
 * that takes a timeout and BinarySummary and is declared to throw InterruptedException.
 */
public interface TaskApiAdapter {
    public Task getTask(String taskId, String imageType, String domainId, String operation);

    public void waitForTaskToComplete(String taskId, String imageType, String domainId, String operation,
                                      final int timeout, BinarySummary binarySummary) throws InterruptedException;
}
