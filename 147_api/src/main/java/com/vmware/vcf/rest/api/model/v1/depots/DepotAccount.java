package com.vmware.vcf.rest.api.model.v1.depots;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "DepotAccount", description = "Depot account")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DepotAccount {
    private String username;

    private String password;

    /**
     * status and message are free strings. With NON_NULL, only the fields that are set reach the
     * JSON.
     */
    private String status;

    private String message;

    private String downloadToken;

    private String downloadActivationCode;
}
