/*
 * Request naming the target addresses and the attribute types to fetch for them. According to
 * their schema texts, the optional DNS domain and credentials matter only for short hostnames and
 * SSH lookups.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@Valid
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "The Address attributes specification details.", name = "Address attributes specification")
public class AddressAttributesSpec {

    /**
     * Bean Validation rejects a null or empty list and any null or blank entry, and reports the
     * message key in braces from the message bundle. These checks run only when the object is
     * validated.
     */
    @NotEmpty(message = "{certificate.ADDRESSES_EMPTY}")
    @Schema(description = "List of target address", requiredMode = REQUIRED, example = "[sfo-vc01.example]")
    private List<@NotBlank String> addresses;
    @Schema(description = "Optional DNS domain for supporting short hostnames", requiredMode = NOT_REQUIRED)
    private String dnsDomain;
    @Schema(description = "Optional username for enabling SSH when obtaining SSH thumbprint", requiredMode = NOT_REQUIRED)
    private String username;
    @Schema(description = "Optional password for enabling SSH when obtaining SSH thumbprint", requiredMode = NOT_REQUIRED)
    private String password;
    /**
     * Only presence is checked here; entries are plain strings, so the constants in
     * AddressAttribute are the reference list of accepted types.
     */
    @NotEmpty(message = "{certificate.ADDRESS_ATTRIBUTES_TYPE_EMPTY}")
    @Schema(description = "The address attribute types (SSH, SSL, IPv4, IPv6)", requiredMode = REQUIRED, example = "[SSL]")
    private List<@NotBlank String> types;
}
