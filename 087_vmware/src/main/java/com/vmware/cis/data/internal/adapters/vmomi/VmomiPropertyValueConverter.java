package com.vmware.cis.data.internal.adapters.vmomi;

/**
 * Converts the values of properties between the data service and a management server.
 */
public interface VmomiPropertyValueConverter {

   /**
    * The value a filter compares on the server, for a value of the data service.
    */
   Object toVmomiComparableValue(String property, Object comparableValue);

   /**
    * The value of the data service, for a value the server returned.
    *
    * @param serverGuid the instance id of the server
    */
   Object fromVmomiResultValue(String property, Object resultValue, String serverGuid);
}
