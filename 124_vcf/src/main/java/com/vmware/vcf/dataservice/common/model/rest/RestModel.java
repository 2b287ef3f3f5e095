package com.vmware.vcf.dataservice.common.model.rest;

/*
 * Marker interface which designates classes as REST model objects.
 */
public interface RestModel {
}
