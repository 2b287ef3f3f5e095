/*
 * Outcome of one validation check, holding its identity, status, severity, timing, messages and
 * remediation. The nested validationResults list lets a result hold child results, which forms a
 * tree.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor
@Builder
@SuppressWarnings("ALL")
public class ValidationResult {
  /**
   * No setters exist, so each field is fixed once the constructor or builder sets it. A builder
   * that omits either time leaves it at 0.
   */
  @Getter
  private String validationId;

  @Getter
  private String validationName;

  @Getter
  private String validationDescription;

  @Getter
  private String status;

  @Getter
  private String severity;

  @Getter
  private long startTime;

  @Getter
  private long endTime;

  @Getter
  private String messageCode;

  @Getter
  private String successMessage;

  @Getter
  private String failureMessage;

  @Getter
  private String remediation;

  @Getter
  private String remediationLink;

  @Getter
  private String impact;

  @Getter
  private final List<ValidationResult> validationResults;
}
