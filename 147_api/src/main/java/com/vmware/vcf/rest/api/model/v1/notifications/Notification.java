package com.vmware.vcf.rest.api.model.v1.notifications;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "Notification", description = "Notification")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Notification {
    /**
     * This is the only field. When the message is null it is left out, so the JSON is then an
     * empty object.
     */
    private String message;
}
