/*
 * Builds the static metadata the stub uses for the list call: an input struct giving each
 * parameter's type, an output type resolved through a TypeReference, and an operation definition
 * that maps those parameters onto a GET path and a query string. Static fields initialize in
 * textual order, so __listInput and __listDef already exist when __operationDefs at the end wraps
 * __listDef; moving that list above them would fill it with null.
 */
package com.vmware.nsx_policy.infra.domains.groups.statistics;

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

public class VirtualMachinesDefinitions {


    public static final StructType __listInput = __listInputInit();
    /**
     * The output is wrapped in a TypeReference, so the model struct is read only when resolve is
     * called, not while this class initializes.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.realizedVirtualMachineListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();

    // definition class init
    @SuppressWarnings("unused")
    private static StructType __listInputInit() {
        // The validator list is passed as null, so no cross-field constraints are declared for
        // this input.
        List <ConstraintValidator> __validators = null;
        Map <String, Type> __fields = new HashMap<>();
        // The two path identifiers are plain StringType, while the seven fields after them are
        // wrapped in OptionalType and may be left unset.
        __fields.put("domain_id", new StringType());
        __fields.put("group_id", new StringType());
        __fields.put("cursor", new OptionalType(new StringType()));
        __fields.put("enforcement_point_path", new OptionalType(new StringType()));
        __fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        __fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is declared as IntegerType even though the stub's pageSize setter takes a
        // Long.
        __fields.put("page_size", new OptionalType(new IntegerType()));
        __fields.put("sort_ascending", new OptionalType(new BooleanType()));
        __fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, 
            null, 
            null, 
            null, 
            null
            );
    } 

    @SuppressWarnings("unused")
    private static OperationDef __listDefInit() {
        OperationDef __operationDef = new OperationDef(
             
             "list", 
             "/policy/api/v1/infra/domains/{domain-id}/groups/{group-id}/statistics/virtual-machines", 
             "GET", 
             "application/json", 
             "application/json", 
             true 
        );
        // Each hyphenated URL placeholder is bound to an underscored input field; for example,
        // {domain-id} is filled from domain_id.
        __operationDef.registerPathVariable("domain-id", "domain_id");
        __operationDef.registerPathVariable("group-id", "group_id");
        // The seven optional fields become query parameters under the same names as their input
        // fields.
        __operationDef.registerRequestParam("cursor", "cursor");
        __operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        __operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __operationDef.registerRequestParam("included_fields", "included_fields");
        __operationDef.registerRequestParam("page_size", "page_size");
        __operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        __operationDef.registerRequestParam("sort_by", "sort_by");
        return __operationDef;
    }

    /**
     * Arrays.asList returns a fixed-size list, so operations cannot be added to it or removed from
     * it at runtime.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );
}
