/*
 * Wraps the list of SSH known-host entries; Bean Validation rejects a null list and cascades into
 * each SshKnownHostSpec element to apply its own constraints.
 */
package com.vmware.evo.sddc.appliance.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.Getter;

/**
 * Spec for configuring ssh known hosts
 */
@Schema(description = "Spec contains parameters for configuring ssh known hosts")
public class SshKnownHostsConfigurationSpec {

    /**
     * The collection of ssh host keys
     */
    @Getter
    @Schema(description = "ssh known hosts", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull(message = "{appliance.CS_APPLIANCE_KNOWNHOSTS_NULL}")
    @Valid
    List<SshKnownHostSpec> knownHosts;

    /**
     * Keeps the caller's list reference; an empty list passes validation, since NotNull checks
     * presence only.
     */
    public SshKnownHostsConfigurationSpec(List<SshKnownHostSpec> knownHosts) {
        this.knownHosts = knownHosts;
    }

    public SshKnownHostsConfigurationSpec() {
    }
}
