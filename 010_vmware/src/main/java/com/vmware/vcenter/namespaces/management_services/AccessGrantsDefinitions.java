/*
 * Builds, once at class initialization, the metadata for the five access-grant operations on an
 * instance: create, update, get, list and delete. Each operation gets an input struct, an output
 * type and an HTTP definition. The definition maps URL placeholders to input fields and, for
 * create and update, marks spec as the request body. The struct types built at the top are
 * referred to lazily through TypeReference. All five definitions are gathered into
 * __operationDefs.
 */
package com.vmware.vcenter.namespaces.management_services;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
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

public class AccessGrantsDefinitions {
    /**
     * Each struct type is built by the static initializer of the matching nested class in
     * AccessGrantsTypes and stored once here. The TypeReferences below read these fields.
     */
    public static final StructType workloadSelectorCreateSpec = AccessGrantsTypes.WorkloadSelectorCreateSpec.__initStructType();

    public static final StructType createSpec = AccessGrantsTypes.CreateSpec.__initStructType();

    public static final StructType workloadSelectorUpdateSpec = AccessGrantsTypes.WorkloadSelectorUpdateSpec.__initStructType();

    public static final StructType updateSpec = AccessGrantsTypes.UpdateSpec.__initStructType();

    public static final StructType workloadSelectorInfo = AccessGrantsTypes.WorkloadSelectorInfo.__initStructType();

    public static final StructType info = AccessGrantsTypes.Info.__initStructType();

    public static final StructType filterSpec = AccessGrantsTypes.FilterSpec.__initStructType();

    public static final StructType listResult = AccessGrantsTypes.ListResult.__initStructType();

    public static final StructType workloadSelectorSummary = AccessGrantsTypes.WorkloadSelectorSummary.__initStructType();

    public static final StructType summary = AccessGrantsTypes.Summary.__initStructType();

    public static final StructType __createInput = __createInputInit();

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("namespace", new IdType("com.vmware.vcenter.namespaces.Instance"));
        // resolve() reads createSpec only when called, so this field's type does not depend on the
        // order in which static fields are initialized.
        fields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return AccessGrantsDefinitions.createSpec;}
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final Type __createOutput = new VoidType();

    public static final OperationDef __createDef = __createDefInit();

    private static OperationDef __createDefInit() {
        // Only namespace appears in the path; the spec field is sent as the body, as registered
        // two lines below.
        OperationDef operationDef = new OperationDef("create", "/vcenter/namespaces/{namespace}/management-services/access-grants", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("namespace", "namespace");
        // Names the input field whose value forms the request body; namespace stays in the URL.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    public static final StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("namespace", new IdType("com.vmware.vcenter.namespaces.Instance"));
        // The input field is named access_grant while the URL placeholder is accessGrant;
        // registerPathVariable below links the two names.
        fields.put("access_grant", new IdType("com.vmware.vcenter.namespaces.management_services.AccessGrant"));
        fields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return AccessGrantsDefinitions.updateSpec;}
            });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final Type __updateOutput = new VoidType();

    public static final OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit() {
        // The first argument of registerPathVariable is the placeholder and the second the input
        // field. For example, namespace "ns1" and access_grant "ag2" yield
        // /vcenter/namespaces/ns1/management-services/access-grants/ag2, with spec as the PATCH
        // body.
        OperationDef operationDef = new OperationDef("update", "/vcenter/namespaces/{namespace}/management-services/access-grants/{accessGrant}", "PATCH", "application/json", "application/json", false);
        operationDef.registerPathVariable("namespace", "namespace");
        operationDef.registerPathVariable("accessGrant", "access_grant");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("namespace", new IdType("com.vmware.vcenter.namespaces.Instance"));
        fields.put("access_grant", new IdType("com.vmware.vcenter.namespaces.management_services.AccessGrant"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The output of get resolves to the info struct on demand.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return AccessGrantsDefinitions.info;}
        };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/vcenter/namespaces/{namespace}/management-services/access-grants/{accessGrant}", "GET", "application/json", "application/json", false);
        operationDef.registerPathVariable("namespace", "namespace");
        operationDef.registerPathVariable("accessGrant", "access_grant");
        return operationDef;
    }

    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("namespace", new IdType("com.vmware.vcenter.namespaces.Instance"));
        // The filter is wrapped in OptionalType, so the list input may omit it. The list
        // definition registers filter as neither a path variable nor a body.
        fields.put("filter", new OptionalType (new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return AccessGrantsDefinitions.filterSpec;}
            }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return AccessGrantsDefinitions.listResult;}
        };

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // List and create share one URL and differ only in HTTP method: GET here, POST for create.
        OperationDef operationDef = new OperationDef("list", "/vcenter/namespaces/{namespace}/management-services/access-grants", "GET", "application/json", "application/json", false);
        operationDef.registerPathVariable("namespace", "namespace");
        return operationDef;
    }

    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("namespace", new IdType("com.vmware.vcenter.namespaces.Instance"));
        fields.put("access_grant", new IdType("com.vmware.vcenter.namespaces.management_services.AccessGrant"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * Delete returns no value, and its path matches update and get apart from the DELETE method.
     */
    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static OperationDef __deleteDefInit() {
        OperationDef operationDef = new OperationDef("delete", "/vcenter/namespaces/{namespace}/management-services/access-grants/{accessGrant}", "DELETE", "application/json", "application/json", false);
        operationDef.registerPathVariable("namespace", "namespace");
        operationDef.registerPathVariable("accessGrant", "access_grant");
        return operationDef;
    }

    /**
     * This list is declared last so that all five definitions are already set when it is built.
     * Static fields initialize in textual order, so placed earlier the list would contain nulls.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __createDef,
            __updateDef,
            __getDef,
            __listDef,
            __deleteDef);
}
