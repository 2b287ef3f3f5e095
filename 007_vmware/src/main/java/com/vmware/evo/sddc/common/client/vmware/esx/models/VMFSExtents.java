/*
 * Describes one VMFS extent (device, partition, extent number, volume and UUIDs) read from XML by
 * field name. The nested List gathers the "obj" root's DataObject children into an array.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Arrays;

import lombok.Getter;

public class VMFSExtents {

	@XmlElement
	private String DeviceName;

	@XmlElement
	private Long ExtentNumber;

	@XmlElement
	private String LVMUUID;

	@XmlElement
	private Long Partition;

	@XmlElement
	private String VMFSUUID;

	@XmlElement
	private String VolumeName;

	@XmlRootElement(name = "obj")
	public static class List {

		@XmlElement(name = "DataObject")
		@Getter
		private VMFSExtents[] vmfsExtents;

		@Override
		public String toString() {
			// Arrays.deepToString prints "null" when no DataObject element was bound.
			return "VMFSExtents.List(vmfsExtents=" + Arrays.deepToString(this.getVmfsExtents()) + ")";
		}

	}

}
