/*
 * Reads an SDDC Manager task and waits for it to leave its running states, printing each polled
 * status to the console. waitForTaskToComplete polls through getTask. Before each lookup, getTask
 * sets the token, base URL and Authorization header on the injected client, so every poll
 * authenticates again.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_GET_TASK_API_ERROR;
import static org.awaitility.Awaitility.await;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TaskApiAdapter;
import com.vmware.evo.sddc.lcm.tools.common.adapter.TokenDependent;
import com.vmware.evo.sddc.lcm.tools.common.output.BinarySummary;
import com.vmware.vcf.rest.api.model.Task;
import com.vmware.vcf.rest.api.runtime.ApiException;
import com.vmware.vcf.rest.api.service.TasksApi;

import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@RequiredArgsConstructor
@Component
@Slf4j
public class TaskApiAdapterImpl implements TaskApiAdapter {

  private final TasksApi tasksApi;
  private final TokenDependent tokenDependent;

  /**
   * Delay between polls, 10,000 ms by default; the overall time limit comes from each caller.
   */
  @Value("${poll.task.sleep.interval.in.milliseconds:10000}")
  private int pollTaskSleepIntervalInMilliSecs;

  @Override
  public Task getTask(String sddcMgrFqdn, String sddcMrgUser, String sddcMgrPass, String taskId) {
    try {
      // Perform bearer token generation and add to the header
      tokenDependent.initialize(sddcMgrFqdn, sddcMrgUser, sddcMgrPass);

      // Base path setup for the tasks API
      tasksApi.getApiClient().setBasePath(tokenDependent.getBaseUrl());
      String authToken = tokenDependent.getTokenHeaderValue();
      tasksApi.getApiClient().addDefaultHeader("Authorization", authToken);
      return tasksApi.getTask(taskId);

    } catch (ApiException e) {
      // API failures carry the task id, HTTP code and response body.
      throw new BundleTransferUtilityException(FAILED_TO_GET_TASK_API_ERROR.withArgs(taskId,
          e.getCode(), e.getResponseBody()));
    }
  }

  @Override
  public void waitForTaskToComplete(String sddcMgrFqdn, String sddcMrgUser, String sddcMgrPass, String taskId, int maxTaskPollTimeInMilliSecs, BinarySummary binarySummary) throws InterruptedException {
    // With a caller limit of 600,000 ms and the default interval, this polls about 60 times before
    // Awaitility throws ConditionTimeoutException. The binary summary is used only in the console
    // line.
    await(String.format("Wait for task %s to reach terminal state", taskId))
        .timeout(maxTaskPollTimeInMilliSecs, TimeUnit.MILLISECONDS)
        .pollInterval(pollTaskSleepIntervalInMilliSecs, TimeUnit.MILLISECONDS)
        .until(() -> {
          Task task = getTask(sddcMgrFqdn, sddcMrgUser, sddcMgrPass, taskId);
          final String status = task.getStatus();
          ConsoleUtil.writeToSystemOutput(
              String.format("Upload status of: Component: %s, Version: %s, Type: %s : %s",
                  binarySummary.getComponent(), binarySummary.getVersion(), binarySummary.getImageType(),
                  status));

          return isTerminalStatus(status);
        });
  }

  /**
   * Every status except PENDING, IN_PROGRESS or In Progress, in any case, counts as terminal, so
   * failed and unrecognised statuses also end the wait; callers have to check the final status
   * themselves.
   */
  private Boolean isTerminalStatus(String status) {
    return !status.equalsIgnoreCase("PENDING")
        && !status.equalsIgnoreCase("IN_PROGRESS")
        && !status.equalsIgnoreCase("In Progress");
  }
}
