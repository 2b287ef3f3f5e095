/*
 * Describes the firewall policies list call. It defines an input struct with a required string
 * scope and optional enforcement_point_path and parent_path, plus a lazily resolved output type
 * for the policy reference list. It also defines an OperationDef for GET
 * /policy/api/v1/infra/firewall/policies with JSON in and out. PoliciesStub reads __listInput and
 * __listOutput for each invocation.
 */
package com.vmware.nsx_policy.infra.firewall;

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
 * A Security Policy contains a set of individual communication rules to be
 * applied to groups of VMs. These groups can be manually defined (e.g. the
 * endpoints of a 3-tier application), or they might be dynamically defined by
 * conditions on a NSGroup.
 */
public class PoliciesDefinitions {

    public static final StructType __listInput = __listInputInit();

    public static final Type __listOutput = new TypeReference() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyResourceReferenceForEPListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // scope is a plain StringType rather than an OptionalType, which makes it the one required
        // input; the stub sets it in its constructor from list(scope).
        fields.put("scope", new StringType());
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        fields.put("parent_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null,
                null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
                "list",
                "/policy/api/v1/infra/firewall/policies",
                "GET",
                "application/json",
                "application/json",
                true);
        // Each of the three input fields is exposed as a request parameter under its own name.
        operationDef.registerRequestParam("scope", "scope");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("parent_path", "parent_path");
        return operationDef;
    }

    /**
     * Must stay below __listDef, because static fields initialize in textual order and an earlier
     * position would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __listDef
    );

}
