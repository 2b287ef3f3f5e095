/*
 * Carries one message string, built with a Lombok builder and changeable through setters.
 */
package com.vmware.vcf.vapi.vsphere.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
public class SoftwareDraftCommit {
    String message;
}
