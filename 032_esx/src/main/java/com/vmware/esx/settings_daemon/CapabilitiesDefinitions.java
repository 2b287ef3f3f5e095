/*
 * Builds, when the class loads, the type and operation metadata behind the two calls declared in
 * Capabilities: get and scanDesiredImageCapabilities. The struct types come from
 * CapabilitiesTypes. Each operation then gets an input struct type, an output type that resolves
 * to info, and an OperationDef carrying its name, REST path, HTTP method and media types. Static
 * fields initialize in textual order, so __operationDefs must stay after both OperationDef fields
 * or it would list nulls.
 */
package com.vmware.esx.settings_daemon;

import com.vmware.vapi.internal.bindings.OperationDef;

/**
 * The {@code CapabilitiesDefinitions} class defines {@code struct},
 * {@code enumeration} and operation related {@code data} for com.vmware.esx.settings_daemon.capabilities.
 */
public class CapabilitiesDefinitions {

    /**
     * Definition for {@code com.vmware.esx.settings_daemon.capabilities.info} struct type
     */
    public static final com.vmware.vapi.bindings.type.StructType info = CapabilitiesTypes.Info.__initStructType();

    /**
     * Struct type that the validator on the scan operation's scan_spec input refers to.
     */
    public static final com.vmware.vapi.bindings.type.StructType scanSpec = CapabilitiesTypes.ScanSpec.__initStructType();

    /**
     * Input definition for {@code com.vmware.esx.settings_daemon.capabilities.get} operation
     */
    public static final com.vmware.vapi.bindings.type.StructType __getInput = __getInputInit();

    private static com.vmware.vapi.bindings.type.StructType __getInputInit() {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> constraints = null;
        // Left empty because get takes no parameters, so its input struct has no fields.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fieldDefinitions =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        final com.vmware.vapi.bindings.type.StructType type =
                new com.vmware.vapi.bindings.type.StructType("operation-input",
                        fieldDefinitions,
                        com.vmware.vapi.data.StructValue.class, constraints, false,
                        null, null, null, null);
        return type;
    }

    /**
     * Output definition for {@code com.vmware.esx.settings_daemon.capabilities.get} operation
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = 
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        // Returns info on each call, so the lookup happens when the bindings ask for the output
        // type rather than when this field is initialized.
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return CapabilitiesDefinitions.info;
        }
    };

    /**
     * Metadata for {@code com.vmware.esx.settings_daemon.capabilities.get} operation
     */
    public static final OperationDef __getDef = __getDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __getDefInit() {
        // Maps get to an HTTP GET on the capabilities path; unlike the scan operation it registers
        // no request body.
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
                new com.vmware.vapi.internal.bindings.OperationDef(
                "get",
                "/esx/settings-daemon/capabilities",
                "GET",
                "application/json",
                "application/json",
                false);
        return operationDef;
    }

    /**
     * Input definition for {@code com.vmware.esx.settings_daemon.capabilities.scan_desired_image_capabilities} operation
     */
    public static final com.vmware.vapi.bindings.type.StructType __scanDesiredImageCapabilitiesInput = __scanDesiredImageCapabilitiesInputInit();

    private static com.vmware.vapi.bindings.type.StructType __scanDesiredImageCapabilitiesInputInit() {
        // Null here means no struct-level constraints on the input; checking of scan_spec lives on
        // the field itself.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> constraints = null;

        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fieldDefinitions =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The one parameter is typed as a dynamic struct, matching the plain Structure taken by
        // scanDesiredImageCapabilities. Its HasFieldsOfValidator ties the accepted value to
        // scanSpec.
        fieldDefinitions.put("scan_spec", 
                new com.vmware.vapi.bindings.type.DynamicStructType(
                        java.util.Arrays.<com.vmware.vapi.internal.data.ConstraintValidator>asList(
                                new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                                    // Returns scanSpec only when resolve is called, instead of
                                    // capturing the field at initialization.
                                    public com.vmware.vapi.bindings.type.StructType resolve() {
                                        return CapabilitiesDefinitions.scanSpec;
                                    }
                                }
                        ))));
        final com.vmware.vapi.bindings.type.StructType type =
                new com.vmware.vapi.bindings.type.StructType("operation-input",
                        fieldDefinitions,
                        com.vmware.vapi.data.StructValue.class, constraints, false,
                        null, null, null, null);
        return type;
    }

    /**
     * Output definition for {@code com.vmware.esx.settings_daemon.capabilities.scan_desired_image_capabilities} operation
     */
    public static final com.vmware.vapi.bindings.type.Type __scanDesiredImageCapabilitiesOutput = 
        new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        // Same output as get: the scan yields an info struct, which Capabilities exposes as a task
        // producing CapabilitiesTypes.Info.
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return CapabilitiesDefinitions.info;
        }
    };

    /**
     * Metadata for {@code com.vmware.esx.settings_daemon.capabilities.scan_desired_image_capabilities} operation
     */
    public static final OperationDef __scanDesiredImageCapabilitiesDef = __scanDesiredImageCapabilitiesDefInit();

    private static com.vmware.vapi.internal.bindings.OperationDef __scanDesiredImageCapabilitiesDefInit() {
        // Shares the capabilities path with get; the action query parameter selects this
        // operation, and POST lets the spec travel as the request body registered below.
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
                new com.vmware.vapi.internal.bindings.OperationDef(
                 "scan_desired_image_capabilities",
                "/esx/settings-daemon/capabilities?action=scanDesiredImageCapabilities",
                "POST",
                "application/json",
                "application/json",
                false);
        // Sends scan_spec as the request body; the name must match the key put into the input
        // struct by __scanDesiredImageCapabilitiesInputInit.
        operationDef.registerRequestBody("scan_spec");
        return operationDef;
    }

    /**
     * operation definitions 
     */
    public static final java.util.List<OperationDef> __operationDefs = 
        java.util.Arrays.asList(
            __getDef,
            __scanDesiredImageCapabilitiesDef);
}
