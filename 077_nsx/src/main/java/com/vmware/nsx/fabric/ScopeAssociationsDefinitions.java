/*
 * Describes the three scope-association REST operations (add, delete and list) as vAPI type and
 * HTTP metadata for the stub. Each operation has an input struct type, an output type and an
 * OperationDef that binds it to a path and an HTTP method. The stub reads the input and output
 * fields, and __operationDefs gathers the three definitions. Static fields initialise in textual
 * order, so the list at the end is built only after all three definitions exist.
 */
package com.vmware.nsx.fabric;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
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

public class ScopeAssociationsDefinitions {

    public static final StructType __addInput = __addInputInit();

    /**
     * Add yields no value on success, so the stub's future for it completes with a Void result.
     */
    public static final Type __addOutput = new VoidType();

    public static final OperationDef __addDef = __addDefInit();

    public static final StructType __deleteInput = __deleteInputInit();

    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    public static final StructType __listInput = __listInputInit();

    /**
     * Wrapped in a TypeReference so the model struct definition is read only when resolve() is
     * called, not while this class is initialised.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve()  {
            return com.vmware.nsx.model.StructDefinitions.scopeAssociationListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static StructType __addInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The only input field is the whole association list, which the add definition sends as
        // the request body rather than as a query parameter.
        fields.put("scope_association_list", new TypeReference<StructType>() {
            public StructType resolve()  {
                return com.vmware.nsx.model.StructDefinitions.scopeAssociationList;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __addDefInit() {
        // Add and delete share one path and both use POST; only the action query value tells them
        // apart.
        OperationDef operationDef = new OperationDef("add", "/api/v1/fabric/scope-associations?action=add", "POST", "application/json", "application/json", true);
        // Maps the input field of this name to the request body, so the name must match the key
        // put into __addInput and the field the stub sets.
        operationDef.registerRequestBody("scope_association_list");
        return operationDef;
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("scope_association_list", new TypeReference<StructType>() {
            public StructType resolve()  {
                return com.vmware.nsx.model.StructDefinitions.scopeAssociationList;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // Same path and POST as add, chosen by action=delete instead.
        OperationDef operationDef = new OperationDef("delete", "/api/v1/fabric/scope-associations?action=delete", "POST", "application/json", "application/json", true);
        operationDef.registerRequestBody("scope_association_list");
        return operationDef;
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Every list input is wrapped in OptionalType, so a list call with no filters set is still
        // valid input.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("discovered_resource_external_id", new OptionalType(new StringType()));
        fields.put("discovered_resource_type", new OptionalType(new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // Declared as IntegerType, while the stub's pageSize setter takes a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("scope_id", new OptionalType(new StringType()));
        fields.put("scope_type", new OptionalType(new StringType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef("list", "/api/v1/fabric/scope-associations", "GET", "application/json", "application/json", true);
        // Each registration ties an input field to a query parameter, here under the same name.
        // All nine fields put into __listInput are registered, so a new field needs both a put
        // there and a line here.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("discovered_resource_external_id", "discovered_resource_external_id");
        operationDef.registerRequestParam("discovered_resource_type", "discovered_resource_type");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("scope_id", "scope_id");
        operationDef.registerRequestParam("scope_type", "scope_type");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }

    /**
     * Declared after the three definitions so that each is already initialised when the list is
     * built.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
                __addDef, 
                __deleteDef, 
                __listDef);
}
