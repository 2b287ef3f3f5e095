/*
 * Models one precheck notification that Jackson binds from JSON, one explicit key per field, with
 * Lombok @Data supplying the accessors; the message, the impact and each remediation action reuse
 * HcxLocalizedMessage.
 */
package com.vmware.vcf.common.hcx.sdk.model.precheck.result;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * HCX notification object.
 */
@Data
public class HcxNotification {

  /**
   * The notification severity.
   */
  public enum Severity {
    INFO,
    WARNING,
    ERROR
  }

  @JsonProperty("severity") Severity severity;

  /**
   * The wrapper type leaves this null, not zero, when the JSON omits the key.
   */
  @JsonProperty("timestamp") Long timestamp;

  @JsonProperty("message") HcxLocalizedMessage message;

  @JsonProperty("impact") HcxLocalizedMessage impact;

  @JsonProperty("remediationActions") List<HcxLocalizedMessage> remediationActions;

  @JsonProperty("referenceToken") String referenceToken;
}
