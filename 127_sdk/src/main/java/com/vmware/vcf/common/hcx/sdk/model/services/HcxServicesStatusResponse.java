/*
 * Holds a JSON-RPC style reply about service status: a result whose map groups component lists
 * under string keys, and an error carrying a numeric code and message, with Lombok generating
 * accessors and builders for each type.
 */
package com.vmware.vcf.common.hcx.sdk.model.services;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class HcxServicesStatusResponse {
    private String jsonrpc;
    private String id;
    private Result result;
    private Error error;

    @Data
    @Builder
    public static class Result {
        private Map<String, ComponentsDto> componentsByGroup;
    }

    @Data
    @Builder
    public static class ComponentsDto {
        private List<ComponentDto> components;
    }

    @Data
    @Builder
    public static class ComponentDto {
        private String componentId;
        private String name;
        private String status;
        /**
         * As a primitive, this stays false when the builder does not set it.
         */
        private boolean enabled;
    }

    @Data
    @Builder
    public static class Error {
        private int code;
        private String message;
    }
}
