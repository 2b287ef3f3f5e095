package com.vmware.vcf.rest.api.model.v1.nsxt;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Null fields are omitted from the JSON. The port is kept as a string, exactly as given.
 */
@Schema(name = "VirtualServer", description = "Virtual server of a load balancer")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VirtualServer {
    private String name;

    private String ipAddress;

    private String protocol;

    private String port;

    private String poolName;

    private String applicationProfileName;

    private String sslProfile;

    private String persistenceProfile;

    /**
     * Boxed, so an unset flag stays null and is dropped from the JSON rather than sent as false.
     */
    private Boolean rewriteHttpHeaders;
}
