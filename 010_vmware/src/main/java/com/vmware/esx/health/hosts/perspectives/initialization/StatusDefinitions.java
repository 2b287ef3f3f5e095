/*
 * Holds static metadata for the initialization status service's only operation, check. It defines
 * the input struct with fields host and exclude_checks, an output type that resolves lazily to the
 * shared status info struct, and a POST mapping whose path carries the host. StatusStub in this
 * package passes __checkInput and __checkOutput into every invocation it builds.
 */
package com.vmware.esx.health.hosts.perspectives.initialization;

public class StatusDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType __checkInput =
             __checkInputInit();
    private static com.vmware.vapi.bindings.type.StructType __checkInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators  = 
                     null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> allFields  = 
             new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
            allFields.put("host", new com.vmware.vapi.bindings.type.IdType("HostSystem"));
            // The key exclude_checks must match the key StatusStub uses with addStructField, even
            // though the Java parameter is called exclude.
            allFields.put("exclude_checks", new com.vmware.vapi.bindings.type.SetType(
                 new com.vmware.vapi.bindings.type.IdType("com.vmware.esx.health.check")));
        return new com.vmware.vapi.bindings.type.StructType(
           "operation-input", allFields, com.vmware.vapi.data.StructValue.class, validators,false,null,null,null, null);
    }

    /**
     * Deferring through TypeReference means statusInfo is looked up only when resolve() runs, not
     * during this class's static initialisation.
     */
    public static final com.vmware.vapi.bindings.type.Type __checkOutput =
         new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.esx.health.StructDefinitions.statusInfo;
        }
    };

    public static final com.vmware.vapi.internal.bindings.OperationDef __checkDef =
         __checkDefInit();
    private static com.vmware.vapi.internal.bindings.OperationDef __checkDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef __checkOpDef = new com.vmware.vapi.internal.bindings.OperationDef("check", "/esx/health/hosts/{host}/perspectives/initialization/status?action=check", "POST", "application/json", "application/json", false);
            // Maps the input field host into {host}; for host "h1" the request goes to
            // /esx/health/hosts/h1/perspectives/initialization/status?action=check.
            __checkOpDef.registerPathVariable("host", "host");
        return __checkOpDef;
    }

    /**
     * Must come after __checkDef, because static fields initialise in textual order and an earlier
     * position would capture null.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef>  __operationDefs =
         java.util.Arrays.asList(

         __checkDef);

}
