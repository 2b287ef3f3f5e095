/*
 * Holds a NIC's name and link status read from XML. The nested List gathers the "obj" root's
 * DataObject children into an array whose toString prints each entry.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@AllArgsConstructor
@NoArgsConstructor
public class VMNic {

	@XmlElement
	@Getter
	private String LinkStatus;

	@XmlElement
	@Getter
	private String Name;

	@XmlRootElement(name = "obj")
	public static class List {

		@XmlElement(name = "DataObject")
		@Getter
		private VMNic[] vmNics;

		@Override
		public String toString() {
			return "VMNic.List(vmNics=" + Arrays.deepToString(this.getVmNics()) + ")";
		}

	}

}
