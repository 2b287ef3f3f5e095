package com.vmware.vcf.rest.api.model.v1.identityproviders;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Represents a trusted certificate chain associated with an external identity provider.
 * <p>
 * This model is used in requests and responses to convey the certificates that are part
 * of a trusted root required to connect to the external server.
 */
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Certificate chain required to connect to the external server", name = "CertChain")
@ToString
public class CertChain {

    /**
     * List of certificates comprising the trusted chain.
     * This is a required field.
     */
    @ToString.Exclude
    @Schema(description = "The root certificate chain required to connect to the external server",
            accessMode = READ_WRITE, requiredMode = REQUIRED)
    private List<String> certChain;

    /**
     * Unique identifier for the certificate chain.
     */
    @Schema(description = "The unique identifier for this trusted root",
            accessMode = READ_WRITE, requiredMode = NOT_REQUIRED)
    private String chain;
}
