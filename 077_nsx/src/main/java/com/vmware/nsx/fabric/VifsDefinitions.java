/*
 * Defines the single vifs list operation as a GET on /api/v1/fabric/vifs. It consists of an input
 * struct of nine optional fields, a deferred reference to the result struct, and an OperationDef
 * that maps each field to a query parameter. Static fields initialise top to bottom, so
 * __operationDefs is built after __listDef exists.
 */
package com.vmware.nsx.fabric;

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

public class VifsDefinitions {

    public static final StructType __listInput = __listInputInit();

    /**
     * resolve() reads the model definition only when called, which keeps it out of this class's
     * static initialisation.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve()  {
            return com.vmware.nsx.model.StructDefinitions.virtualNetworkInterfaceListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Every field is optional, so a request may carry any subset of these filters, including
        // none.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("host_id", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        fields.put("lport_attachment_id", new OptionalType(new StringType()));
        fields.put("owner_vm_id", new OptionalType(new StringType()));
        // IntegerType here pairs with the Long taken by the pageSize setter in Vifs.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("vm_id", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/api/v1/fabric/vifs", "GET", "application/json", "application/json", true);
        // Field names and query parameter names are identical, and all nine input fields are
        // registered. A new input field needs both a put in __listInputInit and a registration
        // here.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("host_id", "host_id");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("lport_attachment_id", "lport_attachment_id");
        operationDef.registerRequestParam("owner_vm_id", "owner_vm_id");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("vm_id", "vm_id");
        return operationDef;
    }

    public static final List<OperationDef> __operationDefs = Arrays.asList(
                __listDef);
}
