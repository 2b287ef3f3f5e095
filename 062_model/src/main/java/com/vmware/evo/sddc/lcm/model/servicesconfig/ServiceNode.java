/*
 * Describes one service endpoint as a Lombok data class with a builder and an all-arguments
 * constructor. Bean validation requires a non-blank name and a non-empty address list. @Valid on
 * addresses cascades the checks into each entry; port, base URL and certificates carry no
 * constraints.
 */
package com.vmware.evo.sddc.lcm.model.servicesconfig;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class ServiceNode {

    @NotBlank(message = "ServiceNode name info cannot be blank")
    @Valid
    private String name;
    @NotEmpty(message = "ServiceNode address info cannot be empty")
    @Valid
    private List<ServiceNodeAddress> addresses;
    /**
     * Kept as a String, so no numeric range is checked here.
     */
    private String port;
    private String baseUrl;
    private List<String> certificates;
}
