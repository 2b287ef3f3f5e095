/*
 * Jackson data holder for a transport node lifecycle-management configuration. Its snake_case and
 * underscore-prefixed JSON keys bind to camelCase fields. Lombok supplies a no-argument
 * constructor Jackson can use to create instances, and an all-arguments constructor that backs the
 * builder.
 */
package com.vmware.vcf.common.nsxt.rest.model;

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
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class TransportNodeLcmConfig {
    @JsonProperty(value = "id")
    private String id;

    @JsonProperty(value = "display_name")
    private String displayName;

    @JsonProperty(value = "_create_user")
    private String createUser;

    @JsonProperty(value = "_create_time")
    private Long createTime;

    @JsonProperty(value = "_last_modified_user")
    private String lastModifiedUser;

    @JsonProperty(value = "_last_modified_time")
    private Long lastModifiedTime;

    @JsonProperty(value = "_system_owned")
    private String systemOwned;

    @JsonProperty(value = "_protection")
    private String protection;

    @JsonProperty(value = "_revision")
    private Long revision;

    /**
     * A boxed Boolean, so a missing key leaves null, which is distinct from false.
     */
    @JsonProperty(value = "allow_vlcm_for_vcf")
    private Boolean allowVlcmForVcf;
}
