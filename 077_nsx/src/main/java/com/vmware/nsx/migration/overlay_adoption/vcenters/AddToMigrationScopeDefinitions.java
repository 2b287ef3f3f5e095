/*
 * Static metadata for the add-to-migration-scope update operation: its input struct type, its
 * output type and its REST mapping. The stub reads __updateInput and __updateOutput.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters;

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

public class AddToMigrationScopeDefinitions {
    
    /**
     * Input struct with a single string field vcenter_id and no validators.
     */
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Resolves lazily to the NSX model's vcenter struct, the type of the update result.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.vcenter;
        }
    };
    
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vcenter_id", new StringType()); 
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    
    /**
     * Maps update to a PUT on the given path, with JSON for both content types.
     */
    private static OperationDef __updateDefInit() {
        OperationDef operationDef = new OperationDef(
            "update",
            "/api/v1/migration/overlay-adoption/vcenters/{vcenter-id}/add_to_migration_scope",
            "PUT",
            "application/json",
            "application/json",
            true
        );
        // Links the {vcenter-id} placeholder to the vcenter_id input field, so an id of vc-1
        // yields .../vcenters/vc-1/add_to_migration_scope.
        operationDef.registerPathVariable("vcenter-id","vcenter_id");
    
        return operationDef;
    }
    /**
     * Static fields initialise in textual order, so __updateDef must stay above __operationDefs or
     * the list would hold null.
     */
    public static final OperationDef __updateDef = __updateDefInit();
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __updateDef
    );
}
