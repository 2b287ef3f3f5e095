/*
 * Value holder for a hyperlink entry in a VVS product response, with Lombok-generated accessors
 * and builder.
 */
package com.vmware.vcf.compatibility.controllers.internal.vvs.rest.model;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class Link {

    private String deprecation;
    private String href;
    private String hreflang;
    private String media;
    private String rel;
    private String title;
    private String type;
}
