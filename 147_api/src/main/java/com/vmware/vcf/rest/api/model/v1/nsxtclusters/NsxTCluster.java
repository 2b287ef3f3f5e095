package com.vmware.vcf.rest.api.model.v1.nsxtclusters;

import com.vmware.vcf.rest.api.model.v1.domains.DomainReference;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "NsxTCluster", description = "NSX cluster")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class NsxTCluster {
    private String id;

    private String nativeId;

    private String vipFqdn;

    private String vip;

    private List<DomainReference> domains;

    private List<NsxTManager> nodes;

    private String version;

    /**
     * These flags are boxed: null means unset and is omitted from the JSON. Unboxing one without a
     * null check throws NullPointerException.
     */
    private Boolean isShared;

    private Boolean isShareable;

    private Boolean isVlcmCompatible;

    private String status;
}
