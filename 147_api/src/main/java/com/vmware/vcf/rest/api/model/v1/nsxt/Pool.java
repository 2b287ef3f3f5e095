package com.vmware.vcf.rest.api.model.v1.nsxt;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Jackson leaves null fields out of the JSON, so an unset member list or monitor name is absent,
 * not null.
 */
@Schema(name = "Pool", description = "Server pool of a load balancer")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Pool {
    private String name;

    private String algorithm;

    private String snatTranslationMode;

    private List<Member> members;

    private String serviceMonitor;
}
