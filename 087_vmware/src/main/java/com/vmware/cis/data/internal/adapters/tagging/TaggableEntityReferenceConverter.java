package com.vmware.cis.data.internal.adapters.tagging;

import com.vmware.vapi.std.DynamicID;

/**
 * Converts the references of tagged objects between the data service and the tagging service,
 * which names them by {@link DynamicID}.
 */
public interface TaggableEntityReferenceConverter {

   /**
    * The id the tagging service compares, for a reference of the data service.
    */
   DynamicID convertComparableValue(Object comparableValue);

   /**
    * The reference of the data service, for an id of the tagging service on the given server.
    */
   Object convertPropertyValue(DynamicID propertyValue, String serverGuid);
}
