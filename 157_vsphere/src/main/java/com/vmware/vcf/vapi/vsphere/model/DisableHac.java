/*
 * From and to boolean pair, exposed through Lombok getters with no setters.
 */
package com.vmware.vcf.vapi.vsphere.model;

import lombok.Getter;

@Getter
public class DisableHac {
	boolean to;
	boolean from;
}
