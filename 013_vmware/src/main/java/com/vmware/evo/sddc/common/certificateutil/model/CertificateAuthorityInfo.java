package com.vmware.evo.sddc.common.certificateutil.model;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * CertificateAuthorityInfo is a POJO class to hold details of the certificate authority
 */
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"serveName", "userName", "password", "domain"})))
@Getter
@Setter
public class CertificateAuthorityInfo {

    // Constructor parameter order is serveName, userName, password, domain, matching the field
    // order and the names given to ConstructorProperties.
    private String serveName;
    private String userName;
    private String password;
    private String domain;
}
