/*
 * Contract for per-component sizing: each fetcher turns an SddcSpec into VM requirements, and
 * implementations return the node-count constants below.
 */
package com.vmware.vcf.common.sizinghandlers;

import com.vmware.vcf.common.model.ComponentVmRequirement;
import com.vmware.vcf.rest.api.model.v1.sddcs.SddcSpec;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Common VmSizingFetcher interface.
 */
@Component
public interface VmSizingFetcher {
	int SINGLE_NODE = 1;
	int THREE_NODES = 3;

	List<ComponentVmRequirement> getVmRequirements(SddcSpec sddcSpec);
}
