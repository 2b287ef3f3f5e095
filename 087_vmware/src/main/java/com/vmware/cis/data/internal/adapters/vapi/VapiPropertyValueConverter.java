package com.vmware.cis.data.internal.adapters.vapi;

import com.vmware.vapi.data.DataValue;

/**
 * Converts the values of properties between the data service and the API services.
 */
public interface VapiPropertyValueConverter {

   /**
    * The value of the data service for a value an API service returned.
    *
    * @param resourceType the type of the resource that holds the property
    * @param serverGuid the instance id of the node of the service
    */
   Object fromVapiResultDataValue(String property, String resourceType, DataValue dataValue,
         String serverGuid);

   /**
    * The value an API service compares, for a value of the data service.
    */
   DataValue toVapiComparableValue(String property, Object comparableValue);
}
