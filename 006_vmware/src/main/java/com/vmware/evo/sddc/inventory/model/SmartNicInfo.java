/*
 * Serializable pairing of a UUID and a vendor name that PhysicalNic holds in its smartNicInfo
 * field.
 */
package com.vmware.evo.sddc.inventory.model;

import java.io.Serializable;
import java.util.UUID;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class SmartNicInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private UUID dpuId;
	private String vendorName;
}
