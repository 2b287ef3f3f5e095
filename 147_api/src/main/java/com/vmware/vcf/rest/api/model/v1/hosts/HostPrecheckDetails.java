/*
 * Basic host details collected during prechecks: address, SSH fingerprint, credentials, target
 * network pool and storage choice. Lombok makes every field readable and writable and adds a
 * builder. Null fields are dropped from JSON output. HostPrechecks carries an instance as its
 * details.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Since(1.0)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "HostPrecheckDetails", description = "The basic details of the host fetched during prechecks.")
public class HostPrecheckDetails {

    @Schema(description = "FQDN of the host")
    private String fqdn;

    @Schema(description = "SSH fingerprint of the host")
    private String sshFingerprint;

    @Schema(description = "IP addresses assigned to the host")
    private String ipAddress;

    @Schema(description = "Username of the host")
    private String username;

    /**
     * This field is written into JSON whenever it is non-null, because the only Jackson filter on
     * this class is NON_NULL.
     */
    @Schema(description = "Password of the host")
    private String password;

    @Schema(description = "ID of the network pool to associate the host with")
    private String networkPoolId;

    @Schema(description = "Name of the network pool to associate the host with")
    private String networkPoolName;

    /**
     * The field is a free-form string. The listed values only document the schema, and nothing
     * here rejects other text.
     */
    @Schema(description = "Storage Type", example = "One among: VSAN, VSAN_ESA, VSAN_REMOTE, VSAN_MAX, NFS, NFS41, VMFS_FC, VVOL, VMFS, FC, VVOL")
    private String storageType;

    @Schema(description = "vVol Storage Protocol Type", example = "One among: ISCSI, NFS, FC")
    private String vvolStorageProtocolType;

}
