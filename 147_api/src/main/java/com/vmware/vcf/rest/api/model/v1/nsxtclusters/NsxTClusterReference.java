package com.vmware.vcf.rest.api.model.v1.nsxtclusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Represents an NSX Cluster reference
 */
@Schema(description = "Represents an NSX Cluster reference", name = "NsxTClusterReference")
@Since(1.0)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class NsxTClusterReference {

    /**
     * Id of the NSX cluster
     */
    @Schema(description = "ID of the NSX cluster", accessMode = Schema.AccessMode.READ_ONLY)
    private String id;

    /**
     * FQDN for VIP of the NSX cluster
     */
    @Schema(description = "FQDN for VIP of the NSX cluster", accessMode = Schema.AccessMode.READ_ONLY)
    private String vipFqdn;

    /**
     * @deprecated
     * <p>
     * VIP (Virtual IP Address) of the NSX cluster
     */
    @Schema(description = "[Deprecated] VIP (Virtual IP Address) of the NSX cluster",
            accessMode = Schema.AccessMode.READ_ONLY)
    @Deprecated
    private String vip;
}
