/*
 * A getter-only cluster record whose fields are never assigned in code, which is why the
 * unwritten-field warning is suppressed.
 */
package com.vmware.vcf.vapi.vsphere.model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import lombok.Getter;

@Getter
@SuppressFBWarnings(value = { "UWF_UNWRITTEN_FIELD" })
public class Cluster {
    String drsEnabled;
    String cluster;
    String name;
    String ha_enabled;
}
