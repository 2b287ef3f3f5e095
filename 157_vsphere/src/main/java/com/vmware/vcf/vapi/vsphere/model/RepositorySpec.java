/*
 * Describes a repository as a URI address plus credentials, bound by Jackson with snake_case keys
 * while unknown keys are ignored.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.net.URI;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString(exclude = { "password" })
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class RepositorySpec {

    private URI address;

    private String username;

    // The password is excluded from toString so printed objects never show it, though equals and
    // hashCode still compare its contents.
    private char[] password;

}
