package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Model class representing workload domain execution info.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@Schema(description = "WLD Execution info model")
public class WldExecutionInfo extends WfExecutionInfo<WldExecutionInfoData> {

}
