/*
 * Describes the wire shape of three operations on one configuration resource scoped by an
 * organization and a project: get, patch and update. For each operation, a static initializer
 * builds three things: an input struct type naming the fields a caller supplies, an output type,
 * and an operation definition. The definition binds those fields to the HTTP method, to the
 * placeholders of the shared path template, to the request body and to a query parameter. A stub
 * reads the input and output types when it builds calls, and __operationDefs gathers the three
 * definitions in one list. All state is static and fixed once the class has initialized.
 */
package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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

public class OpsGlobalConfigDefinitions {
    /**
     * Input for get is the two scope identifiers as strings plus apply_locally, which is wrapped
     * in OptionalType so a call may leave it out; no constraint validators are attached.
     */
    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("apply_locally", new OptionalType(new BooleanType()));

        return new StructType("operation-input",
            fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The reply type is a reference whose resolve reads the shared model struct only when it is
     * called, so this class does not need that struct to exist while its own statics initialize.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.opsGlobalConfig;
        }

    };
    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef;
        operationDef = new OperationDef(
            "get",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/ops-global-config",
            "GET",
            "application/json",
            "application/json",
            true);
        // Ties the {org-id} placeholder to the org_id input field, so with org_id "o1" and
        // project_id "p1" the template becomes
        // /policy/api/v1/orgs/o1/projects/p1/infra/ops-global-config.
        operationDef.registerPathVariable(
            "org-id", "org_id");
        operationDef.registerPathVariable(
            "project-id", "project_id");
        // apply_locally is registered as a request parameter rather than a path piece, since the
        // template has no slot for it.
        operationDef.registerRequestParam(
            "apply_locally", "apply_locally");

        return operationDef;
    }

    public static final StructType __patchInput = __patchInputInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        // Patch and update add the configuration itself as an input field, resolved lazily in the
        // same way as the get output.
        fields.put("ops_global_config", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.opsGlobalConfig;
            }

        });
        fields.put("apply_locally", new OptionalType(new BooleanType()));

        return new StructType("operation-input",
            fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Patch declares no reply value, while update below returns the configuration struct.
     */
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();

    private static OperationDef __patchDefInit() {
        OperationDef operationDef;
        operationDef = new OperationDef(
            "patch",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/ops-global-config",
            "PATCH",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable(
            "org-id", "org_id");
        operationDef.registerPathVariable(
            "project-id", "project_id");
        // Names the input field carried as the request body; the other fields go to the path or
        // the query.
        operationDef.registerRequestBody(
            "ops_global_config");
        operationDef.registerRequestParam(
            "apply_locally", "apply_locally");

        return operationDef;
    }

    public static final StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("ops_global_config", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.opsGlobalConfig;
            }

        });
        fields.put("apply_locally", new OptionalType(new BooleanType()));

        return new StructType("operation-input",
            fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.opsGlobalConfig;
        }

    };
    public static final OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit() {
        OperationDef operationDef;
        // Same path and field wiring as patch; only the operation name, the PUT method and the
        // non-void output differ.
        operationDef = new OperationDef(
            "update",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/ops-global-config",
            "PUT",
            "application/json",
            "application/json",
            true);
        operationDef.registerPathVariable(
            "org-id", "org_id");
        operationDef.registerPathVariable(
            "project-id", "project_id");
        operationDef.registerRequestBody(
            "ops_global_config");
        operationDef.registerRequestParam(
            "apply_locally", "apply_locally");

        return operationDef;
    }

    /**
     * Static fields initialize in textual order, so the three definitions must stay declared above
     * this list; if they were moved below it, these qualified references would read null.
     * Arrays.asList gives a fixed-size list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        OpsGlobalConfigDefinitions.__getDef,
        OpsGlobalConfigDefinitions.__patchDef,
        OpsGlobalConfigDefinitions.__updateDef
    );
}
