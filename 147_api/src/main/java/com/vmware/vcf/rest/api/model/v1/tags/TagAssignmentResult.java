/*
 * Reports the outcome of assigning or detaching tags as a success flag plus a list of error
 * messages, and exposes both through getters only.
 */
package com.vmware.vcf.rest.api.model.v1.tags;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Represents a Tag Assignment Result", name = "TagAssignmentResult")
public class TagAssignmentResult {

    /**
     * A Boolean wrapper, so an unset value stays null and is omitted from JSON rather than reading
     * as false.
     */
    @Schema(description = "Success value of Assign/Detach Tags operation")
    private Boolean success;

    @Schema(description = "Default Error messages for Assign/Detach Tags operation")
    private List<String> defaultErrorMessages;
}
