/*
 * Lombok generates accessors, equals, hashCode, toString and a builder for these depot connection
 * settings; instances are made through the builder.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.model;

import java.security.cert.X509Certificate;
import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class DepotSettings {

    private String hostname;
    /**
     * Boxed types leave an unset value null instead of zero or false.
     */
    private Integer port;
    private String basePath;
    private Boolean isHttpsEnabled;
    private Boolean isOfflineDepot;
    private List<X509Certificate> trustedCertificateChain;
    private DepotUser depotUser;

}
