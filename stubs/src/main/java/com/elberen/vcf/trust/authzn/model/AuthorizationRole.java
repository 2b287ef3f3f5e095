// Stand-in for the platform authorization library's role: provider, type and role or permission
// name; two roles are equal when all three are.
package com.elberen.vcf.trust.authzn.model;

import java.util.Locale;
import java.util.Objects;

public final class AuthorizationRole {

    public enum Provider {
        VSP,
        OPS
    }

    private final Provider provider;
    private final String type;
    private final String name;

    public AuthorizationRole(Provider provider, String type, String name) {
        this.provider = Objects.requireNonNull(provider, "provider");
        this.type = Objects.requireNonNull(type, "type");
        this.name = Objects.requireNonNull(name, "name");
    }

    /**
     * Reads the token form "PROVIDER:type:name", for example "OPS:vcf_ops/vcf_fds:depot.view".
     */
    public static AuthorizationRole parse(String value) {
        String[] parts = value == null ? new String[0] : value.split(":", 3);
        if (parts.length != 3) {
            throw new IllegalArgumentException("Role must be PROVIDER:type:name, got " + value);
        }
        return new AuthorizationRole(Provider.valueOf(parts[0].trim().toUpperCase(Locale.ROOT)),
                parts[1].trim(), parts[2].trim());
    }

    public Provider getProvider() {
        return provider;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthorizationRole other)) {
            return false;
        }
        return provider == other.provider && type.equals(other.type) && name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(provider, type, name);
    }

    @Override
    public String toString() {
        return provider + ":" + type + ":" + name;
    }
}
