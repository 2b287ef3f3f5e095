/*
 * Lists the inventory error codes, with one constant named for each null or empty inventory value,
 * and exposes them through the AnnotationErrorCode interface together with a prefix and a bundle
 * name.
 */
package com.vmware.vcf.inventory.rest.model;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum InventoryAnnotationErrorCodes implements AnnotationErrorCode {

    CS_INVENTORY_AVAILABILITY_ZONE_ID_NULL,

    CS_INVENTORY_AVAILABILITY_ZONE_NAME_NULL,

    CS_INVENTORY_AVAILABILITY_ZONE_ROLE_NULL,

    CS_INVENTORY_ENTITY_ID_NULL,

    CS_INVENTORY_ENTITY_NAME_NULL,

    CS_INVENTORY_ENTITY_STATUS_NULL,

    CS_INVENTORY_ENTITY_TYPE_NULL,

    CS_INVENTORY_VCENTER_ID_NULL,

    CS_INVENTORY_DOMAIN_ID_NULL,

    CS_INVENTORY_DOMAIN_ID_LIST_NULL,

    CS_INVENTORY_NSXT_CLUSTER_ID_NULL,

    CS_INVENTORY_VCF_SERVICE_ID_NULL,

    CS_INVENTORY_VCF_SERVICE_NAME_NULL,

    CS_INVENTORY_VCF_SERVICE_VERSION_NULL,

    CS_INVENTORY_CLUSTERS_NULL_OR_EMPTY,

    CS_INVENTORY_VCF_SERVICE_STATUS_NULL,

    /**
     * The lone semicolon closes the constant list so the static fields below can be declared in
     * the enum body.
     */
    ;

    public static final String PREFIX = "inventory";
    public static final String BUNDLE_NAME = "com.vmware.vcf.inventory.rest.model.inventorymessages";

}
