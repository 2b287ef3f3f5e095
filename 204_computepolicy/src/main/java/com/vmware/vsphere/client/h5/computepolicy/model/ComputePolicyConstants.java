/*
 * Holds string constants for compute policy queries and views: resource model names, property
 * keys, format templates and sort-spec keys. The class is final and has a private constructor, so
 * its members can only be reached statically. Several constants share the same string value but
 * remain separate names.
 */
package com.vmware.vsphere.client.h5.computepolicy.model;

public final class ComputePolicyConstants {

   /**
    * Private so the class cannot be instantiated; together with final, this leaves static access
    * as the only way to use the constants.
    */
   private ComputePolicyConstants() {
   }

   // Residency policy view constants
   public static final String POLICY_NAME_PROPERTY = "policy_name";

   public static final String POLICY_IDENTIFIER_PROPERTY = "policy_identifier";

   public static final String POLICY_DESCRIPTION_PROPERTY = "policy_description";

   public static final String POLICY_STATUS_PROPERTY = "policy_status";

   public static final String CAPABILITY_NAME_PROPERTY = "capability_name";

   public static final String CAPABILITY_DESCRIPTION_PROPERTY = "capability_description";

   public static final String VM_TAG_IDENTIFIER_PROPERTY = "vm_tag_identifier";

   public static final String VM_TAG_NAME_PROPERTY = "vm_tag_name";

   public static final String VM_CATEGORY_NAME_PROPERTY = "vm_category_name";

   public static final String HOST_TAG_IDENTIFIER_PROPERTY = "host_tag_identifier";

   public static final String HOST_TAG_NAME_PROPERTY = "host_tag_name";

   public static final String HOST_CATEGORY_NAME_PROPERTY = "host_category_name";

   public static final String VM_TAG_ASSOCIATION_COUNT_PROPERTY = "vm_tag_association_count";

   public static final String HOST_TAG_ASSOCIATION_COUNT_PROPERTY = "host_tag_association_count";

   /**
    * The two policy models here use dotted names, whereas the tag and category models below carry
    * an inventoryservice: prefix.
    */
   public static final String POLICIES_RESOURCE_MODEL = "com.vmware.vcenter.compute.policies";

   public static final String TAG_USAGE_RESOURCE_MODEL = "com.vmware.vcenter.compute.tag_usage";

   public static final String TAGS_RESOURCE_MODEL = "inventoryservice:InventoryServiceTag";

   public static final String CATEGORIES_RESOURCE_MODEL = "inventoryservice:InventoryServiceCategory";

   public static final String TAG_IDENTIFIER_PROPERTY = "tag_identifier";

   public static final String GROUP_SIZE_PROPERTY = "group_size";

   // Residency policy creation view constats
   public static final String POLICIES_CAPABILITIES_RESOURCE_MODEL = "com.vmware.vcenter.compute.policies.capabilities";

   public static final String CAPABILITY_POLICY_IDENTIFIER_PROPERTY = "capability_identifier";

   /**
    * This value and the description value below equal CAPABILITY_NAME_PROPERTY and
    * CAPABILITY_DESCRIPTION_PROPERTY, but each is its own constant, so editing one leaves the
    * other unchanged.
    */
   public static final String CAPABILITY_POLICY_NAME_PROPERTY = "capability_name";

   public static final String CAPABILITY_POLICY_DESCRIPTION_PROPERTY = "capability_description";

   public static final String CAPABILITY_TAG_USAGE_DESCRIPTION_PROPERTY = "capability_tag_usage_description";

   // Residency policy assign to vm view constants
   public static final String VM_NAME_PROPERTY = "name";

   public static final String VM_HOST_PROPERTY = "host";

   public static final String VM_HOST_NAME_PROPERTY = "hostName";

   public static final String VM_CLUSTER_PROPERTY = "cluster";

   public static final String VM_CLUSTER_NAME_PROPERTY = "vmClusterName";

   public static final String VM_COMPUTE_RECOURCES = "computeResourcesData";

   /**
    * Template with one %s placeholder for String.format; formatting it with the argument abc gives
    * vmPolicyStatus["abc"], and the value template below works the same way.
    */
   public static final String VM_COMPUTE_POLICY_STATUS = "vmPolicyStatus[\"%s\"]";

   public static final String VM_COMPUTE_POLICY_STATUS_VALUE = "vmPolicyStatusValue[\"%s\"]";

   public static final String IS_NORMAL_VM_PROPERTY = "isNormalVM";

   /**
    * Key names for the field and direction entries of a sort spec, plus the direction value that
    * marks descending order.
    */
   public static final String SORT_SPEC_KEY_FIELD = "field";

   public static final String SORT_SPEC_KEY_DIRECTION = "dir";

   public static final String SORT_SPEC_DIRECTION_DESCENDING = "desc";

   public static final String SERVER_PROPERTY = "serverGuid";

   public static final String TAGS_PROPERTY = "tags";

   /**
    * Same string as VM_NAME_PROPERTY, but kept as a separate constant.
    */
   public static final String TAGGING_NAME_PROPERTY = "name";

   public static final String ASSIGNABLE_TYPE_NAME_PROPERTY = "associableEntityTypeName";

   public static final String ASSIGNABLE_TYPE_ALL_PROPERTY = "associableWithAllEntityTypes";

   public static final String TAG_CATEGORY_PROPERTY = "category";
}
