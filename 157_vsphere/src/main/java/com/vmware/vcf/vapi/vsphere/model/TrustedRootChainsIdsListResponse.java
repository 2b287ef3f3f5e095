/*
 * Response whose payload is a list of ChainId entries, each wrapping one chain identifier string;
 * equality also covers the inherited response fields.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrustedRootChainsIdsListResponse
    extends TrustManagerResponse<List<TrustedRootChainsIdsListResponse.ChainId>> {
    @Data
    public static class ChainId {
        /**
         * Comes from the JSON key chain inside each list element.
         */
        private String chain;
    }
}
