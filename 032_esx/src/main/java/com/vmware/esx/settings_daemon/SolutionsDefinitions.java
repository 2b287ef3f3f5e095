/*
 * Builds, once when the class loads, the metadata a vAPI client uses to call the three solution
 * operations declared by the Solutions interface: apply, stage and remove. Each operation gets
 * three things: an input struct holding one field that refers to its spec struct, an output type,
 * and an OperationDef with its REST path and HTTP method. The spec and result struct types come
 * from the nested classes in SolutionsTypes. Static fields initialize in source order, so a field
 * may only read fields declared above it, except through a TypeReference, which resolves later.
 */
package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SolutionsDefinitions {

    public static final StructType applySpec = SolutionsTypes.ApplySpec.__initStructType();

    public static final StructType stageSpec = SolutionsTypes.StageSpec.__initStructType();

    public static final StructType removeSpec = SolutionsTypes.RemoveSpec.__initStructType();

    public static final StructType stageInfo = SolutionsTypes.StageInfo.__initStructType();

    public static final StructType __applyInput = __applyInputInit();

    /**
     * apply and remove produce no value, matching the Void result of their invocations in
     * Solutions; only stage returns a struct, StageInfo.
     */
    public static final Type __applyOutput = new VoidType();

    public static final OperationDef __applyDef = __applyDefInit();

    public static final StructType __stageInput = __stageInputInit();

    /**
     * Resolving lazily means stageInfo is read when the type is first used, not while this field
     * is being initialized.
     */
    public static final Type __stageOutput = new TypeReference<StructType>(){
        public StructType resolve() { return stageInfo; }
    };

    public static final OperationDef __stageDef = __stageDefInit();

    public static final StructType __removeInput = __removeInputInit();

    public static final Type __removeOutput = new VoidType();

    public static final OperationDef __removeDef = __removeDefInit();

    /**
     * The input struct has the single field apply_spec, and its binding class is plain
     * StructValue, so the parameters travel as a generic struct rather than a generated class.
     */
    private static StructType __applyInputInit() {
        List<ConstraintValidator> pendingValidators_ = null;
        Map<String, Type> fields_ = new HashMap<>();

        fields_.put("apply_spec", new TypeReference<StructType>(){
            public StructType resolve() { return applySpec; }
        });

        return new StructType(
                "operation-input",
                fields_,
                StructValue.class,
                pendingValidators_,
                false,
                null,
                null,
                null,
                null);
    }

    private static OperationDef __applyDefInit() {
        OperationDef operationDef_ = new OperationDef(
                "apply",
                "/esx/settings-daemon/software/solutions?action=apply",
                "POST",
                "application/json",
                "application/json",
                false);
        
        // Marks the apply_spec input field as the one sent as the JSON request body, so the whole
        // ApplySpec goes in the POST body.
        operationDef_.registerRequestBody("apply_spec");
        

        return operationDef_;
    }

    private static StructType __stageInputInit() {
        List<ConstraintValidator> pendingValidators_ = null;
        Map<String, Type> fields_ = new HashMap<>();

        fields_.put("stage_spec", new TypeReference<StructType>(){
            public StructType resolve() { return stageSpec; }
        });

        return new StructType(
                "operation-input",
                fields_,
                StructValue.class,
                pendingValidators_,
                false,
                null,
                null,
                null,
                null);
    }

    private static OperationDef __stageDefInit() {
        OperationDef operationDef_ = new OperationDef(
                "stage",
                "/esx/settings-daemon/software/solutions?action=stage",
                "POST",
                "application/json",
                "application/json",
                false);
        
        // Same pattern as apply: the StageSpec named stage_spec becomes the request body.
        operationDef_.registerRequestBody("stage_spec");
        

        return operationDef_;
    }

    private static StructType __removeInputInit() {
        List<ConstraintValidator> pendingValidators_ = null;
        Map<String, Type> fields_ = new HashMap<>();

        fields_.put("remove_spec", new TypeReference<StructType>(){
            public StructType resolve() { return removeSpec; }
        });

        return new StructType(
                "operation-input",
                fields_,
                StructValue.class,
                pendingValidators_,
                false,
                null,
                null,
                null,
                null);
    }

    private static OperationDef __removeDefInit() {
        OperationDef operationDef_ = new OperationDef(
                "remove",
                "/esx/settings-daemon/software/solutions?action=remove",
                "POST",
                "application/json",
                "application/json",
                false);
        
        operationDef_.registerRequestBody("remove_spec");
        

        return operationDef_;
    }

    /**
     * Must stay below the three def fields: static initializers run in source order, so declaring
     * this list earlier would capture null entries.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __applyDef,
            __stageDef,
            __removeDef
    );
}
