/*
 * Builds the static type metadata that the Vpcs client stub needs. It holds structure types for
 * the filter, VPC info, list result and info records, the input structures for list and get, and
 * references to their output types. It also holds REST operation definitions that map each
 * operation to an HTTP GET on a path with placeholders. The stub passes the input structs and
 * output references into its parameter bundles, while the operation definitions describe the HTTP
 * binding. Output types and the optional filter field are reached through TypeReference objects,
 * so the referenced struct field is read only when resolve is called.
 */
package com.vmware.vcenter.network.projects;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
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
 * The interface definitions for the Vpcs interface.
 */
public class VpcsDefinitions {

    /**
     * Each record type comes from its nested class's init method and is created once, when this
     * class is loaded; the lazy references further down return these same instances.
     */
    public static final StructType filterSpec =
            VpcsTypes.FilterSpec.__initStructType();

    public static final StructType vpcInfo =
            VpcsTypes.VpcInfo.__initStructType();

    public static final StructType listResult =
            VpcsTypes.ListResult.__initStructType();

    public static final StructType info =
            VpcsTypes.Info.__initStructType();

    /** Structure definition for list() input */
    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("project", new IdType("com.vmware.vcenter.network.vpc"));
        // The filter field is optional, so a list input may lack it. The TypeReference defers
        // reading filterSpec until the type is resolved.
        __fields.put("filter", new OptionalType(new TypeReference<StructType>() {
            public StructType resolve() {
                return filterSpec;
            }
        }));
        // Validators are left null, so no cross-field constraints are attached to this input
        // structure.
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    public static final StructType __listInput = __listInputInit();

    /** Output type reference for list() */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return listResult;
        }
    };

    /** Operation definition for list() */
    private static OperationDef __listDefInit() {
        // The list operation is a GET with JSON request and response media types. The {project}
        // placeholder in the path is registered on the next line against the input field of the
        // same name.
        OperationDef __def = new OperationDef("list", "/vcenter/network/projects/{project}/vpcs", "GET", "application/json", "application/json", false);
        __def.registerPathVariable("project", "project");
        return __def;
    }

    public static final OperationDef __listDef = __listDefInit();

    /** Structure definition for get() input */
    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("project", new IdType("com.vmware.vcenter.network.vpc"));
        __fields.put("vpc", new IdType("com.vmware.vcenter.network.vpc"));
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();

    /** Output type reference for get() */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return info;
        }
    };

    /** Operation definition for get() */
    private static OperationDef __getDefInit() {
        // Both placeholders are bound to input fields of the same name. For project p1 and VPC v1,
        // the two fields fill {project} and {vpc} in this path template.
        OperationDef __def = new OperationDef("get", "/vcenter/network/projects/{project}/vpcs/{vpc}", "GET", "application/json", "application/json", false);
        __def.registerPathVariable("project", "project");
        __def.registerPathVariable("vpc", "vpc");
        return __def;
    }

    public static final OperationDef __getDef = __getDefInit();

    /** List all service operation */
    public static final List<OperationDef> __operationDefs =
            Arrays.asList(__listDef, __getDef);
}
