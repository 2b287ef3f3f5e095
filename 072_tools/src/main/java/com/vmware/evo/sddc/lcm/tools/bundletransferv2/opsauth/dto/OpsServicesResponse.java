package com.vmware.evo.sddc.lcm.tools.bundletransferv2.opsauth.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Services registered with the operations service; unknown fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OpsServicesResponse {
    /**
     * Bound to the JSON key servicesDetails by field name; it stays null, not empty, when the
     * response has no such key.
     */
    private List<ServiceDetail> servicesDetails;

    /**
     * One registered service: its type, address and service key.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ServiceDetail {
        private String type;

        private String address;

        private String key;
    }
}
