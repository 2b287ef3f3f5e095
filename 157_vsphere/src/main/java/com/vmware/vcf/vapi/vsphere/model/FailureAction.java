/*
 * Retry settings: count and delay as nullable Longs plus an action string, bound to snake_case
 * JSON keys.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

@Getter
public class FailureAction {
	@JsonProperty("retry_count")
	Long retryCount;
	
	@JsonProperty("retry_delay")
	Long retryDelay;
	
	@JsonProperty("action")
	String action;
}
