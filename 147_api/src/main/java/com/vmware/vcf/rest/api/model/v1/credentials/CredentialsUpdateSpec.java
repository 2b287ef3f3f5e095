/*
 * Describes a credential change request: an operation type, the resource credentials to change and
 * an optional auto-rotate policy. Bean Validation annotations guard the required parts and cascade
 * into nested objects. Lombok gives getters, a builder and both constructors, while setters stay
 * private.
 */
package com.vmware.vcf.rest.api.model.v1.credentials;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * This class is used to update the credential
 *
 */
@Since(1.0)
@Schema(name = "CredentialsUpdateSpec",
        description = "This specification contains password operation request details")
@Valid
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter(AccessLevel.PRIVATE)
public class CredentialsUpdateSpec {

    /**
     * The schema example is built from CredentialsOperationType.ALL_CONSTANTS, so it reads "One
     * among: UPDATE, ROTATE, REMEDIATE, UPDATE_AUTO_ROTATE_POLICY". The value itself is only
     * checked for being non-blank.
     */
    @Schema(description = "Operation type", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "One among: " + CredentialsOperationType.ALL_CONSTANTS,
            accessMode = Schema.AccessMode.READ_WRITE)
    @NotBlank(message = "{credentials.CREDENTIAL_OPERATION_TYPE_BLANK}")
    private String operationType;

    @Schema(description = "List of resource credentials to be changed",
            requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull(message = "{credentials.CREDENTIAL_ELEMENT_LIST_NULL}")
    @NotEmpty(message = "{credentials.CREDENTIAL_ELEMENT_LIST_EMPTY}")
    @Valid
    private List<ResourceCredentials> elements;

    @Schema(description = "Auto Rotate policy for set of credentials",
            accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private AutoRotateCredentialPolicyInputSpec autoRotatePolicy;

}
