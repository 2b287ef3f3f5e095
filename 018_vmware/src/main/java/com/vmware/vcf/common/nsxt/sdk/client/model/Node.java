/*
 * Describes a node by its IP addresses, FQDN and resource type; the all-args constructor is
 * package-private, so other packages use the builder.
 */
package com.vmware.vcf.common.nsxt.sdk.client.model;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter(AccessLevel.PUBLIC)
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@ToString
public class Node {
    /**
     * Known values for resourceType, which is a plain String that this class does not check
     * against them.
     */
    public static final String RESOURCE_TYPE_HOST_NODE = "HostNode";
    public static final String RESOURCE_TYPE_EDGE_NODE = "EdgeNode";

    List<String> ipAddresses;
    String fqdn;
    String resourceType;
}
