/*
 * Maps an XML reply whose "obj" root holds repeated DataObject elements into SendTarget entries.
 * JAXB binds each entry's Adapter and Sendtarget children straight to the private fields by field
 * name, and toString prints them.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Arrays;

import lombok.Getter;

public class SendTarget {

	@XmlElement
	@Getter
	private String Adapter;

	@XmlElement
	@Getter
	private String Sendtarget;

	@Override
	public String toString() {
		return "SendTarget(Adapter=" + this.getAdapter() + ", Sendtarget=" + this.getSendtarget() + ")";
	}

	@XmlRootElement(name = "obj")
	public static class List {

		@XmlElement(name = "DataObject")
		@Getter
		private SendTarget[] sendTargets;

		@Override
		public String toString() {
			return "SendTarget.List(sendTargets=" + Arrays.deepToString(this.getSendTargets()) + ")";
		}

	}

}
