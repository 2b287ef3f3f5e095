/*
 * Size tiers for a vRealize product node, declared smallest to largest.
 */
package com.vmware.vcf.inventory.rest.model;

public enum VrealizeProductNodeSize {
   XSMALL,
   SMALL,
   MEDIUM,
   LARGE,
   EXTRA_LARGE
}
