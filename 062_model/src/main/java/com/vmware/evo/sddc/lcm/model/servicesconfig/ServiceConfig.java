package com.vmware.evo.sddc.lcm.model.servicesconfig;

import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Where one external service LCM uses can be reached.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ServiceConfig {
    @NotNull(message = "ServiceConfig service type cannot be null")
    private ServiceType serviceType;
    private String fqdn;
    private String serviceUrl;
}
