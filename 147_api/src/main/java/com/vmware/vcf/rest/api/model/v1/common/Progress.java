package com.vmware.vcf.rest.api.model.v1.common;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Builder;
import lombok.Getter;

/**
 * Represents the completion progress.
 */
@Schema(description = "Represents the progress of task or any process", name = "Progress")
@Builder
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Progress {

    /**
     * Completed count.
     */
    private Integer completed;

    /**
     * Total count.
     */
    private Integer total;

}
