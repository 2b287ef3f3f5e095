/*
 * Models the outcome of one precheck validation as Jackson binds it from JSON. It pairs an
 * identifier, name, description and HCXValidationStatus with timing, retry and silence flags and
 * the HcxNotification list that explains the outcome. Key names live in private constants, so each
 * JSON key is changed in one place.
 */
package com.vmware.vcf.common.hcx.sdk.model.precheck.result;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * Object which contains the results for the precheck for a particular resource.
 * Each validation will have a list of hcx notifications.
 */
@Data
public class HcxPrecheckValidationResult {

  private static final String VALIDATION_ID_KEY = "validationId";
  private static final String VALIDATION_NAME_KEY = "validationName";
  private static final String VALIDATION_DESCRIPTION_KEY = "validationDescription";
  private static final String VALIDATION_STATUS_KEY = "validationStatus";
  private static final String START_TIME_KEY = "startTimestamp";
  private static final String END_TIME_KEY = "endTimestamp";
  private static final String IS_RETRYABLE_KEY = "isRetryable";
  private static final String IS_SILENCEABLE_KEY = "isSilenceable";
  private static final String NOTIFICATIONS_KEY = "notifications";

  @JsonProperty(VALIDATION_ID_KEY) private String validationId;

  @JsonProperty(VALIDATION_NAME_KEY) private String validationName;

  @JsonProperty(VALIDATION_DESCRIPTION_KEY) private String validationDescription;

  @JsonProperty(VALIDATION_STATUS_KEY) private HCXValidationStatus validationStatus;

  @JsonProperty(START_TIME_KEY) private Long startTimestamp;

  @JsonProperty(END_TIME_KEY) private Long endTimestamp;

  /**
   * The explicit key keeps the JSON name isRetryable whatever accessor names Lombok generates for
   * a Boolean field; like the other wrapper fields, it is null when the key is absent.
   */
  @JsonProperty(IS_RETRYABLE_KEY) private Boolean isRetryable;

  @JsonProperty(IS_SILENCEABLE_KEY) private Boolean isSilenceable;

  @JsonProperty(NOTIFICATIONS_KEY) private List<HcxNotification> notifications;
}
