package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "PhysicalNic", description = "Physical NIC")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PhysicalNic {
    private String deviceName;

    private String macAddress;

    /**
     * Boxed Long, so an unknown speed is null rather than zero and is omitted from the JSON.
     */
    private Long speed;
}
