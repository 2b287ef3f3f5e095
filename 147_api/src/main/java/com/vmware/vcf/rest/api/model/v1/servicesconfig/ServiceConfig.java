package com.vmware.vcf.rest.api.model.v1.servicesconfig;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Null fields are omitted, so a service with no URL serializes with only its type and FQDN.
 */
@Schema(name = "ServiceConfig", description = "Service configuration")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ServiceConfig {
    private String serviceType;

    private String fqdn;

    private String serviceUrl;
}
