/*
 * Carries the endpoint, user name, password and optional HTTPS fingerprint used to reach a host
 * over VIM, as a mutable bean whose Lombok accessors and OpenAPI schema annotations expose it to
 * the REST layer.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.connection;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

/**
 * Connection for a Host
 *
 */
@Schema(name = "VimConnection", description = "VIM connection for a host")
public class VimConnection {
    /**
     * Optional in the schema, so it may stay null; the field is protected so subclasses can read
     * it directly.
     */
    @Schema(description = "End point of the VIM connection", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Getter
    @Setter
    protected String vimEndPoint;

    /**
     * Marked required only in the generated schema; this class itself never checks it, so it can
     * still be null.
     */
    @Schema(description = "User of the VIM connection", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Getter
    @Setter
    protected String user;

    @Schema(description = "Password of the VIM connection", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    @Getter
    @Setter
    protected String password;

    @Schema(description = "SSL fingerprint of the HTTPS connection (For future use only)",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    @Getter
    @Setter
    protected String httpsSslFingerprint;
}
