/*
 * Top-level service configuration as a Lombok data class with a builder. Validation rejects an
 * empty service list and cascades into each entry.
 */
package com.vmware.evo.sddc.lcm.model.servicesconfig;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class ServicesConfig {

    @NotEmpty(message = "ServicesConfig service cannot be empty")
    @Valid
    List<ServiceConfig> services;

}
