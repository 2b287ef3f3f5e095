/*
 * Read-only bundle record; Lombok's constructor takes file name, checksum and version in that
 * order.
 */
package com.vmware.vcf.common.hcx.sdk.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public class HcxPubBundleInfo {
    private String fileName;
    private String checkSum;
    private String pubVersion;
}
