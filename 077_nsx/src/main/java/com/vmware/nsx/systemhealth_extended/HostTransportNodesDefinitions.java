/*
 * Static description of the host transport nodes list operation, read by HostTransportNodesStub.
 * __listInput names eight optional fields and their value types. __listOutput points lazily at the
 * nodesMetricsList model struct. __listDef binds the operation to a GET on
 * /api/v1/systemhealth-extended/host-transport-nodes with JSON in both directions. Static fields
 * initialise from top to bottom, so __operationDefs must stay below __listDef, or the list would
 * capture null.
 */
package com.vmware.nsx.systemhealth_extended;

public class HostTransportNodesDefinitions {
    /**
     * Built once when the class loads. The stub passes this same instance both to StubParameters
     * and to its StructValueBuilder.
     */
    public final static com.vmware.vapi.bindings.type.StructType __listInput =
          __listInputInit();
    /**
     * Holds a TypeReference rather than the struct itself, so the model's StructDefinitions entry
     * is read only when resolve() is called.
     */
    public final static com.vmware.vapi.bindings.type.Type __listOutput =
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.nsx.model.StructDefinitions.nodesMetricsList;
            }};
    public final static com.vmware.vapi.internal.bindings.OperationDef __listDef =
          __listDefInit();
    
      private static com.vmware.vapi.bindings.type.StructType __listInputInit() {
          // No constraint validators are attached to the input struct.
          java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __validators = null;
          java.util.Map<String, com.vmware.vapi.bindings.type.Type>  __structFields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
          // Each of the eight fields is wrapped in OptionalType, so a caller can leave any of them
          // unset.
          __structFields.put("compact_mode", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
          __structFields.put("cursor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
          __structFields.put("included_fields", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
          __structFields.put("node_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
          // Declared as an IntegerType, while the stub's pageSize setter takes a Long.
          __structFields.put("page_size", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
          __structFields.put("sort_ascending", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
          __structFields.put("sort_by", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
          __structFields.put("source", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
          return new com.vmware.vapi.bindings.type.StructType("operation-input", __structFields, com.vmware.vapi.data.StructValue.class, __validators, false, null, null, null, null);
      }
    
      private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit() {
          com.vmware.vapi.internal.bindings.OperationDef __operationDef = new com.vmware.vapi.internal.bindings.OperationDef(
          "list",
          "/api/v1/systemhealth-extended/host-transport-nodes",
          "GET",
          "application/json",
          "application/json",
            true);
          // Each input field is registered under an identical request parameter name, so a field's
          // struct name and its parameter name are always the same string.
          __operationDef.registerRequestParam("compact_mode", "compact_mode");
          __operationDef.registerRequestParam("cursor", "cursor");
          __operationDef.registerRequestParam("included_fields", "included_fields");
          __operationDef.registerRequestParam("node_id", "node_id");
          __operationDef.registerRequestParam("page_size", "page_size");
          __operationDef.registerRequestParam("sort_ascending", "sort_ascending");
          __operationDef.registerRequestParam("sort_by", "sort_by");
          __operationDef.registerRequestParam("source", "source");
        return __operationDef;
    }
    
      public final static java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
          java.util.Arrays.asList(
            __listDef
          );
 }
