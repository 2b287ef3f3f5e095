/*
 * Returns a JWT string under the API schema name JwtResponse; the Lombok data methods include the
 * token in toString and equality.
 */
package com.vmware.evo.sddc.appliance.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Response containing JWT
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "JwtResponse", description = "JWT token")
public class SignedJwtResponse {

    @Schema(description = "JWT Token")
    private String jwt_token;
}
