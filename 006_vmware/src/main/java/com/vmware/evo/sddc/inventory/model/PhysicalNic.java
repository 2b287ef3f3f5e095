/*
 * Serializable network-card record whose nested smartNicInfo is also Serializable, so the whole
 * object can be serialized.
 */
package com.vmware.evo.sddc.inventory.model;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PhysicalNic implements Serializable {
	private static final long serialVersionUID = 1L;

	private String deviceName;
	private String macAddress;
	/**
	 * Stays 0 until it is set.
	 */
	private int speedMb;
	private SmartNicInfo smartNicInfo;

}
