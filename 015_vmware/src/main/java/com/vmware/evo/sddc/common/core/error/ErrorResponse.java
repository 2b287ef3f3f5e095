package com.vmware.evo.sddc.common.core.error;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.vmware.evo.sddc.common.core.utils.NullFilteringStringArraySerializer;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
public class ErrorResponse implements Serializable {
  /**
   * Bump this if the serialized field set changes in an incompatible way.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Used by applications and services to identify an error in specific APIs. The error code uniquely identifies an error condition and maps to an error message.
   */
  @NonNull
  private String errorCode;

  /**
   * Parameterized values that correspond to with placeholders in error message strings.
   */
  @JsonSerialize(using=NullFilteringStringArraySerializer.class)
  private String[] arguments;

  /**
   * Used to set context in error.
   */
  @JsonInclude(content = JsonInclude.Include.NON_ABSENT)
  private Map<String, String> context;

  /**
   * The error message provides user-friendly error details (static message template from which description is derived) and possible remediation steps.
   */
  private String message;

  /**
   * One or more (optional) steps required to prevent this error. This can be a list of remediation messages comprising of user-friendly error details and remediation steps.
   */
  private String remediationMessage;

  /**
   * If the error message cause is a missing required field, denotes the name of the root cause.
   */
  @JsonInclude(content = JsonInclude.Include.NON_NULL)
  private ErrorCause[] cause;

  /**
   * Sub-errors for a parent error, for example if the request failed to complete due to multiple disparate errors these would be the individual errors.
   */
  @JsonInclude(content = JsonInclude.Include.NON_NULL)
  private ErrorResponse[] nestedErrors;

  /**
   * Unique identifier that represents a single error event occurrence.
   */
  private String referenceToken;

  /**
   * Hand-written so cause and nestedErrors print their contents through deepToString instead of
   * array identity hashes; arguments is left out of the output.
   */
  @Override
  public String toString() {
    return "ErrorResponse(errorCode=" + this.getErrorCode() + ", context=" + this.getContext() + ", message=" + this.getMessage() + ", remediationMessage=" + this.getRemediationMessage() + ", cause=" + Arrays.deepToString(this.getCause()) + ", nestedErrors=" + Arrays.deepToString(this.getNestedErrors()) + ", referenceToken=" + this.getReferenceToken() + ")";
  }
}
