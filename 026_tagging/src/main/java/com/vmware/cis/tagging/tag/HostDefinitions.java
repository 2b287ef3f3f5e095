/*
 * Builds the static type metadata that HostStub uses for its only operation: the Summary struct
 * type, an input struct with no fields, an output type that is a list of Summary, and an operation
 * definition that maps list to GET on /cis/tagging/tag/host. All of it is created once, when the
 * class is initialised.
 */
package com.vmware.cis.tagging.tag;

public class HostDefinitions {

    /**
     * __listOutput reaches this value through a TypeReference, so the lookup happens only when
     * resolve is called, not when the list type is built.
     */
    public final static com.vmware.vapi.bindings.type.StructType summary =
        HostTypes.Summary.__initStructType();

    public final static com.vmware.vapi.bindings.type.StructType __listInput = __listInputInit();

    public final static com.vmware.vapi.bindings.type.Type __listOutput = 
        new com.vmware.vapi.bindings.type.ListType(
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {

            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return summary;
            }
            
        });
    public final static com.vmware.vapi.internal.bindings.OperationDef __listDef =  __listDefInit();

    private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // The field map stays empty because list takes no parameters, so requests carry an
        // operation-input struct with no members.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
            new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        return
            new com.vmware.vapi.bindings.type.StructType(
                "operation-input",
                fields,
                com.vmware.vapi.data.StructValue.class,
                validators,
                false, null, null, null, null);
    }

    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
        // Only the operation name, path and HTTP method are given; the two trailing arguments are
        // passed as null.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = 
            new com.vmware.vapi.internal.bindings.OperationDef(
            "list",
            "/cis/tagging/tag/host",
            "GET",
            null, null);
        return operationDef;
    }

    /**
     * Collects the operation definitions of this service; list is the only entry, so a new
     * operation needs its own OperationDef added here.
     */
    public final static java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
            java.util.Arrays.asList(
                __listDef
            );

}
