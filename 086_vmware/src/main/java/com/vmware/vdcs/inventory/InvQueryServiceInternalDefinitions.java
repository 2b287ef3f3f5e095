/*
 * Static vAPI type descriptors for each operation of the inventory query service: one input struct
 * and one output type per operation. The stub passes each input struct to a StructValueBuilder,
 * fills it by field name, and then hands both the input and the output descriptors to invokeMethod
 * or invokeMethodAsync, which check the request and convert the reply. The field keys put into
 * each map are the wire names the stub uses in addStructField, so renaming a key on one side only
 * breaks that operation. Each builder method uses only local state, so the static fields do not
 * depend on their declaration order.
 */
package com.vmware.vdcs.inventory;

public class InvQueryServiceInternalDefinitions {

    /**
     * Request shape for the query operation: two required strings, id and binding_class.
     */
    public static final com.vmware.vapi.bindings.type.StructType __queryInput = __queryInputInit(); 


    private static com.vmware.vapi.bindings.type.StructType __queryInputInit() {
        // A null validator list attaches no extra constraint checks, so the only checks are the
        // field types declared below.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("binding_class", new com.vmware.vapi.bindings.type.StringType());
        // Every input struct in this class uses the name operation-input, and each is bound to the
        // generic StructValue class rather than a generated structure class.
        return new com.vmware.vapi.bindings.type.StructType(
        "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);

    }
    /**
     * The reply is a list of dynamic structs, which the stub casts to List of Structure, so
     * replies of any shape can be returned.
     */
    public static final com.vmware.vapi.bindings.type.Type __queryOutput = new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.DynamicStructType()); 


    public static final com.vmware.vapi.bindings.type.StructType __synchronizedQueryInput = __synchronizedQueryInputInit(); 


    private static com.vmware.vapi.bindings.type.StructType __synchronizedQueryInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("binding_class", new com.vmware.vapi.bindings.type.StringType());
        // Of the three operations that take change_type, only this one declares it without an
        // OptionalType wrapper, so it is a required field here. The enum's wire name must match
        // the one used by the other two operations.
        fields.put("change_type", new com.vmware.vapi.bindings.type.EnumType("com.vmware.vdcs.inventory.inv_query_service_internal.change_type", InvQueryServiceInternalTypes.ChangeType.class));
        return new com.vmware.vapi.bindings.type.StructType(
        "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);

    }
    /**
     * Same list-of-dynamic-struct reply as query, so both operations return the same result type
     * to callers.
     */
    public static final com.vmware.vapi.bindings.type.Type __synchronizedQueryOutput = new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.DynamicStructType()); 


    public static final com.vmware.vapi.bindings.type.StructType __queryXmlInput = __queryXmlInputInit(); 


    private static com.vmware.vapi.bindings.type.StructType __queryXmlInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("binding_class", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType(
        "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);

    }
    /**
     * The XML variants return a single plain string, which the stub casts to String.
     */
    public static final com.vmware.vapi.bindings.type.Type __queryXmlOutput = new com.vmware.vapi.bindings.type.StringType(); 


    public static final com.vmware.vapi.bindings.type.StructType __synchronizedQueryXmlInput = __synchronizedQueryXmlInputInit(); 


    private static com.vmware.vapi.bindings.type.StructType __synchronizedQueryXmlInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("binding_class", new com.vmware.vapi.bindings.type.StringType());
        fields.put("change_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.EnumType("com.vmware.vdcs.inventory.inv_query_service_internal.change_type", InvQueryServiceInternalTypes.ChangeType.class)));
        // provider_name and provider_id are both optional, so a caller may omit either one
        // independently of the other.
        fields.put("provider_name", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fields.put("provider_id", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        return new com.vmware.vapi.bindings.type.StructType(
        "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);

    }
    public static final com.vmware.vapi.bindings.type.Type __synchronizedQueryXmlOutput = new com.vmware.vapi.bindings.type.StringType(); 


    public static final com.vmware.vapi.bindings.type.StructType __getByXqueryInput = __getByXqueryInputInit(); 


    /**
     * Unlike the other inputs, this one has no id field: the object is picked by binding_class
     * together with the x_query string.
     */
    private static com.vmware.vapi.bindings.type.StructType __getByXqueryInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("binding_class", new com.vmware.vapi.bindings.type.StringType());
        fields.put("x_query", new com.vmware.vapi.bindings.type.StringType());
        return new com.vmware.vapi.bindings.type.StructType(
        "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);

    }
    public static final com.vmware.vapi.bindings.type.Type __getByXqueryOutput = new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.DynamicStructType()); 


    public static final com.vmware.vapi.bindings.type.StructType __queryDataServiceByIdInput = __queryDataServiceByIdInputInit(); 


    private static com.vmware.vapi.bindings.type.StructType __queryDataServiceByIdInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        fields.put("binding_class", new com.vmware.vapi.bindings.type.StringType());
        fields.put("id", new com.vmware.vapi.bindings.type.StringType());
        fields.put("change_type", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.EnumType("com.vmware.vdcs.inventory.inv_query_service_internal.change_type", InvQueryServiceInternalTypes.ChangeType.class)));
        // properties is an optional list of strings, so both an absent value and a present list
        // are valid input.
        fields.put("properties", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
        return new com.vmware.vapi.bindings.type.StructType(
        "operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null);

    }
    /**
     * This operation returns a single dynamic struct rather than a list, and the stub casts it to
     * Structure.
     */
    public static final com.vmware.vapi.bindings.type.Type __queryDataServiceByIdOutput = new com.vmware.vapi.bindings.type.DynamicStructType(); 


}
