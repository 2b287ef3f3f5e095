/*
 * Generic record of one workflow execution whose payload type is a parameter, so subclasses such
 * as WldExecutionInfo fix the data type. Lombok adds accessors, equality and constructors.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Model class representing generic workflow execution info.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "WF Execution Info model")
public class WfExecutionInfo<T> {

    @Schema
    private String id;

    @Schema(requiredMode = Schema.RequiredMode.REQUIRED)
    private String wfName;

    @Schema
    private String executionId;

    @Schema
    private T data;

    /**
     * Boxed, so null is possible and distinct from false.
     */
    @Schema
    private Boolean synced;
}
