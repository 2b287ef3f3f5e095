/*
 * Mutable request built with the builder, holding two upload flags and an action string.
 */
package com.vmware.vcf.common.hcx.sdk.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
public class HcxBackupRequest {
    private boolean uploadToServer;
    private boolean skipUploadIfSftpNotConfigured;
    private String action;
}
