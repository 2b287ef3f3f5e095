/*
 * A getter-only record of a component version's descriptive metadata, with snake_case field names
 * and no mapping annotations.
 */
package com.vmware.vcf.vapi.vsphere.model;

import lombok.Getter;

@Getter
public class ComponentVersionInfo {
    String summary;
    String display_name;
    String category;
    String description;
    String vendor;
    String release_date;
    String kb;
    String contact;
    String urgency;
    String display_version;
}
