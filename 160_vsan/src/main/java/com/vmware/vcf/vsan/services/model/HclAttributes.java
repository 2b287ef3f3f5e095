package com.vmware.vcf.vsan.services.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * What tells how recent the storage compatibility-list data is: its generation time (epoch seconds) and the time its
 * JSON was last updated.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HclAttributes {
    /**
     * Epoch seconds; multiply by 1000 to get milliseconds, e.g. 1700000000 becomes 1700000000000.
     */
    @SerializedName("timestamp")
    private Long timestamp;

    @SerializedName("jsonUpdatedTime")
    private String jsonUpdatedTime;
}
