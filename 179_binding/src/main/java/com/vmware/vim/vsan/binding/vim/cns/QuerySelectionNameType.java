package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * QuerySelectionNameType enumerated type.
 * Specifies which details of a Volume object are to be returned on a successful
 * query operation.
 */
@versionClass(version11.class)
@wsdlName("QuerySelectionNameType")
public enum QuerySelectionNameType {
   /**
    * Requests volume metadata details.
    */
   VOLUME_METADATA,
   DATASTORE_URL,
   POLICY_ID,
   VOLUME_TYPE,
   VOLUME_NAME,
   /**
    * Requests backing object details.
    */
   BACKING_OBJECT_DETAILS,
   COMPLIANCE_STATUS,
   /**
    * Requests datastore accessibility details.
    */
   DATASTORE_ACCESSIBILITY_STATUS,
   /**
    * Pairs with QueryFilter.healthStatus, which is a later version than the other properties.
    */
   HEALTH_STATUS,
   /**
    * Catch-all constant for values that none of the names above matches; keep it last.
    */
   QuerySelectionNameType_Unknown,
}
