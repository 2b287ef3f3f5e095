/*
 * Plain three-level severity enum with no schema metadata or behaviour attached.
 */
package com.vmware.vcf.inventory.rest.model;

public enum Severity {
    INFO,
    ERROR,
    WARNING
}
