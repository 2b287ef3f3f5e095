package com.vmware.evo.sddc.common.plugin.model.contract.resource;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Resource pool settings of a plug-in contract.
 */
public class ResourcePool {

	/**
	 * Reservation of one resource of the pool: MHz for CPU, MB for memory.
	 */
	@Builder
	@NoArgsConstructor
	@AllArgsConstructor
	@Getter
	@Setter
	public static class ResourceReservation {
		/**
		 * One field serves both units. Whether it means MHz or MB depends on which reservation
		 * holds it.
		 */
		private long reservationMhzOrMb;
	}
}
