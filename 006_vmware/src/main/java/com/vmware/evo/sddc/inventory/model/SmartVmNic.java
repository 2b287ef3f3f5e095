/*
 * Mutable device record keyed by a UUID, which, unlike SmartNicInfo, does not implement
 * Serializable.
 */
package com.vmware.evo.sddc.inventory.model;

import java.util.UUID;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class SmartVmNic {
	private UUID dpuId;
	private String deviceName;
	private String vendorName;

}
