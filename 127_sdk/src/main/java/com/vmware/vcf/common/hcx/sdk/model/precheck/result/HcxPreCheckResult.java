/*
 * Models the overall precheck report that Jackson binds from JSON: task and target identifiers,
 * the phase, start and end timestamps, a progress status and a list of per-resource results. Each
 * field's JSON key comes from a key constant, so changing a constant's value changes the key that
 * field reads and writes.
 */
package com.vmware.vcf.common.hcx.sdk.model.precheck.result;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * Object which contains all the information for the HCX precheck for all the
 * resources against a bundle.
 */
@Data
public class HcxPreCheckResult {

  /**
   * The status of the precheck result.
   */
  public enum PreCheckProgressStatus {
    IN_PROGRESS,
    COMPLETED,
  }

  /**
   * These three keys are public so that code outside this class can name them; the remaining keys
   * are private.
   */
  public final static String TASKID_JSON_KEY = "taskId";
  public final static String TARGET_VERSION_JSON_KEY = "targetVersion";
  public final static String PHASE_JSON_KEY = "phase";
  private final static String START_TIME_STAMP_KEY = "startTimestamp";
  private final static String END_TIME_STAMP_KEY = "endTimestamp";
  private final static String STATUS_KEY = "status";
  private final static String RESOURCE_RESULTS_KEY = "resourceResults";

  @JsonProperty(TASKID_JSON_KEY) private String taskId;

  @JsonProperty(TARGET_VERSION_JSON_KEY) private String targetVersion;

  @JsonProperty(PHASE_JSON_KEY) private String phase;

  @JsonProperty(START_TIME_STAMP_KEY) private Long startTimestamp;

  @JsonProperty(END_TIME_STAMP_KEY) private Long endTimestamp;

  @JsonProperty(STATUS_KEY) private PreCheckProgressStatus status;

  @JsonProperty(RESOURCE_RESULTS_KEY) private List<HcxResourceResult> resourceResults;
}
