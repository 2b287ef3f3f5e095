package com.vmware.vcf.rest.api.model.v1.nsxalb;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "AlbControllerNodeSpec", description = "Avi Load Balancer controller node")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AlbControllerNodeSpec {
    /**
     * The address is kept as a string; nothing here checks its format or IP version.
     */
    private String ipAddress;
}
