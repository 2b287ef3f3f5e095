/*
 * Enumerates resource kinds: hosts, clusters, domains, bundles, certificates, licenses and
 * passwords.
 */
package com.vmware.vcf.inventory.rest.model;

public enum ResourceType {

    HOST,
    CLUSTER,
    DOMAIN,
    BUNDLE,
    CERTIFICATE,
    LICENSE,
    PASSWORD

}
