/*
 * Describes the service's only operation, list, as data: an input struct with one string field,
 * zone_id, an output type looked up lazily as the span-members result definition, and a GET
 * binding whose path carries the zone id. The static block sets the public constants in dependency
 * order, so the operation list never holds an unset entry.
 */
package com.vmware.nsx_policy.infra.zones;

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
 *  This class contains all the method definitions for the service
 */
public class MembersDefinitions {

    public static final StructType __listInput;
    public static final Type __listOutput;
    public static final OperationDef __listDef;
    public static final List<OperationDef> __operationDefs;

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("zone_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }
    static {
        __listInput = __listInputInit();
        // Wrapped in a reference so the model struct definition is read only when resolve is
        // called, not while this class initializes.
        __listOutput = new TypeReference<StructType>() {
               @Override
              public StructType resolve() {
                 return com.vmware.nsx_policy.model.StructDefinitions.spanMembersListResult;
              }
            }
            ;
        __listDef = __listDefInit();
        // Must run after the line above; moved earlier, the list would hold null.
        __operationDefs = Arrays.asList(__listDef);
    }

    private static OperationDef __listDefInit() {
        OperationDef od = new OperationDef("list", "/policy/api/v1/infra/zones/{zone-id}/members", "GET", "application/json", "application/json", true);
        // Binds the {zone-id} placeholder to the zone_id input field, so zone_id "z1" gives
        // /policy/api/v1/infra/zones/z1/members.
        od.registerPathVariable("zone-id", "zone_id");
        return od;
    }
}
