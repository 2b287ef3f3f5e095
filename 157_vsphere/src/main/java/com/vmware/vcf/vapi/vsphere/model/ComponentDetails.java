/*
 * A getter-only record of a component's display name, vendor and display version, never assigned
 * in code.
 */
package com.vmware.vcf.vapi.vsphere.model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import lombok.Getter;

@SuppressFBWarnings(value = { "UWF_UNWRITTEN_FIELD" })
@Getter
public class ComponentDetails {
    String displayName;
    String vendor;
    String displayVersion;
}
