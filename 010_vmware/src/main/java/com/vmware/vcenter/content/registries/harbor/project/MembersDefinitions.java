/*
 * Describes, for a vAPI client, how each of the five member operations (create, delete, update,
 * get and list) is sent. For each one it builds an input struct type keyed by parameter name, an
 * output type, and an OperationDef that maps the call onto an HTTP method and a URL template.
 * MembersStub reads the public static __xInput and __xOutput fields when it sets up each
 * invocation, and __operationDefs gathers the five definitions in one list. All fields are static
 * and final and are built once during class initialization, in textual order. A field may
 * therefore use only fields declared above it, unless it reads them later through a TypeReference.
 */
package com.vmware.vcenter.content.registries.harbor.project;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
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

public class MembersDefinitions {

    /**
     * These four struct types are built from MembersTypes and shared by the operation types below,
     * which reach them through TypeReference resolvers.
     */
    public static final StructType summary = com.vmware.vcenter.content.registries.harbor.project.MembersTypes.Summary.__initStructType();
    public static final StructType info = com.vmware.vcenter.content.registries.harbor.project.MembersTypes.Info.__initStructType();
    public static final StructType createSpec = com.vmware.vcenter.content.registries.harbor.project.MembersTypes.CreateSpec.__initStructType();
    public static final StructType updateSpec = com.vmware.vcenter.content.registries.harbor.project.MembersTypes.UpdateSpec.__initStructType();


