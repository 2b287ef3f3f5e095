/*
 * Holds the static metadata used by the virtual machine stub and the VM Summary class: the Summary
 * struct type, an empty list input, a list-of-Summary output type, and the list operation bound to
 * GET on the VM category path. Textual initialisation order puts summary first and __listDef
 * before __operationDefs.
 */
package com.vmware.cis.tagging.category;

import com.vmware.vapi.bindings.type.ListType;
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

public class VMDefinitions {




    static public final StructType summary = VMTypes.Summary.__initStructType();
    static public final StructType __listInput = __listInputInit();
    /**
     * The TypeReference reads summary when resolve is called, so the element type is not captured
     * at construction.
     */
    static public final Type __listOutput = new ListType(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return summary;
        }
    });
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        // The list operation has no parameters, so the input struct has no fields and no
        // validators.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();


        return new StructType("operation-input", fields,
             StructValue.class,
             validators, false, null, null, null, null);

    }


    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/cis/tagging/category/vm", "GET", null, null);



        return operationDef;
    }


    public static final List<OperationDef> __operationDefs = Arrays.asList(__listDef);



}
