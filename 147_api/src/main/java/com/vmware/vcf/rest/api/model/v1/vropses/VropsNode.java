package com.vmware.vcf.rest.api.model.v1.vropses;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * No fields: every instance is equal to every other, and the builder takes no settings.
 */
@Schema(name = "VropsNode", description = "Node of a VMware Aria Operations instance")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
public class VropsNode {
}
