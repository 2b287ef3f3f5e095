/*
 * Models a JSON-RPC style reply with nested result and error types; Lombok generates builders,
 * getters, setters, equals, hashCode and toString for each class.
 */
package com.vmware.vcf.common.hcx.sdk.model.services;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class HcxServiceOperationResponse {
    private String jsonrpc;
    private String id;
    private Result result;
    private Error error;

    @Builder
    @Data
    public static class Result {
        private String result;
        private String operationStatus;
    }

    @Builder
    @Data
    public static class Error {
        private int code;
        private String message;
    }
}
