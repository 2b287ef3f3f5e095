/*
 * Holds the vAPI type and REST metadata that the direct path devices client stub needs to call its
 * list and configure operations. A static block first builds the struct types of the data classes.
 * Each operation then gets an input struct type built from named fields, an output type that
 * resolves lazily to one of those struct types, and an OperationDef giving its HTTP method, path
 * and where its fields go. The stub reads the input and output fields, and __operationDefs
 * collects both operation definitions.
 */
package com.vmware.vcenter.host.hardware;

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
 * Used by client-side stubs.
 */

public class DirectPathDevicesDefinitions {

    /**
     * Shared struct types returned by every TypeReference.resolve() in this class; they stay final
     * and are set exactly once in the static block below.
     */
    public final static StructType memoryInfo;
    public final static StructType vmClassInfo;
    public final static StructType info;
    public final static StructType listItem;
    public final static StructType listResult;
    public final static StructType listDetails;
    public final static StructType filterSpec;
    public final static StructType iterationSpec;
    public final static StructType configureSpec;
    public final static StructType configureResult;
    static {
        // Static initializers run in textual order, so all ten struct types are assigned before
        // __listInput and the later static fields are built.
        memoryInfo = DirectPathDevicesTypes.MemoryInfo.__initStructType();
        vmClassInfo = DirectPathDevicesTypes.VmClassInfo.__initStructType();
        info = DirectPathDevicesTypes.Info.__initStructType();
        listItem = DirectPathDevicesTypes.ListItem.__initStructType();
        listResult = DirectPathDevicesTypes.ListResult.__initStructType();
        listDetails = DirectPathDevicesTypes.ListDetails.__initStructType();
        filterSpec = DirectPathDevicesTypes.FilterSpec.__initStructType();
        iterationSpec = DirectPathDevicesTypes.IterationSpec.__initStructType();
        configureSpec = DirectPathDevicesTypes.ConfigureSpec.__initStructType();
        configureResult = DirectPathDevicesTypes.ConfigureResult.__initStructType();
    }

    /**
     * Returns the input structure type definition of the list operation.
     */
    private static StructType __listInputInit() {
        // List of this structure's validators
        List<ConstraintValidator> validators = null;
        // Map to contain the structure fields
        Map<String, Type> __structFields = new HashMap<String, Type>();
        // host is the only list input not wrapped in OptionalType, so a caller must supply it
        // while filter_spec, iteration_spec and list_details may stay unset.
        __structFields.put(
            "host",
            new IdType("HostSystem")
        );
        // The anonymous TypeReference reads the filterSpec field only when resolve() is called,
        // not while this map is being filled.
        __structFields.put(
            "filter_spec",
            new OptionalType(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return DirectPathDevicesDefinitions.filterSpec;
                }})
        );
        __structFields.put(
            "iteration_spec",
            new OptionalType(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return DirectPathDevicesDefinitions.iterationSpec;
                }})
        );
        __structFields.put(
            "list_details",
            new OptionalType(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return DirectPathDevicesDefinitions.listDetails;
                }})
        );
        // The field map becomes a struct named operation-input with no validators, since
        // validators is still null here; the remaining constructor arguments are false or null.
        return new StructType(
            "operation-input",
            __structFields,
            StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null
        );
    }
    // Input type of the structure containing the method input parameters
    public static final StructType __listInput = __listInputInit();
    // Output type of the method
    public static final Type __listOutput = new TypeReference<StructType>(){
        // Resolved on demand to listResult, the struct type list results are declared with.
        @Override
        public StructType resolve() {
            return DirectPathDevicesDefinitions.listResult;
        }};
    // Builds the REST definition of the list operation.
    private static OperationDef __listDefInit() {
        // GET with JSON in and out; the {host} placeholder in the path template is bound on the
        // next line.
        OperationDef __listDef = new OperationDef("list", "/vcenter/host/{host}/hardware/direct-path-devices", "GET", "application/json", "application/json", false);
        // Binds the path placeholder to the input field named host; no other list field is
        // registered in this definition.
        __listDef.registerPathVariable("host", "host");
        return __listDef;
    }
    // Definition of the list operation.
    public static final OperationDef __listDef = __listDefInit();

    /**
     * Returns the input structure type definition of the configure operation.
     */
    private static StructType __configureInputInit() {
        // List of this structure's validators
        List<ConstraintValidator> validators = null;
        // Map to contain the structure fields
        Map<String, Type> __structFields = new HashMap<String, Type>();
        // Same required HostSystem identifier as in the list input.
        __structFields.put(
            "host",
            new IdType("HostSystem")
        );
        // Unlike the list inputs, configure_spec has no OptionalType wrapper, so the spec is a
        // required field of this input.
        __structFields.put(
            "configure_spec",
            new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return DirectPathDevicesDefinitions.configureSpec;
                }}
        );
        return new StructType(
            "operation-input",
            __structFields,
            StructValue.class,
            validators,
            false,
            null,
            null,
            null,
            null
        );
    }
    // Input type of the structure containing the method input parameters
    public static final StructType __configureInput = __configureInputInit();
    // Output type of the method
    public static final Type __configureOutput = new TypeReference<StructType>(){
        // Resolved on demand to configureResult, the struct type the configure operation is
        // declared to produce.
        @Override
        public StructType resolve() {
            return DirectPathDevicesDefinitions.configureResult;
        }};
    // Builds the REST definition of the configure operation.
    private static OperationDef __configureDefInit() {
        // POST to the same collection path as list, with action=configure in the query string
        // selecting this operation.
        OperationDef __configureDef = new OperationDef("configure", "/vcenter/host/{host}/hardware/direct-path-devices?action=configure", "POST", "application/json", "application/json", false);
        __configureDef.registerPathVariable("host", "host");
        // host is taken from the path while configure_spec travels as the request body, so each
        // field needs its own registration.
        __configureDef.registerRequestBody("configure_spec");
        return __configureDef;
    }
    // Definition of the configure operation.
    public static final OperationDef __configureDef = __configureDefInit();

    // Operations supported by this service
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef,
        __configureDef);

}
