package com.vmware.vcf.query.vsphere.model;

/**
 * Marker interface for data objects returned by sddc-query.
 */
public interface Info {}
