/*
 * Maps one switch profile's resource_type, display_name and id JSON keys. Lombok generates the
 * accessors, toString, both constructors and a builder.
 */
package com.vmware.vcf.common.nsxt.services.nsxt24.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class SwitchProfile24x {

    @JsonProperty("resource_type")
    private String resourceType;

    /**
     * Lombok derives getDisplayname/setDisplayname and a builder method displayname from this
     * spelling, while JSON still uses display_name.
     */
    @JsonProperty("display_name")
    private String displayname;

    @JsonProperty("id")
    private String id;


}
