/*
 * Holds the static type and REST mapping metadata for the physical-servers get and list
 * operations. The get input struct has one string field, physical_server_id, which is bound to the
 * {physical-server-id} path variable. The list input struct has seven optional fields, each
 * registered as a request parameter of the same name. The output types are TypeReferences that
 * resolve to model struct definitions. Static fields initialize in textual order, so
 * __operationDefs must stay last, or it would capture null entries.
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

public class PhysicalServersDefinitions{

    private static StructType __getInputInit(){
        List<ConstraintValidator> validators = null;

        Map<String, Type> fieldMap = new HashMap<String, Type>();
        fieldMap.put("physical_server_id", new StringType());

        // validators is null, so no constraint validators are attached to the input struct.
        StructType structType = new StructType("operation-input", fieldMap, StructValue.class, validators, false, null, null, null, null);

        return structType;
    }

    public static final StructType __getInput = __getInputInit();

    public static final Type __getOutput = new TypeReference<StructType>(){
        @Override public StructType resolve(){
            return com.vmware.nsx.model.StructDefinitions.physicalServer;}
            };

    private static OperationDef __getDefInit(){
        // Pairs the operation name with its GET path template and JSON request and response types;
        // the braces mark the placeholder filled from the input struct.
        OperationDef def = new OperationDef("get","/api/v1/fabric/physical-servers/{physical-server-id}","GET",
                                              "application/json",
                                              "application/json",
                                              true);
        // Maps the hyphenated path placeholder to the underscored struct field set by the stub's
        // get invocation.
        def.registerPathVariable("physical-server-id", "physical_server_id");
        return def;
    }

    public static final OperationDef __getDef = __getDefInit();

    private static StructType __listInputInit(){
        List<ConstraintValidator> validators = null;

        Map<String, Type> fieldMap = new HashMap<String, Type>();
        // Each list field is wrapped in OptionalType, so callers may leave any of them unset;
        // page_size uses IntegerType while the stub's setter supplies a Long.
        fieldMap.put("cursor", new OptionalType(new StringType()));
        fieldMap.put("display_name", new OptionalType(new StringType()));
        fieldMap.put("included_fields", new OptionalType(new StringType()));
        fieldMap.put("os_type", new OptionalType(new StringType()));
        fieldMap.put("page_size", new OptionalType(new IntegerType()));
        fieldMap.put("sort_ascending", new OptionalType(new BooleanType()));
        fieldMap.put("sort_by", new OptionalType(new StringType()));

        StructType structType = new StructType("operation-input", fieldMap, StructValue.class, validators, false, null, null, null, null);

        return structType;
    }

    public static final StructType __listInput = __listInputInit();

    public static final Type __listOutput = new TypeReference<StructType>(){
        @Override public StructType resolve(){
            return com.vmware.nsx.model.StructDefinitions.physicalServerListResult;}
            };

    private static OperationDef __listDefInit(){
        OperationDef def = new OperationDef("list","/api/v1/fabric/physical-servers","GET",
                                              "application/json",
                                              "application/json",
                                              true);
        // Each call binds an input field to the request parameter with the same name; a field
        // added to __listInputInit without a matching call here would not be sent as a parameter.
        def.registerRequestParam("cursor", "cursor");
        def.registerRequestParam("display_name", "display_name");
        def.registerRequestParam("included_fields", "included_fields");
        def.registerRequestParam("os_type", "os_type");
        def.registerRequestParam("page_size", "page_size");
        def.registerRequestParam("sort_ascending", "sort_ascending");
        def.registerRequestParam("sort_by", "sort_by");
        return def;
    }

    public static final OperationDef __listDef = __listDefInit();

    /**
     * Arrays.asList yields a fixed-size list, so entries cannot be added or removed later.
     */
    public static final java.util.List<OperationDef> __operationDefs = Arrays.asList(__getDef, __listDef);
}
