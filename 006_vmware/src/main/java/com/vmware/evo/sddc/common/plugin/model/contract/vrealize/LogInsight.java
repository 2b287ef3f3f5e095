/*
 * Holds a Log Insight deployment's settings, one master node and a list of worker nodes; Lombok
 * supplies accessors, a builder and an all-arguments constructor.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.vrealize;

import com.vmware.evo.sddc.common.plugin.model.contract.VirtualAppliance;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Contract class used to store product LI node details.
 */
@Getter
@Setter
@Builder
@AllArgsConstructor
public class LogInsight {
	@SuppressWarnings("unused")
	transient String id;
	String productVersion;
	String lbHostname;
	VrealizeProductNodeSize nodeSize;
	String adminEmail;
	Boolean enhancedLoggingEnabled;
	String externalSyslogServerAddress;
	String externalLogInsightServerAddress;
	VirtualAppliance masterNode;
	List<VirtualAppliance> workerNodes;

	/**
	 * Creates an empty instance to fill through setters; every field starts null.
	 */
	public LogInsight() {
	}
}
