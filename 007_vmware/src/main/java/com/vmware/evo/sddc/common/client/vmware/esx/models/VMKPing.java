package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.ToString;

@XmlRootElement(name = "obj")
@ToString
public class VMKPing {

	/**
	 * Success means the first result received at least one reply. A null DataObject array, a
	 * null Summary, or neither Received nor Recieved set throws rather than returning false.
	 */
	public boolean isSuccessful() {
		if (this.DataObject.length == 0) {
			return false;
		}
		Summary summary = this.DataObject[0].getSummary();
		Long received = summary.getReceived() != null ? summary.getReceived() : summary.getRecieved();
		return received.longValue() != 0L;
	}

	/**
	 * Both the field name and the nested type are DataObject, and the field name sets the XML
	 * element name.
	 */
	@XmlElement
	@Getter
	private DataObject[] DataObject;

	@ToString
	public static class DataObject {

		@XmlElement
		@Getter
		private Summary Summary;

		@XmlElement
		@Getter
		private Trace[] Trace;

	}

	@ToString
	public static class Summary {

		@XmlElement
		@Getter
		private Long Duplicated;

		@XmlElement
		@Getter
		private String HostAddr;

		@XmlElement
		@Getter
		private Long PacketLost;

		@XmlElement
		@Getter
		private Long Received;

		/**
		 * Both spellings are bound so that either element name fills a field; isSuccessful reads
		 * Recieved when Received is absent.
		 */
		@XmlElement
		@Getter
		private Long Recieved;

		@XmlElement
		@Getter
		private Long RoundtripAvg;

		@XmlElement
		@Getter
		private Long RoundtripAvgMS;

		@XmlElement
		@Getter
		private Long RoundtripMax;

		@XmlElement
		@Getter
		private Long RoundtripMaxMS;

		@XmlElement
		@Getter
		private Long RoundtripMin;

		@XmlElement
		@Getter
		private Long RoundtripMinMS;

		@XmlElement
		@Getter
		private Long Transmitted;

	}

	@ToString
	public static class Trace {

		@XmlElement
		@Getter
		private String Detail;

		@XmlElement
		@Getter
		private Boolean Dup;

		@XmlElement
		@Getter
		private String Host;

		@XmlElement
		@Getter
		private Long ICMPSeq;

		@XmlElement
		@Getter
		private Long ReceivedBytes;

		@XmlElement
		@Getter
		private Long RoundtripTime;

		@XmlElement
		@Getter
		private Long RoundtripTimeMS;

		@XmlElement
		@Getter
		private Long TTL;

	}

}
