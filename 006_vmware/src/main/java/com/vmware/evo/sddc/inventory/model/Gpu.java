/*
 * Serializable graphics-device record whose only constructor takes name, vendor and type in field
 * order.
 */
package com.vmware.evo.sddc.inventory.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class Gpu implements Serializable {
	private static final long serialVersionUID = 1L;

	private String deviceName;
	private String vendorName;
	private String graphicsType;

}
