/*
 * Holds the type and operation metadata for the domains list call: an input struct with no fields,
 * an output that is a list of Info structs, and the HTTP mapping of the operation.
 */
package com.vmware.hlm.deployment.identity_sources;

import com.vmware.vapi.bindings.type.ListType;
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
 * Definition of structures for the Domains interface.
 */
public class DomainsDefinitions {

    public static final StructType info = com.vmware.hlm.deployment.identity_sources.DomainsTypes.Info.__initStructType();

    public static final StructType __listInput = __listInputInit();
    /**
     * The element type is reached through a TypeReference that reads the info field when resolve()
     * is called, not when this field is initialised.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.hlm.deployment.identity_sources.DomainsDefinitions.info; } });

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The map stays empty because list takes no arguments, and no validators are attached.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // Maps list to a GET on this path, with JSON for both request and response.
        OperationDef operationDef = new OperationDef("list",
                "/hlm/deployment/identity-sources/domains",
                "GET",
                "application/json",
                "application/json",
                false);
        return operationDef;
    }

    public static final OperationDef __listDef = __listDefInit();

    /**
     * Static fields initialise in text order, so __listDef has to stay above this line; otherwise
     * the list would hold null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__listDef);
}
