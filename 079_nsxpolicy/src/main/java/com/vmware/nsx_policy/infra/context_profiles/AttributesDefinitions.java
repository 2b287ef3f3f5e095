/*
 * Describes the list operation of the context-profile attributes service as data. The input struct
 * has eight optional fields, and the output resolves to the model's
 * policyContextProfileListResult. An OperationDef binds the operation to a GET on the attributes
 * path and registers each input field as a request parameter. AttributesStub reads __listInput and
 * __listOutput when it builds its calls.
 */
package com.vmware.nsx_policy.infra.context_profiles;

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

public class AttributesDefinitions {





    /**
     * Static fields initialize in declaration order. __listInput is built before __listDef, and
     * both exist before __operationDefs collects them. If __operationDefs were declared above
     * __listDef, Arrays.asList would capture null.
     */
    public static final StructType __listInput = __listInputInit();
    /**
     * The model struct is reached through a TypeReference and looked up only when resolve() is
     * called.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.policyContextProfileListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();



    private static StructType __listInputInit() {

        List<ConstraintValidator> __validators = null;

        // Keys are the wire names. They must match the names the AttributesStub setters pass to
        // addStructField.
        Map<String, Type> __fields = new HashMap<String, Type>();

            // Every field is wrapped in OptionalType, so an invocation that uses none of the
            // setters still forms a complete input.
            __fields.put("attribute_key", new OptionalType(new StringType()));
    
            __fields.put("attribute_source", new OptionalType(new StringType()));
    
            __fields.put("cursor", new OptionalType(new StringType()));
    
            __fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
    
            __fields.put("included_fields", new OptionalType(new StringType()));
    
            // page_size is declared as IntegerType, while the matching AttributesStub setter takes
            // a Long.
            __fields.put("page_size", new OptionalType(new IntegerType()));
    
            __fields.put("sort_ascending", new OptionalType(new BooleanType()));
    
            __fields.put("sort_by", new OptionalType(new StringType()));
    

        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        OperationDef __operationDef = new OperationDef("list", "/policy/api/v1/infra/context-profiles/attributes", "GET", "application/json", "application/json", true);

        // Each call maps an input field to a request parameter of the same name. All eight fields
        // are sent as parameters and none as a request body.
        __operationDef.registerRequestParam("attribute_key", "attribute_key");
        __operationDef.registerRequestParam("attribute_source", "attribute_source");
        __operationDef.registerRequestParam("cursor", "cursor");
        __operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        __operationDef.registerRequestParam("included_fields", "included_fields");
        __operationDef.registerRequestParam("page_size", "page_size");
        __operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        __operationDef.registerRequestParam("sort_by", "sort_by");
        return __operationDef;
    }


    public static final List<OperationDef> __operationDefs = Arrays.asList(
            AttributesDefinitions.__listDef
    );
}
