/*
 * Record of one validation run: its id, name, description, status, start and end times, retry and
 * silence flags, and notifications. Lombok supplies accessors and a builder. The
 * ConstructorProperties names on the public all-args constructor must stay in field order so
 * name-based deserialization maps each argument correctly.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.models;

import java.beans.ConstructorProperties;
import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"validationId","validationName",
  "validationDescription", "validationStatus", "startTimestamp", "endTimestamp", "isRetryable",
  "isSilenceable", "notificationSummary"})))
public class ValidationResult {

  private String validationId;

  private String validationName;

  private String validationDescription;

  private ValidationStatus validationStatus;

  private Instant startTimestamp;

  private Instant endTimestamp;

  private Boolean isRetryable;

  private Boolean isSilenceable;

  private NotificationSummary notificationSummary;


  public enum ValidationStatus {
    PENDING,
    IN_PROGRESS,
    SUCCESSFUL,
    WARNING,
    FAILED,
    CANCELLED,
    SKIPPED,
    TIMED_OUT,
    UNKNOWN
  }
}
