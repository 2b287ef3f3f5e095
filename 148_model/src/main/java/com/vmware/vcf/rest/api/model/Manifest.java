package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "LCM manifest: the releases known to Lifecycle Manager")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Manifest {
    /**
     * Boxed, so a missing version or sequence number stays null rather than 0, and Gson omits it
     * when writing.
     */
    @SerializedName("version")
    private Integer version = null;

    @SerializedName("sequenceNumber")
    private Integer sequenceNumber = null;

    @SerializedName("releases")
    private List<Release> releases = null;
}
