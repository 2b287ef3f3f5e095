/*
 * Describes the apply, stage and scan software operations for the vAPI runtime: their input and
 * output types and their HTTP mapping. Static fields initialise in declaration order, so the four
 * spec and info struct types exist before the operation definitions are built. Each input is a
 * one-field struct whose field is a DynamicStructType checked by a HasFieldsOfValidator bound to
 * the matching spec type through a TypeReference. Each OperationDef names a POST to the
 * settings-daemon software path with an action query parameter and sends that field as the request
 * body. __operationDefs gathers all three.
 */
package com.vmware.esx.settings_daemon;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Defines type and operation definitions
 */
public class SoftwareDefinitions {





    /**
     * Structure type definitions.
     */
    public static final com.vmware.vapi.bindings.type.StructType applySpec = com.vmware.esx.settings_daemon.SoftwareTypes.ApplySpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType stageSpec = com.vmware.esx.settings_daemon.SoftwareTypes.StageSpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType scanSpec = com.vmware.esx.settings_daemon.SoftwareTypes.ScanSpec.__initStructType();
    public static final com.vmware.vapi.bindings.type.StructType stageInfo = com.vmware.esx.settings_daemon.SoftwareTypes.StageInfo.__initStructType();

    /**
     * apply operation input type definitions.
     */
    private static com.vmware.vapi.bindings.type.StructType __applyInputInit() {
        // A null validator list means the input struct adds no constraints beyond its one field.
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        final Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new HashMap<String, com.vmware.vapi.bindings.type.Type>();

        // A DynamicStructType field matches Software.apply taking a plain Structure; the attached
        // validator compares the value against applySpec, resolved lazily through the
        // TypeReference.
        fields.put("apply_spec", new com.vmware.vapi.bindings.type.DynamicStructType(Arrays.asList(new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.esx.settings_daemon.SoftwareDefinitions.applySpec;
            }
        }))));


        // The binding class is StructValue because operation input is handled as raw data, not as
        // a generated Java class.
        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.StructType __applyInput = __applyInputInit();

    /**
     * apply operation output type definitions.
     */
    public static final com.vmware.vapi.bindings.type.Type __applyOutput = new com.vmware.vapi.bindings.type.VoidType();

    /**
     * apply operation definition
     */

    private static com.vmware.vapi.internal.bindings.OperationDef __applyDefInit() {
        // apply sends JSON and expects JSON back, yet its output type is VoidType, matching
        // ApplyInvocation's Void result.
        com.vmware.vapi.internal.bindings.OperationDef operationDef =  new com.vmware.vapi.internal.bindings.OperationDef("apply", "/esx/settings-daemon/software?action=apply", "POST", "application/json", "application/json", false);
        // The body name must equal the field key used in __applyInputInit, apply_spec, or the
        // request body cannot be tied to the input.
        operationDef.registerRequestBody("apply_spec");


        return operationDef;
    }
    public static final com.vmware.vapi.internal.bindings.OperationDef __applyDef = __applyDefInit();

    /**
     * stage operation input type definitions.
     */

    private static com.vmware.vapi.bindings.type.StructType __stageInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        final Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new HashMap<String, com.vmware.vapi.bindings.type.Type>();

        // Same shape as apply, bound to stageSpec; stage_spec must match the name registered as
        // request body below.
        fields.put("stage_spec", new com.vmware.vapi.bindings.type.DynamicStructType(Arrays.asList(new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.esx.settings_daemon.SoftwareDefinitions.stageSpec;
            }
        }))));


        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.StructType __stageInput = __stageInputInit();

    /**
     * stage operation output type definitions.
     */

    public static final com.vmware.vapi.bindings.type.Type __stageOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            // stage returns the stageInfo struct, matching StageInvocation's StageInfo result.
            return com.vmware.esx.settings_daemon.SoftwareDefinitions.stageInfo;
        }
    };

    /**
     * stage operation definition
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __stageDefInit() {
        // Differs from apply only in operation name and action parameter.
        com.vmware.vapi.internal.bindings.OperationDef operationDef =  new com.vmware.vapi.internal.bindings.OperationDef("stage", "/esx/settings-daemon/software?action=stage", "POST", "application/json", "application/json", false);
        operationDef.registerRequestBody("stage_spec");


        return operationDef;
    }
    public static final com.vmware.vapi.internal.bindings.OperationDef __stageDef = __stageDefInit();

    /**
     * scan operation input type definitions.
     */
    
    private static com.vmware.vapi.bindings.type.StructType __scanInputInit() {
        List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        final Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new HashMap<String, com.vmware.vapi.bindings.type.Type>();

        // Same pattern again, with the validator bound to scanSpec.
        fields.put("scan_spec", new com.vmware.vapi.bindings.type.DynamicStructType(Arrays.asList(new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() {
                return com.vmware.esx.settings_daemon.SoftwareDefinitions.scanSpec;
            }
        }))));


        return new com.vmware.vapi.bindings.type.StructType("operation-input", fields, com.vmware.vapi.data.StructValue.class, validators, false, null, null, null, null);
    }
    public static final com.vmware.vapi.bindings.type.StructType __scanInput = __scanInputInit();

    /**
     * scan operation output type definitions.
     */
    
    public static final com.vmware.vapi.bindings.type.Type __scanOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>(){
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            // The scan result resolves to hostCompliance in this package's StructDefinitions,
            // matching ScanInvocation's HostCompliance result.
            return com.vmware.esx.settings_daemon.StructDefinitions.hostCompliance;
        }
    };

    /**
     * scan operation definition
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __scanDefInit() {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =  new com.vmware.vapi.internal.bindings.OperationDef("scan", "/esx/settings-daemon/software?action=scan", "POST", "application/json", "application/json", false);
        // scan_spec must match the field key used in __scanInputInit.
        operationDef.registerRequestBody("scan_spec");


        return operationDef;
    }
    public static final com.vmware.vapi.internal.bindings.OperationDef __scanDef = __scanDefInit();


    /**
     * Declared after the three OperationDef fields, so by Java's textual order of static
     * initialisation they are already set when this list is built.
     */
    public static final List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
        Arrays.asList(__applyDef,
                      __stageDef,
                      __scanDef);
}
