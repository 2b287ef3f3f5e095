// Stand-in for the platform token service's model: the claims read from a user's token.
package com.vmware.vcf.security.token.service.model;

import java.time.Instant;
import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class Token {
    private final String audience;
    private final String issuer;
    private final String subject;
    private final String name;
    private final String preferredUsername;
    private final List<String> scopes;
    private final Instant expirationTime;
    private final Instant notBeforeTime;
    private final Boolean isIssuedForJwt;
}
