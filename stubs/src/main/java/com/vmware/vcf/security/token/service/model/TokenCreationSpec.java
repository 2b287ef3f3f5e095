// Stand-in for the platform token service's model: what a signed token is issued for.
package com.vmware.vcf.security.token.service.model;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class TokenCreationSpec {
    private final String audience;
    private final String issuer;
    private final String subject;
    private final String preferredUsername;
    private final String name;
    private final long durationInSeconds;
    private final List<String> scopes;
    private final List<String> roles;
    private final Boolean isIssuedForJwt;
}
