/*
 * Gson-mapped host connection details: four fields use snake_case JSON keys, while password and
 * port keep their field names.
 */
package com.vmware.vcf.common.hostseeding;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
@Builder
public class HostCredential {
    @SerializedName("ssl_thumb_print")
    private String sslThumbprint;
    @SerializedName("ssl_certificate")
    private String sslCertificate;
    private String password;
    /**
     * Port is held as a string, so no numeric range is enforced here.
     */
    private String port;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("host_name")
    private String hostName;
}
