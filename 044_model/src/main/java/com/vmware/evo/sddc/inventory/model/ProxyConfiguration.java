/*
 * Holds proxy settings, with Lombok generating accessors, toString, equals and hashCode, where
 * equals and hashCode also compare the inherited BaseEntity state.
 */
package com.vmware.evo.sddc.inventory.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Entity class for Proxy data, extends BaseEntity.
 */
@ToString
@EqualsAndHashCode(callSuper = true)
@Data
public class ProxyConfiguration extends BaseEntity {

    /**
     * Boxed types let each of these settings stay null when unset.
     */
    private Boolean proxyEnabled;

    private String proxyHost;

    private Integer proxyPort;

    private Long creationTime;

    private Long updateTime;

    private String transferProtocol;

    private Boolean proxyAuthenticated;

}
