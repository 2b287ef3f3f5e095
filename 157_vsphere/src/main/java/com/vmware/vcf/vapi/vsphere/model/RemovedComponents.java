/*
 * Exposes two component names through getters only, and no code here writes the fields.
 */
package com.vmware.vcf.vapi.vsphere.model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import lombok.Getter;

@Getter
@SuppressFBWarnings("UWF_UNWRITTEN_FIELD")
public class RemovedComponents {
    String display_name;
    String name;
}
