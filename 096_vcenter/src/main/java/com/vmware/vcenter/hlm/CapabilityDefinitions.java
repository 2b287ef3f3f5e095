/*
 * Holds the static type descriptions shared by both capability interfaces: the config_spec
 * structure, the input and output types of set and get, and their REST bindings. Each public
 * static field is built once by its own init method during class initialization, in declaration
 * order, so configSpec exists before the operation types that refer to it. Those references go
 * through TypeReference.resolve(), which reads configSpec only when called. __operationDefs
 * collects the two operation definitions, with set first.
 */
package com.vmware.vcenter.hlm;

public class CapabilityDefinitions {
    
    
    /**
     * Wire description of ConfigSpec, returned by its _getType() and _getClassType().
     */
    public final static com.vmware.vapi.bindings.type.StructType configSpec = configSpecInit();
    private static com.vmware.vapi.bindings.type.StructType configSpecInit() {
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails detailsForConfigSpec
            = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validatorsForConfigSpec
            = null;
        // LinkedHashMap keeps the five fields in the order they are put below. The details map
        // needs no order because it is looked up by canonical name.
        java.util.Map<String,com.vmware.vapi.bindings.type.Type> fieldsForConfigSpec = 
            new java.util.LinkedHashMap<String,com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String,com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldDetailsForConfigSpec = 
            new java.util.HashMap<String,com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Every field is an OptionalType over BooleanType, so each flag may be left unset,
        // matching the nullable Boolean fields of ConfigSpec.
        fieldsForConfigSpec
            .put("hlm_from_cloud_source", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.BooleanType())));
        // Each FieldNameDetails links a wire name to its Java field, getter and setter; for
        // example, multi_SDDC_source maps to multiSDDCSource, getMultiSDDCSource and
        // setMultiSDDCSource. The variable is reused for every field, so each value must be put
        // into the map right after it is built.
        detailsForConfigSpec = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("hlm_from_cloud_source", "hlmFromCloudSource", "getHlmFromCloudSource", "setHlmFromCloudSource");
        fieldDetailsForConfigSpec.put(detailsForConfigSpec.getCanonicalName(), detailsForConfigSpec);
        fieldsForConfigSpec
            .put("hlm_from_gateway_target", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.BooleanType())));
        detailsForConfigSpec = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("hlm_from_gateway_target", "hlmFromGatewayTarget", "getHlmFromGatewayTarget", "setHlmFromGatewayTarget");
        fieldDetailsForConfigSpec.put(detailsForConfigSpec.getCanonicalName(), detailsForConfigSpec);
        fieldsForConfigSpec
            .put("hlm_from_gateway_source", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.BooleanType())));
        detailsForConfigSpec = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("hlm_from_gateway_source", "hlmFromGatewaySource", "getHlmFromGatewaySource", "setHlmFromGatewaySource");
        fieldDetailsForConfigSpec.put(detailsForConfigSpec.getCanonicalName(), detailsForConfigSpec);
        fieldsForConfigSpec
            .put("multi_SDDC_source", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.BooleanType())));
        detailsForConfigSpec = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("multi_SDDC_source", "multiSDDCSource", "getMultiSDDCSource", "setMultiSDDCSource");
        fieldDetailsForConfigSpec.put(detailsForConfigSpec.getCanonicalName(), detailsForConfigSpec);
        fieldsForConfigSpec
            .put("multi_SDDC_target", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.BooleanType())));
        detailsForConfigSpec = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("multi_SDDC_target", "multiSDDCTarget", "getMultiSDDCTarget", "setMultiSDDCTarget");
        fieldDetailsForConfigSpec.put(detailsForConfigSpec.getCanonicalName(), detailsForConfigSpec);
        // Names the struct com.vmware.vcenter.hlm.capability.config_spec, binds it to
        // CapabilityTypes.ConfigSpec and passes null for the validator list.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.vcenter.hlm.capability.config_spec", fieldsForConfigSpec, com.vmware.vcenter.hlm.CapabilityTypes.ConfigSpec.class, validatorsForConfigSpec, false, null, fieldDetailsForConfigSpec, null, null);
    }
    

    
    
    public final static com.vmware.vapi.bindings.type.StructType __setInput = __setInputInit();
    private static com.vmware.vapi.bindings.type.StructType __setInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validatorsForInput
            = null;
        java.util.Map<String,com.vmware.vapi.bindings.type.Type> fieldsForInput = 
            new java.util.HashMap<String,com.vmware.vapi.bindings.type.Type>();
        // The only input of set is spec, and the reference defers to configSpec.
        fieldsForInput
            .put("spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
              public com.vmware.vapi.bindings.type.StructType resolve() {
                  return com.vmware.vcenter.hlm.CapabilityDefinitions.configSpec;
              }
              
              
            }
);
        // Input structs are bound to plain StructValue rather than a generated class, so the
        // interfaces pull spec out of them with a StructValueExtractor.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fieldsForInput, com.vmware.vapi.data.StructValue.class, validatorsForInput, false, null, null, null, null);
    }
    
    
    /**
     * set returns nothing, which is why the synchronous interface answers with a VoidValue.
     */
    public final static com.vmware.vapi.bindings.type.Type __setOutput
        = (new com.vmware.vapi.bindings.type.VoidType());

    public final static com.vmware.vapi.internal.bindings.OperationDef __setDef = __setDefInit();
    
    private static com.vmware.vapi.internal.bindings.OperationDef __setDefInit() {
        // Binds set to HTTP PUT on /vcenter/hlm/capability; get below uses GET on the same path.
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("set", "/vcenter/hlm/capability", "PUT", null, null);
        return  operationDef;
    }
    

    
    
    public final static com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();
    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validatorsForInput
            = null;
        java.util.Map<String,com.vmware.vapi.bindings.type.Type> fieldsForInput = 
            new java.util.HashMap<String,com.vmware.vapi.bindings.type.Type>();
        // The empty field map means get takes no parameters, so its input is a struct with no
        // fields.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fieldsForInput, com.vmware.vapi.data.StructValue.class, validatorsForInput, false, null, null, null, null);
    }
    
    
    /**
     * get returns a whole ConfigSpec, resolved lazily in the same way as the set input.
     */
    public final static com.vmware.vapi.bindings.type.Type __getOutput
        = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
          public com.vmware.vapi.bindings.type.StructType resolve() {
              return com.vmware.vcenter.hlm.CapabilityDefinitions.configSpec;
          }
          
          
        }
;

    public final static com.vmware.vapi.internal.bindings.OperationDef __getDef = __getDefInit();
    
    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef = new com.vmware.vapi.internal.bindings.OperationDef("get", "/vcenter/hlm/capability", "GET", null, null);
        return  operationDef;
    }
    

    
    /**
     * Fixed-size list from Arrays.asList that holds set, then get.
     */
    public final static java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs = java.util.Arrays.asList(
         __setDef, __getDef       
    );
}
