/*
 * Reports the result of an operation on one notification: the notification itself, a status held
 * as text and error entries for a failure. Any part left null is left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.notifications;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "NotificationResponse", description = "This specification contains the parameters of a Notification response")
@Valid
@Data
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NotificationResponse {
    @Schema(description = "The notification")
    private Notification notification;

    /**
     * Held as a String, so a code such as 201 must be set as the text "201".
     */
    @Schema(description = "The HTTP status code for the operation on the notification specification")
    private String status;

    /**
     * When this is null, the class-level NON_NULL rule drops it from the JSON, so a response
     * without errors has no errors field.
     */
    @Schema(description = "The list of errors for the notification in case of failure")
    private List<ErrorResponse> errors;
}
