/*
 * Builds the static type and operation metadata for the tags create call: the input struct with
 * its single tag-list field, the output type, and a POST operation that sends that field as the
 * JSON body. TagsStub reads the input and output types from here.
 */
package com.vmware.nsx_policy.infra.baremetal_server_interfaces;

import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Definition for Tags
 * 
 */
public class TagsDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType __createInput =
            __createInputInit();

    /**
     * A TypeReference defers the lookup of the model struct until resolve() is called, rather than
     * doing it when this class initializes.
     */
    public static final com.vmware.vapi.bindings.type.Type __createOutput =
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.bareMetalServerInterfaceTagList;
        }
    };

    /**
     * __operationDefs at the end reads this field during class initialization, so it must stay
     * below this declaration; moved above it, the list would hold null.
     */
    public static final OperationDef __createDef = __createDefInit();

    /*
     * Input Type Definition.
     */
    private static com.vmware.vapi.bindings.type.StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>(1);
        // This key must match the field name that TagsStub adds to its StructValueBuilder and the
        // one registered as request body below.
        fields.put("bare_metal_server_interface_tag_list",
                new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return com.vmware.nsx_policy.model.StructDefinitions.bareMetalServerInterfaceTagList;
                    }
                });
        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input",
                fields,
                com.vmware.vapi.data.StructValue.class,
                validators,
                false,
                null,
                null,
                null,
                null);
    }

    /*
     * Operation Definition.
     */
    private static OperationDef __createDefInit() {
        OperationDef __operationDef = new OperationDef(
                "create",
                "/policy/api/v1/infra/baremetal-server-interfaces/tags",
                "POST",
                "application/json",
                "application/json",
                true
        );
        // Marks the tag-list input field as the request body.
        __operationDef.registerRequestBody("bare_metal_server_interface_tag_list");
        return __operationDef;
    }

    /*
     * List of operation definitions in this interface.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__createDef);
}
