/*
 * Builds the static type metadata for two remote operations, update and get: for each one an input
 * struct naming its parameters, an output type, and an OperationDef that maps it to an HTTP verb
 * and URL template. Static fields initialise in declaration order, so updateSpec and info are set
 * before the input and output types that point to them. Those links go through TypeReference
 * objects, which read the field only when resolve is called. __operationDefs gathers both
 * operation definitions into one list.
 */
package com.vmware.vcenter.namespace_management.supervisors.workloads;

import com.vmware.vapi.bindings.type.IdType;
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

public class KubeApiServerSettingsDefinitions {

    public static final StructType updateSpec = KubeApiServerSettingsTypes.UpdateSpec.__initStructType();
    public static final StructType info = KubeApiServerSettingsTypes.Info.__initStructType();

    /**
     * The update input struct has two fields, the supervisor identifier and the spec, and its
     * validators list stays null, so no cross-field constraints are attached.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("supervisor", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.namespace_management.supervisor.Supervisor"));
        // The spec field's type is a TypeReference, so updateSpec is read only when resolve is
        // called, not while this map is built.
        fields.put("spec", new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return updateSpec;
            }
        });
        return new StructType("operation-input", fields, StructValue.class,
                 validators, false,
                null, null, null, null);
    }
    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new VoidType();


    /**
     * Maps update to a PATCH on the URL template, with JSON on both sides: with supervisor "s1"
     * the path becomes
     * /vcenter/namespace-management/supervisors/s1/workloads/kube-api-server-settings, and the
     * spec field becomes the request body.
     */
    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef(
                "update", 
                "/vcenter/namespace-management/supervisors/{supervisor}/workloads/kube-api-server-settings",
                "PATCH",
                "application/json",
                "application/json",
                false
        );
        // The first name is the input field and the second is the {supervisor} placeholder; both
        // must match the key used in __updateInputInit.
        operationDef.registerPathVariable(
                "supervisor", "supervisor");
        operationDef.registerRequestBody(
                "spec");
        return operationDef;
    }
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * The get input has only the supervisor identifier, so the operation sends no body.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("supervisor", new com.vmware.vapi.bindings.type.IdType("com.vmware.vcenter.namespace_management.supervisor.Supervisor"));
        return new StructType("operation-input", fields, StructValue.class,
                 validators, false,
                null, null, null, null);
    }
    public static final StructType __getInput = __getInputInit();
    /**
     * The get result is the info struct, reached through resolve in the same way as the update
     * spec.
     */
    public static final Type __getOutput = new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return info;
        }
    };


    /**
     * Maps get to a GET on the same URL template as update, filling only the {supervisor} path
     * variable.
     */
    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get", 
                "/vcenter/namespace-management/supervisors/{supervisor}/workloads/kube-api-server-settings",
                "GET",
                "application/json",
                "application/json",
                false
        );
        operationDef.registerPathVariable(
                "supervisor", "supervisor");
        return operationDef;
    }
    public static final OperationDef __getDef = __getDefInit();

    /**
     * Arrays.asList gives a fixed-size list, with update first and get second.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __updateDef,
        __getDef
    );
}
