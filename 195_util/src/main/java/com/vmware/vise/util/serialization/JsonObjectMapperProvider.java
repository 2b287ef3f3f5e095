package com.vmware.vise.util.serialization;

/**
 * JsonObjectMapper provider for ObjectSerializerTargetSource
 */
public interface JsonObjectMapperProvider {

   /**
    * Called whenever ObjectSerializerTargetSource has no cached serializer, including after
    * releaseTarget.
    */
   JsonObjectMapper createJsonObjectMapper();
}
