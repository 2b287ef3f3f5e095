/*
 * Holds the encryption issue codes of the VsanEncryptionIssue XML enumeration as Java constants;
 * JAXB maps elements through @XmlEnumValue, while value() and fromValue() convert between a
 * constant and its lowercase string in code.
 */
package com.vmware.vsan.sdk;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * VsanEncryptionIssue
 * 
 * 
 */
@XmlType(name = "VsanEncryptionIssue", namespace = "urn:vsan")
@XmlEnum
public enum VsanEncryptionIssue {

	@XmlEnumValue("enabledwhenclusterdisabled")
	ENABLEDWHENCLUSTERDISABLED("enabledwhenclusterdisabled"),
	@XmlEnumValue("disabledwhenclusterenabled")
	DISABLEDWHENCLUSTERENABLED("disabledwhenclusterenabled"),
	@XmlEnumValue("keyencryptionkeyinconsistent")
	KEYENCRYPTIONKEYINCONSISTENT("keyencryptionkeyinconsistent"),
	@XmlEnumValue("dataencryptionkeyinconsistent")
	DATAENCRYPTIONKEYINCONSISTENT("dataencryptionkeyinconsistent"),
	@XmlEnumValue("kmsinfoinconsistent")
	KMSINFOINCONSISTENT("kmsinfoinconsistent"),
	@XmlEnumValue("servercertificatesinconsistent")
	SERVERCERTIFICATESINCONSISTENT("servercertificatesinconsistent"),
	@XmlEnumValue("clientcertificateinconsistent")
	CLIENTCERTIFICATEINCONSISTENT("clientcertificateinconsistent"),
	@XmlEnumValue("clientkeyinconsistent")
	CLIENTKEYINCONSISTENT("clientkeyinconsistent"),
	@XmlEnumValue("hostkeyinconsistent")
	HOSTKEYINCONSISTENT("hostkeyinconsistent"),
	@XmlEnumValue("erasedisksbeforeuseinconsistent")
	ERASEDISKSBEFOREUSEINCONSISTENT("erasedisksbeforeuseinconsistent"),
	@XmlEnumValue("cmknotinenabledstate")
	CMKNOTINENABLEDSTATE("cmknotinenabledstate"),
	@XmlEnumValue("cmkcannotretrieve")
	CMKCANNOTRETRIEVE("cmkcannotretrieve");

	private final String value;

	VsanEncryptionIssue(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Scans the twelve constants in declaration order and returns the first exact, case-sensitive
	 * match; an unknown, differently cased or null string throws IllegalArgumentException carrying
	 * that string.
	 */
	public static VsanEncryptionIssue fromValue(String v) {
		for (VsanEncryptionIssue c : VsanEncryptionIssue.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