    private static StructType __createInputInit() {
        // No ConstraintValidator list is attached, so this input struct carries no cross-field
        // checks of its own.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Keys in this map are the parameter names, and MembersStub fills a StructValueBuilder
        // with exactly these names. Each IdType string names the resource type that the id must
        // belong to.
        fields.put("registry", new IdType("com.vmware.vcenter.content.Registry"));
        fields.put("project", new IdType("com.vmware.vcenter.content.Registry.Harbor.Project"));
        // The spec type is wrapped in a TypeReference, so createSpec is looked up only when
        // resolve() is called rather than stored in the map while the map is being built.
        fields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return createSpec;
            }
        });
        return new StructType("operation-input", fields,
                              StructValue.class,
                              validators,
                              false, null,
                              null, null,null);
    }

    /**
     * create returns the new member's id, typed as an id of the Member resource, and
     * CreateInvocation surfaces it as a String.
     */
    public static final com.vmware.vapi.bindings.type.Type __createOutput = new IdType (
            "com.vmware.vcenter.content.Registry.Harbor.Project.Member");

    private static OperationDef __createDefInit() {
        // Sends a POST to the project's members collection, with JSON for both request and
        // response. The {registry} and {project} placeholders are filled by the path variables
        // registered next.
        OperationDef operationDef = new OperationDef("create",
                                                     "/vcenter/content/registries/harbor/{registry}/projects/{project}/members",
                                                     "POST", "application/json", "application/json", false);
        // Each call pairs a placeholder name in the URL template with the input field that
        // supplies it. Here the placeholder and the field share the same name.
        operationDef.registerPathVariable("registry", "registry");
        operationDef.registerPathVariable("project", "project");

        // spec does not appear in the path, so it is sent as the JSON request body.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    /**
     * Each private init method is called exactly once, here, while the class is being initialized.
     */
    public static final StructType __createInput = __createInputInit();
    public static final OperationDef __createDef = __createDefInit();

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("registry", new IdType("com.vmware.vcenter.content.Registry"));
        fields.put("project", new IdType("com.vmware.vcenter.content.Registry.Harbor.Project"));
        fields.put("member", new IdType("com.vmware.vcenter.content.Registry.Harbor.Project.Member"));
        return new StructType("operation-input", fields,
                              StructValue.class,
                              validators,
                              false, null,
                              null, null, null);
    }

    /**
     * delete has no result, so its output is VoidType, which matches DeleteInvocation extending
     * Invocable<Void>.
     */
    public static final com.vmware.vapi.bindings.type.Type __deleteOutput = new VoidType ();

    private static OperationDef __deleteDefInit() {
        // delete, update and get use the same member URL and differ only in HTTP method. Here all
        // three inputs are path variables and no body is registered.
        OperationDef operationDef = new OperationDef("delete",
                                                     "/vcenter/content/registries/harbor/{registry}/projects/{project}/members/{member}",
                                                     "DELETE", "application/json", "application/json", false);
        operationDef.registerPathVariable("registry", "registry");
        operationDef.registerPathVariable("project", "project");
        operationDef.registerPathVariable("member", "member");
        return operationDef;
    }
    public static final StructType __deleteInput = __deleteInputInit();
    public static final OperationDef __deleteDef = __deleteDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("registry", new IdType("com.vmware.vcenter.content.Registry"));
        fields.put("project", new IdType("com.vmware.vcenter.content.Registry.Harbor.Project"));
        fields.put("member", new IdType("com.vmware.vcenter.content.Registry.Harbor.Project.Member"));
        fields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return updateSpec;
            }
        });
        return new StructType("operation-input", fields,
                              StructValue.class,
                              validators,
                              false, null,
                              null, null,null);
    }

    public static final com.vmware.vapi.bindings.type.Type __updateOutput = new VoidType ();

    private static OperationDef __updateDefInit() {
        // Sends a PATCH to the member URL. As with create, the ids go in the path and spec goes in
        // the body.
        OperationDef operationDef = new OperationDef("update",
                                                     "/vcenter/content/registries/harbor/{registry}/projects/{project}/members/{member}",
                                                     "PATCH", "application/json", "application/json", false);
        operationDef.registerPathVariable("registry", "registry");
        operationDef.registerPathVariable("project", "project");
        operationDef.registerPathVariable("member", "member");

        operationDef.registerRequestBody("spec");
        return operationDef;
    }
    public static final StructType __updateInput = __updateInputInit();
    public static final OperationDef __updateDef = __updateDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("registry", new IdType("com.vmware.vcenter.content.Registry"));
        fields.put("project", new IdType("com.vmware.vcenter.content.Registry.Harbor.Project"));
        fields.put("member", new IdType("com.vmware.vcenter.content.Registry.Harbor.Project.Member"));
        return new StructType("operation-input", fields,
                              StructValue.class,
                              validators,
                              false, null,
                              null, null,null);
    }

    /**
     * get's output resolves lazily to the Info struct type, which matches GetInvocation's
     * Invocable<MembersTypes.Info>.
     */
    public static final com.vmware.vapi.bindings.type.Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return info;
        }
    };

    private static OperationDef __getDefInit() {
        // Sends a GET for a single member. No body is registered, since every input is in the
        // path.
        OperationDef operationDef = new OperationDef("get",
                                                     "/vcenter/content/registries/harbor/{registry}/projects/{project}/members/{member}",
                                                     "GET", "application/json", "application/json", false);
        operationDef.registerPathVariable("registry", "registry");
        operationDef.registerPathVariable("project", "project");
        operationDef.registerPathVariable("member", "member");
        return operationDef;
    }
    public static final StructType __getInput = __getInputInit();
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("registry", new IdType("com.vmware.vcenter.content.Registry"));
        fields.put("project", new IdType("com.vmware.vcenter.content.Registry.Harbor.Project"));
        return new StructType("operation-input", fields,
                              StructValue.class,
                              validators,
                              false, null,
                              null, null, null);
    }

    /**
     * list returns a ListType whose element type resolves to Summary, which matches
     * ListInvocation's List<MembersTypes.Summary>.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput = new ListType (new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return summary;
        }
    });

    private static OperationDef __listDefInit() {
        // Uses the same collection URL as create but with GET, so the HTTP method alone tells the
        // two apart.
        OperationDef operationDef = new OperationDef("list",
                                                     "/vcenter/content/registries/harbor/{registry}/projects/{project}/members",
                                                     "GET", "application/json", "application/json", false);
        operationDef.registerPathVariable("registry", "registry");
        operationDef.registerPathVariable("project", "project");
        return operationDef;
    }
    public static final StructType __listInput = __listInputInit();
    public static final OperationDef __listDef = __listDefInit();

    /**
     * This list is declared last so that all five ...Def fields are already set when it is built.
     * Java initializes static fields in textual order, so moving it above any of them would put a
     * null into the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__createDef,
                                           __deleteDef,
                                           __updateDef,
                                           __getDef,
                                           __listDef);

}
