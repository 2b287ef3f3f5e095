/*
 * Groups a cluster's vSAN datastore options and nests the ESA and encryption configs; toBuilder
 * copies an instance so a caller can change single fields.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.clusters.EncryptionConfig;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The constructor's argument names follow the field order; no equals is generated, so two specs
 * compare by identity.
 */
@Getter
@Setter
@ToString
@Builder(toBuilder = true)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"datastoreName", "vsanDedup", "esaConfig", "encryptionConfig",
        "failuresToTolerate"})))
@NoArgsConstructor
@Schema(description = "Spec contains parameters of Virtual SAN", name = "VsanSpec")
@Since(1.0)
public class VsanSpec {

    @Schema(description = "Datastore Name. It will be auto-generated if blank", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String datastoreName;

    @Schema(description = "VSAN feature Deduplication and Compression flag, one flag for both features")
    private Boolean vsanDedup;

    @Schema(description = "vSAN ESA configuration.")
    private VsanEsaConfig esaConfig;

    @Schema(description = "Encryption related config for vSAN enabled clusters")
    private EncryptionConfig encryptionConfig;

    // The 0 to 3 range is stated in the schema only; no validation annotation in this class checks
    // it, so any Integer, including null, is accepted when the JSON is bound.
    @Schema(description = "Host failures to tolerate",
            type = "java.lang.Integer",
            minimum = "0",
            maximum = "3",
            example = "3",
            accessMode = Schema.AccessMode.READ_WRITE)
    private Integer failuresToTolerate;

}
