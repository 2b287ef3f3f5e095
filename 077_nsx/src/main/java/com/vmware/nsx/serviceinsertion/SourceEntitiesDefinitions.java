/*
 * Declares the request shape of the source-entities list operation. The input struct has one
 * string field, and the output type resolves lazily to the model's source-entity result. A GET
 * binding on a REST path sends and accepts JSON. The public static fields are built once, when the
 * class is initialized, and collected in __operationDefs.
 */
package com.vmware.nsx.serviceinsertion;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Operation definitions for methods in the service
 * com.vmware.nsx.serviceinsertion.source_entities.
 *
 */
public class SourceEntitiesDefinitions {

    /** 
     * Input structure for invoking the list method.
     */
    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        // No constraint validators are attached to this input structure.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The single input field; the stub's builder fills this name, and it is mapped to a
        // request parameter below.
        fields.put("source_node_value", new StringType());
        return new StructType("operation-input",
                              fields,
                              StructValue.class,
                              validators,
                              false,
                              null,
                              null,
                              null,
                              null);
    }

    /**
     * Output structure for invoking the list method.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            // Read only when resolve is called, so initializing this class does not pull in the
            // model's StructDefinitions.
            return com.vmware.nsx.model.StructDefinitions.sourceEntityResult;
        }
    };

    /** 
     * Definition for the operation list
     */
    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef operationDef =  new OperationDef("list", 
                                                  "/api/v1/serviceinsertion/source-entities", 
                                                  "GET", "application/json", "application/json", true);
        // Binds the input field source_node_value to a request parameter of the same name on the
        // GET request.
        operationDef.registerRequestParam("source_node_value", "source_node_value");
        return operationDef;
    }

    /** All operation definitions for the interface */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );

}
