/*
 * Holds the static type and REST metadata for the firewall CPU/memory thresholds profile
 * binding-map list call. It defines the input struct of six optional paging and sorting fields,
 * the output type, and the operation definition that maps them onto a GET URL. The matching stub
 * reads __listInput and __listOutput for each invocation, so the field names must agree with its
 * addStructField calls.
 */
package com.vmware.nsx_policy.global_infra.settings.firewall;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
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

public class CpuMemThresholdsProfileBindingMapsDefinitions {

    /**
     * Built once when the class is initialised and shared by every invocation.
     */
    public final static StructType __listInput  = __listInputInit();

    private static StructType __listInputInit() {
        // No cross-field constraints are attached.
        List<ConstraintValidator> __constraints =
            null;
        // Every key must match a registerRequestParam name below and an addStructField name in the
        // stub. A mismatch would drop the value from the request.
        Map<String, Type> fieldsType =
            new HashMap<String, Type>();
        // Every field is wrapped in OptionalType, so a call with no setter used is still a valid
        // input.
        fieldsType.put("cursor", new OptionalType(new StringType()));
        fieldsType.put("include_mark_for_delete_objects",
                       new OptionalType(new BooleanType()));
        fieldsType.put("included_fields",
                       new OptionalType(new StringType()));
        // Receives the Long passed to the stub's pageSize setter.
        fieldsType.put("page_size", new OptionalType(new IntegerType()));
        fieldsType.put("sort_ascending",
                       new OptionalType(new BooleanType()));
        fieldsType.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input",
                              fieldsType,
                              StructValue.class,
                              __constraints,
                              false,
                              null,
                              null,
                              null,
                              null);
    }

    /**
     * The result struct is resolved only when resolve() is called, not during class
     * initialisation.
     */
    public final static Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyFirewallCPUMemThresholdsProfileBindingMapListResult;
        }
    };


    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // The URL has no placeholders, so unlike the per-profile bindings call no path variable is
        // registered.
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/global-infra/settings/firewall/cpu-mem-thresholds-profile-binding-maps",
            "GET",
            "application/json",
            "application/json",
            true);
        // Each optional field is sent as a query parameter of the same name.
        operationDef.registerRequestParam(
            "cursor",
            "cursor");
        operationDef.registerRequestParam(
            "include_mark_for_delete_objects",
            "include_mark_for_delete_objects");
        operationDef.registerRequestParam(
            "included_fields",
            "included_fields");
        operationDef.registerRequestParam(
            "page_size",
            "page_size");
        operationDef.registerRequestParam(
            "sort_ascending",
            "sort_ascending");
        operationDef.registerRequestParam(
            "sort_by",
            "sort_by");
        return operationDef;
    }



    /**
     * A single-entry list, since list is the only operation of this interface.
     */
    public final static List<OperationDef> __operationDefs =
        Arrays.asList(
            __listDef);
}
