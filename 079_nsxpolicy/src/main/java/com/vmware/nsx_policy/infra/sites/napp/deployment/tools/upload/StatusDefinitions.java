/*
 * Describes the wire shape of the upload-status get operation for its stub: an input struct with
 * two string fields, an output type that resolves to the model's upload bundle status struct, and
 * an HTTP GET definition whose URL template is filled from those two fields. The stub reads
 * __getInput and __getOutput, and __operationDefs collects the one operation definition.
 */
package com.vmware.nsx_policy.infra.sites.napp.deployment.tools.upload;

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

public class StatusDefinitions {
    public static final StructType __getInput = __getInputInit();

    /**
     * Wrapped in a TypeReference so the model struct is looked up only when resolve() is called,
     * not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>(
        ) {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.uploadBundleStatus;
            }
        };

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<>();
        fields.put("site_id", new StringType());
        fields.put("bundle_id", new StringType());

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/sites/{site-id}/napp/deployment/tools/upload/status/{bundle-id}",
                "GET", "application/json", "application/json", true);

        // Template placeholders use hyphens while input fields use underscores, so each
        // placeholder must be mapped; for site_id "s1" and bundle_id "b7" the path becomes
        // .../sites/s1/napp/deployment/tools/upload/status/b7.
        operationDef.registerPathVariable("site-id", "site_id");
        operationDef.registerPathVariable("bundle-id", "bundle_id");


        return operationDef;
    }

    /**
     * Must stay below __getDef, because static fields initialize in textual order and an earlier
     * position would capture null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__getDef
    );
}
