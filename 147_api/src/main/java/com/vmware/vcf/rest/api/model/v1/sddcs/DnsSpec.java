/*
 * DNS settings model with a required subdomain, validated as a dot-separated host name, and a list
 * of nameservers. @ConstructorProperties on the all-args constructor names its parameters
 * subdomain, then nameservers, so tools that read that annotation can create instances through it.
 * Lombok also generates toString and a toBuilder-enabled builder.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Pattern;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Schema(description = "Spec contains parameters of Domain Name System", name = "DnsSpec")
@Getter
@Setter
@Since(1.0)
@AllArgsConstructor (onConstructor = @__(@ConstructorProperties({"subdomain", "nameservers"})))
@NoArgsConstructor
@Builder (toBuilder = true)
@ToString
public class DnsSpec {

    // The pattern requires each dot-separated label to contain only letters, digits and hyphens,
    // and not to begin or end with a hyphen. For example, "vcf.corp.example" passes, while
    // "-vcf.example" and "vcf..example" fail. A blank value is rejected first by @NotBlank.
    @Schema(description = "Tenant Sub domain. Includes the full domain suffix",
        example = "vcf.corp.example",
        requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{sddcdnsspec.SDDC_DNS_SUBDOMAIN_BLANK}")
    @Pattern(regexp = "^(([a-zA-Z0-9]|[a-zA-Z0-9][a-zA-Z0-9\\-]*[a-zA-Z0-9])\\.)*([A-Za-z0-9]|[A-Za-z0-9][A-Za-z0-9\\-]*[A-Za-z0-9])$", message = "{sddcdnsspec.SDDC_DNS_SUBDOMAIN_PATTERN_INVALID}")
    private String subdomain;

    // The two-entry limit and the primary-first order appear only in the description; no
    // validation annotation here checks them.
    @Schema(description = "Nameservers to be configured for vCenter/ESXi's/NSX. " +
    "The first is the primary nameserver. Maximum allowed is two entries",
        example = "[203.0.113.4, 203.0.113.5]")
    private List<String> nameservers;
}
