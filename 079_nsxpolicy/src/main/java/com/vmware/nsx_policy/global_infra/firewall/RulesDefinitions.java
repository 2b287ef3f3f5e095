/*
 * Static metadata for the list operation of the rules service: the input structure's fields, an
 * output type looked up only on demand, and an operation definition binding list to a GET on the
 * global-infra firewall rules path with three request parameters. RulesStub reads __listInput and
 * __listOutput whenever it creates a list invocation, so the field names here must stay in step
 * with those it passes to addStructField.
 */
package com.vmware.nsx_policy.global_infra.firewall;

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

/**
 * Definitions for the rules service.
 */
public class RulesDefinitions {

    /**
     * Created once at class initialization and reused by every invocation, serving as both the
     * StubParameters input type and the StructValueBuilder schema.
     */
    public final static StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators1 = null;
        Map<String, com.vmware.vapi.bindings.type.Type> fields = new HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Only scope is a plain StringType; enforcement_point_path and parent_path are
        // OptionalType, so an invocation may omit either filter.
        fields.put("scope", new StringType());
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("parent_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators1, false , null, null, null, null);
    }

    /**
     * Resolution of the model struct is postponed until resolve runs, so it is not read while this
     * class loads.
     */
    public final static Type __listOutput =   
        new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return  com.vmware.nsx_policy.model.StructDefinitions.policyResourceReferenceForEPListResult;
        }
    };


    public final static OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/policy/api/v1/global-infra/firewall/rules",
            "GET",
            "application/json",
            "application/json",
            true);
        // Each input field is registered as a request parameter under the same name, so scope and
        // both filters travel with the GET.
        operationDef.registerRequestParam("scope", "scope");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("parent_path", "parent_path");
        return operationDef;
    }


    /**
     * A fixed-size list from Arrays.asList with the single list definition; add or remove calls on
     * it throw.
     */
    public final static List<OperationDef> __operationDefs = 
        Arrays.asList(
            __listDef
        );
}
