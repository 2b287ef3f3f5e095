/*
 * Holds a vCenter API URL, user name and password, keeping the password as UTF-8 bytes and
 * decoding a new String on each getPassword call. Equality and hash code cover all three fields
 * and compare the password by content.
 */
package com.vmware.vcf.vapi.vsphere;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import lombok.Getter;

import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Class to hold credential for a vCenter endpoint.
 **/
public class VcCredential {

    @Getter
    private String vcApiUrl;
    @Getter
    private String username;
    private byte[] password;

    public VcCredential(String vcApiUrl, String username, String password) {
        if (password == null) {
            throw new IllegalArgumentException("password must not be null");
        }

        this.vcApiUrl = vcApiUrl;
        this.username = username;
        this.password = password.getBytes(StandardCharsets.UTF_8);
    }

    public String getPassword() {
        return new String(password, StandardCharsets.UTF_8);
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder hashes the byte array element by element, which matches the
        // Arrays.equals comparison in equals.
        return new HashCodeBuilder().append(vcApiUrl)
                .append(username)
                .append(password)
                .toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VcCredential vcCredential = (VcCredential) o;

        // vcApiUrl and username are compared with equals, so both must be non-null on this
        // instance.
        return this.vcApiUrl.equals(vcCredential.vcApiUrl)
                && this.username.equals(vcCredential.username)
                && Arrays.equals(this.password, vcCredential.password);
    }

}
