package com.vmware.evo.sddc.lcm.model.servicesconfig;

import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Where one external service LCM uses can be reached: its type (a ServiceType name), key, name,
 * version, address and nodes.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ServiceConfig {
    /**
     * Required when validated; a null type fails with this message.
     */
    @NotNull(message = "ServiceConfig service type cannot be null")
    private String type;
    private String key;
    private String name;
    private String version;
    private String fqdn;
    private String serviceUrl;
    /**
     * May be null as well as empty; nothing here requires nodes.
     */
    private List<ServiceNode> nodes;
}
