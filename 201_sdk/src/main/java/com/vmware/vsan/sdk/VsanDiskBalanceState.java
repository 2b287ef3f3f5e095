/*
 * Maps each lowercase wire string of the VsanDiskBalanceState XML enumeration to a Java constant
 * and back; JAXB reads and writes the @XmlEnumValue text, while value() and fromValue() give the
 * same mapping to plain code.
 */
package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * VsanDiskBalanceState
 * 
 * 
 */
@XmlType(name = "VsanDiskBalanceState", namespace = "urn:vsan")
@XmlEnum
public enum VsanDiskBalanceState {

	@XmlEnumValue("rebalanceoff")
	REBALANCEOFF("rebalanceoff"),
	@XmlEnumValue("rebalanceentitydecom")
	REBALANCEENTITYDECOM("rebalanceentitydecom"),
	@XmlEnumValue("rebalancediskunhealthy")
	REBALANCEDISKUNHEALTHY("rebalancediskunhealthy"),
	@XmlEnumValue("imbalancewithintolerance")
	IMBALANCEWITHINTOLERANCE("imbalancewithintolerance"),
	@XmlEnumValue("reactiverebalanceinprogress")
	REACTIVEREBALANCEINPROGRESS("reactiverebalanceinprogress"),
	@XmlEnumValue("reactiverebalancefailed")
	REACTIVEREBALANCEFAILED("reactiverebalancefailed"),
	@XmlEnumValue("proactiveneededbutdisabled")
	PROACTIVENEEDEDBUTDISABLED("proactiveneededbutdisabled"),
	@XmlEnumValue("proactiverebalanceinprogress")
	PROACTIVEREBALANCEINPROGRESS("proactiverebalanceinprogress"),
	@XmlEnumValue("proactiverebalancefailed")
	PROACTIVEREBALANCEFAILED("proactiverebalancefailed"),
	@XmlEnumValue("proactivenotmustdo")
	PROACTIVENOTMUSTDO("proactivenotmustdo");

	private final String value;

	VsanDiskBalanceState(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Scans all ten constants with an exact, case-sensitive match, so "RebalanceOff" or null
	 * throws IllegalArgumentException rather than returning null.
	 */
	public static VsanDiskBalanceState fromValue(String v) {
		for (VsanDiskBalanceState c : VsanDiskBalanceState.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
