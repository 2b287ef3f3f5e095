/*
 * Version and build strings exposed through getters only; nothing here writes them, hence the
 * unwritten-field suppression.
 */
package com.vmware.vcf.vapi.vsphere.model;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import lombok.Getter;

@Getter
@SuppressFBWarnings("UWF_UNWRITTEN_FIELD")
public class VcVersion {
    String version;
    String build;
}
