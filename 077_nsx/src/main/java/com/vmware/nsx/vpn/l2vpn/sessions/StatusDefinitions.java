/*
 * Builds, once at class load, the metadata for the status get call: an input struct with a
 * required session_id string and an optional source string, an output type that points at the
 * model's session status struct, and a definition binding the call to an HTTP GET. StatusStub
 * reads __getInput and __getOutput from here.
 */
package com.vmware.nsx.vpn.l2vpn.sessions;

public class StatusDefinitions {

    public final static com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fieldsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        __fieldsMap.put("session_id", new com.vmware.vapi.bindings.type.StringType());
        // OptionalType lets source stay unset; StatusStub adds it only when source() is called.
        __fieldsMap.put("source", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType("operation-input", __fieldsMap, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
    }

    public final static com.vmware.vapi.bindings.type.Type __getOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.l2VPNSessionStatus;
        }
    };

    public final static com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef  __operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
                "get",
                "/api/v1/vpn/l2vpn/sessions/{session-id}/status",
                "GET",
                "application/json",
                "application/json",
                true);

        // Fills the {session-id} path segment from session_id, e.g. "s1" gives
        // /api/v1/vpn/l2vpn/sessions/s1/status, while source goes into the query string.
        __operationDef.registerPathVariable("session-id","session_id");
        __operationDef.registerRequestParam("source","source");
        return __operationDef;
    }

    /**
     * Static fields initialise in textual order, so this must stay below __getDef or the list
     * would hold null.
     */
    public final static java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
        __getDef);
}
