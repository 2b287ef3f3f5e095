package com.vmware.vcf.rest.api.model.v1.nsxt;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "ServiceMonitor", description = "Service monitor of a load balancer")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ServiceMonitor {
    private String name;

    private String type;

    /**
     * The numbers are boxed, so an unset value stays null and is left out of the JSON instead of
     * being sent as zero.
     */
    private Long interval;

    private Long monitoringPort;

    private Long timeout;

    private Long riseCount;

    private Long fallCount;

    private String method;

    private String url;

    private String receive;

    private List<Long> responseCodes;

    private String sslProfile;
}
