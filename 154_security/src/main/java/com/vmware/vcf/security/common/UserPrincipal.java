package com.vmware.vcf.security.common;

import java.util.Collection;
import java.util.List;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

/**
 * The user a token was issued to, with one granted authority per scope of the token.
 */
public class UserPrincipal {

    private final String username;

    private final List<GrantedAuthority> authorities;

    public UserPrincipal(final String username, final Collection<String> scopes) {
        this.username = username;
        // A null scope collection gives no authorities. Each scope string becomes one authority
        // unchanged, and the resulting list is unmodifiable.
        this.authorities = scopes == null ? List.of()
                : scopes.stream().<GrantedAuthority>map(SimpleGrantedAuthority::new).toList();
    }

    public String getUsername() {
        return username;
    }

    public Collection<GrantedAuthority> getAuthorities() {
        return authorities;
    }
}
