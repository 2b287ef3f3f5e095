/*
 * Read-only view of a back-end HTTP response: its status code, the first value of a named header
 * if present, the body bytes and an optional MIME type.
 */
package com.vmware.vcenter.apigw.session.backend;

import java.util.Optional;

import javax.annotation.Nonnull;

import org.springframework.util.MimeType;

public interface BackendHttpResponse {
    int getStatusCode();

    @Nonnull
    Optional<String> getFirstHeader(@Nonnull String name);

    @Nonnull
    byte[] getContent();

    @Nonnull
    Optional<MimeType> getMimeType();
}
