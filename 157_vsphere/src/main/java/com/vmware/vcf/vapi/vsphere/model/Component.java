/*
 * A getter-only component record holding display and internal names and versions, never assigned
 * in code.
 */
package com.vmware.vcf.vapi.vsphere.model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import lombok.Getter;

@Getter
@SuppressFBWarnings(value = { "UWF_UNWRITTEN_FIELD" })
public class Component {
    String displayName;
    String name;
    String displayVersion;
    String version;
}
