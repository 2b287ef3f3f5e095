/*
 * Holds one file location, set through the builder, the one-argument constructor or the setter.
 */
package com.vmware.vcf.common.hcx.sdk.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
public class HcxDownloadRequest {
    private String fileLocation;

    public HcxDownloadRequest(String fileLocation) {
        this.fileLocation = fileLocation;
    }
}
