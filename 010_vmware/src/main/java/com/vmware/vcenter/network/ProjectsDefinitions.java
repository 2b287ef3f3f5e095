/*
 * Builds the vAPI type metadata for the projects service's two operations, list and get. For each
 * operation it builds an input struct, a lazily resolved reference to the output struct, and an
 * OperationDef that gives the REST verb, path and media types. Java runs these static initializers
 * in textual order, so the struct types at the top exist before the helpers and references that
 * point at them. The stub reads the input and output fields when it builds its calls, and
 * __operationDefs gathers both definitions.
 */
package com.vmware.vcenter.network;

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

public class ProjectsDefinitions {
    public static final StructType filterSpec = ProjectsTypes.FilterSpec.__initStructType();
    public static final StructType projectInfo = ProjectsTypes.ProjectInfo.__initStructType();

    public static final StructType listResult = ProjectsTypes.ListResult.__initStructType();

    public static final StructType info = ProjectsTypes.Info.__initStructType();

    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        // With no validators attached, no constraint checks are declared on this input struct.
        List<ConstraintValidator> _validators = null;
        Map<String, Type> _fields = new HashMap<String, Type>();
        // Wrapping filter in OptionalType lets a list call omit it; the TypeReference reads
        // filterSpec only when resolve is called.
        _fields.put("filter",
                new OptionalType(new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return ProjectsDefinitions.filterSpec;
                    }

                }));

        return new StructType("operation-input", _fields,
                StructValue.class, _validators, false, null, null, null, null);
    }

    public final static Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return ProjectsDefinitions.listResult;
        }
    };

    public final static OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef operationDef =
                new OperationDef("list", "/vcenter/network/projects", "GET",
                        "application/json", "application/json", false);
        return operationDef;

    }

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> _validators = null;
        Map<String, Type> _fields = new HashMap<String, Type>();
        // The id type names the resource kind, so project is typed as an identifier rather than a
        // plain string.
        _fields.put("project", new IdType("com.vmware.vcenter.network.project"));

        return new StructType("operation-input", _fields,
                StructValue.class, _validators, false, null, null, null, null);
    }

    public final static Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return ProjectsDefinitions.info;
        }
    };

    public final static OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef =
                new OperationDef("get", "/vcenter/network/projects/{project}", "GET",
                        "application/json", "application/json", false);
        // Ties the {project} placeholder in the path to the input field of the same name.
        operationDef.registerPathVariable("project", "project");
        return operationDef;

    }

    /**
     * The list holds list then get; Arrays.asList gives a fixed-size list, so entries cannot be
     * added or removed.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            // list
            __listDef,
                    // get
                    __getDef);
}
