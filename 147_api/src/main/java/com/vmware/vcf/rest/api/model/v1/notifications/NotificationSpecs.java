/*
 * Wraps a batch of notification specs to create in one request body, and Bean Validation rejects
 * the batch when its list is null or holds no elements.
 */
package com.vmware.vcf.rest.api.model.v1.notifications;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "NotificationSpecs", description = "This specification contains the parameters required to create a list of notifications")
@Valid
@Data
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NotificationSpecs {

    /**
     * NotEmpty checks only the list itself: a list holding one spec passes, while null or an empty
     * list fails with the notifications.NOTIFICATION_SPECS_EMPTY key.
     */
    @Schema(description = "The list of the notifications",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotEmpty(message = "{notifications.NOTIFICATION_SPECS_EMPTY}")
    private List<NotificationSpec> notificationSpecs;
}
