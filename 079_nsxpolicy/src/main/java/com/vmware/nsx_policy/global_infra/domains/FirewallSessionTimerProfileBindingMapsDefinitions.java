/*
 * Supplies the vAPI metadata for a single list operation, in the same shape as
 * DomainDeploymentMapsDefinitions. It defines an input struct in which every field is optional, an
 * output type that resolves lazily to a model list result, and an OperationDef that sends each
 * field as a query parameter on a fixed URL. The field names in __listInput must match the names
 * registered with registerRequestParam, because the OperationDef links the two sets by name. All
 * members are static final and are set once at class initialisation.
 */
package com.vmware.nsx_policy.global_infra.domains;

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

public class FirewallSessionTimerProfileBindingMapsDefinitions {

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // All six fields are wrapped in OptionalType and no field is required, so an input struct
        // with nothing set still matches this type.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is IntegerType, while the interface's pageSize setter takes a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);
    }
    public static final StructType __listInput = __listInputInit();

    /**
     * The model struct is looked up only when resolve is called, not when this class is
     * initialised.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.policyFirewallSessionTimerProfileBindingMapListResult;
        }
    };

    private static OperationDef __listDefInit() {
        // The URL template has no placeholders, so no path variable is registered and every field
        // goes to the query string.
        OperationDef operationDef = new OperationDef("list",
                "/policy/api/v1/global-infra/domains/firewall-session-timer-profile-binding-maps",
                "GET", "application/json", "application/json", true);
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }
    public static final OperationDef __listDef = __listDefInit();

    /**
     * The list holds just this one operation definition.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
             __listDef
    );
}
