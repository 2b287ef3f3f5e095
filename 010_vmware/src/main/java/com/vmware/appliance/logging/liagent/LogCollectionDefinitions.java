package com.vmware.appliance.logging.liagent;

import com.vmware.vapi.bindings.type.ErrorType;
import com.vmware.vapi.bindings.type.StructType;

/**
 * Type descriptors of the operations of the service {@code com.vmware.appliance.logging.liagent.log_collection}:
 * the input structure and the result type of each.
 */
public class LogCollectionDefinitions {
    /**
     * Two error types and five structure types, each built once at class load from
     * LogCollectionTypes.
     */
    public static final ErrorType clientError = LogCollectionTypes.ClientError.__initStructType();
    public static final StructType config = LogCollectionTypes.Config.__initStructType();
    public static final StructType info = LogCollectionTypes.Info.__initStructType();
    public static final StructType responseSpec = LogCollectionTypes.ResponseSpec.__initStructType();
    public static final ErrorType serverError = LogCollectionTypes.ServerError.__initStructType();
    public static final StructType setResult = LogCollectionTypes.SetResult.__initStructType();
    public static final StructType setSpec = LogCollectionTypes.SetSpec.__initStructType();


}
