package com.vmware.evo.sddc.appliance.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One trusted SSH host key: the host, its key type and the key.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "Spec of one ssh known host")
public class SshKnownHostSpec {
    /**
     * All three fields are marked required in the schema. Together they correspond to one
     * known-hosts line: host, key type and key.
     */
    @Schema(description = "Host name or IP address", requiredMode = Schema.RequiredMode.REQUIRED)
    private String host;

    @Schema(description = "Key type, e.g. ssh-rsa", requiredMode = Schema.RequiredMode.REQUIRED)
    private String keyType;

    @Schema(description = "Public key", requiredMode = Schema.RequiredMode.REQUIRED)
    private String key;
}
