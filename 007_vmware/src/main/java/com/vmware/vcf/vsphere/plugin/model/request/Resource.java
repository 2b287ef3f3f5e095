/*
 * Lombok-generated data holder with a host address, login credentials, paths and a password for
 * temporary trust files, SSH key specs and certificates, built through the builder or either
 * constructor.
 */
package com.vmware.vcf.vsphere.plugin.model.request;

import com.vmware.vcf.secure.ssh.KeySpec;

import java.security.cert.Certificate;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class Resource {

    private String ip;
    private String username;
    private String password;

    private String tempTruststorePath;
    private String tempTruststorePassword;
    private String tempKnownHostsPath;

    private List<KeySpec> keySpecs;

    private List<Certificate> certificates;
}
