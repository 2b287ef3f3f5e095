/*
 * Carries the options for an apply request, an optional pause policy and a switchover start time,
 * serialized by Jackson with snake_case keys.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.time.ZonedDateTime;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class ApplySpec {
	/**
	 * Package-private fields still get public accessors and a builder from Lombok.
	 */
	PausePolicy pause;
	ZonedDateTime startSwitchover;

	/**
	 * BEFORE_SWITCHOVER is the only constant.
	 */
	public enum PausePolicy {
	   BEFORE_SWITCHOVER;
	}
}
