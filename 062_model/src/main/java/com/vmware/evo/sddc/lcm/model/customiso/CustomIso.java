/*
 * Lombok data holder of seven string attributes, the upload timestamp among them, with generated
 * accessors, equals, hashCode, toString and a builder.
 */
package com.vmware.evo.sddc.lcm.model.customiso;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CustomIso {
    private String id;
    private String name;
    private String checksum;
    private String version;
    private String build;
    private String vendor;
    private String uploadedTimestamp;
}
