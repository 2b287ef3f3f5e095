package com.vmware.evo.sddc.common.plugin.model.contract.resource;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * CPU and memory reservations of a resource pool.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class ResourcePoolReservations {
	/**
	 * Either may be null when built without it, since no default reservation is set.
	 */
	private ResourcePool.ResourceReservation cpuReservation;
	private ResourcePool.ResourceReservation memoryReservation;
}
