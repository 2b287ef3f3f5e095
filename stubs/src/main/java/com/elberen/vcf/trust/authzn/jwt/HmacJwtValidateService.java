// Stand-in for the platform authorization library's token validation: accepts HS256 tokens signed
// with the shared secret vcf.authzn.jwt.secret, not expired, and reads their "roles" claim
// (strings "PROVIDER:type:name").
package com.elberen.vcf.trust.authzn.jwt;

import com.elberen.vcf.trust.authzn.exception.AuthznException;
import com.elberen.vcf.trust.authzn.model.AuthorizationRole;
import com.elberen.vcf.trust.authzn.service.spi.JwtValidateService;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.crypto.MACVerifier;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class HmacJwtValidateService implements JwtValidateService {

    static final String ROLES_CLAIM = "roles";

    private final String secret;
    private final String issuer;

    public HmacJwtValidateService(@Value("${vcf.authzn.jwt.secret:}") String secret,
                                  @Value("${vcf.authzn.jwt.issuer:}") String issuer) {
        this.secret = secret;
        this.issuer = issuer;
    }

    @Override
    public Set<AuthorizationRole> validate(String token) {
        if (secret == null || secret.getBytes(StandardCharsets.UTF_8).length < 32) {
            throw AuthznException.unauthenticated("Token validation is not configured");
        }
        try {
            SignedJWT jwt = SignedJWT.parse(token);
            if (!JWSAlgorithm.HS256.equals(jwt.getHeader().getAlgorithm())
                    || !jwt.verify(new MACVerifier(secret.getBytes(StandardCharsets.UTF_8)))) {
                throw AuthznException.unauthenticated("Token signature is not valid");
            }
            JWTClaimsSet claims = jwt.getJWTClaimsSet();
            Date expiry = claims.getExpirationTime();
            if (expiry == null || expiry.before(new Date())) {
                throw AuthznException.unauthenticated("Token has expired");
            }
            if (!issuer.isEmpty() && !issuer.equals(claims.getIssuer())) {
                throw AuthznException.unauthenticated("Token issuer is not trusted");
            }
            List<String> roles = claims.getStringListClaim(ROLES_CLAIM);
            Set<AuthorizationRole> result = new HashSet<>();
            if (roles != null) {
                for (String role : roles) {
                    result.add(AuthorizationRole.parse(role));
                }
            }
            return result;
        } catch (ParseException | JOSEException | IllegalArgumentException e) {
            throw new AuthznException(401, AuthznException.AUTHENTICATION_ERROR, "Token is not valid", e);
        }
    }
}
