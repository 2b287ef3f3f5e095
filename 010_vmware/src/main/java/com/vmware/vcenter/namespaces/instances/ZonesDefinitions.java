/*
 * Builds the metadata for removing a zone from an instance once, when the class is initialized. It
 * defines an input struct with two identifier fields, a void output and an HTTP DELETE definition
 * whose path placeholders are filled from those fields. ZonesStub feeds the input and output types
 * into each delete invocation.
 */
package com.vmware.vcenter.namespaces.instances;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZonesDefinitions {
    /**
     * Input fields are built by a private initializer so the map is filled before the struct type
     * is created; no constraint validators are attached.
     */
    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("namespace", new IdType("com.vmware.vcenter.namespaces.Instance"));
        fields.put("zone", new IdType("com.vmware.vcenter.consumption_domains.Zone"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static OperationDef __deleteDefInit() {
        // The placeholders {namespace} and {zone} are bound below to input fields of the same
        // names, so namespace "ns1" and zone "z2" yield
        // /vcenter/namespaces/instances/ns1/zones/z2.
        OperationDef operationDef = new OperationDef("delete", "/vcenter/namespaces/instances/{namespace}/zones/{zone}", "DELETE", "application/json", "application/json", false);
        operationDef.registerPathVariable("namespace", "namespace");
        operationDef.registerPathVariable("zone", "zone");
        return operationDef;
    }

    /**
     * This list is declared after __deleteDef because static fields initialize in textual order;
     * placed earlier, the list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __deleteDef);
}
