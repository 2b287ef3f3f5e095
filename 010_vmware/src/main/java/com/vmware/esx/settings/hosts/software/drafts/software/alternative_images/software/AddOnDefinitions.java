/*
 * Static descriptions of the three remote operations on a draft alternative image's add-on: get,
 * set and delete. For each operation it builds an input struct type that lists the call's
 * parameters, an output type, and an OperationDef that binds those parameters to a REST URL and
 * HTTP method. AddOnStub reads the input and output types when it packs and decodes a call. Java
 * runs these static initializers top to bottom, so each operation's input type exists before its
 * OperationDef is built, and __operationDefs is filled last.
 */
package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

import com.vmware.vapi.bindings.type.IdType;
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

/**
 * @exclude
 */
public class AddOnDefinitions {
    /**
     * Input type for get, a struct that holds only the host, draft and image identifiers.
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * The result type sits behind a TypeReference, so the add-on info struct is looked up in the
     * shared StructDefinitions only when resolve() is called, not when this class loads.
     */
    public static final Type __getOutput = new TypeReference< StructType >() {
        public StructType resolve() {
            return com.vmware.esx.settings.StructDefinitions.addOnInfo;
        }
    };

    /**
     * REST binding for get, built after __getInput because static fields initialize in declaration
     * order.
     */
    public static final OperationDef __getDef = __getDefInit();

    public static final StructType __setInput = __setInputInit();

    /**
     * set returns nothing, so its output is a VoidType; delete below uses the same kind of output.
     */
    public static final Type __setOutput = new VoidType();

    public static final OperationDef __setDef = __setDefInit();

    public static final StructType __deleteInput = __deleteInputInit();

    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();


    /**
     * Each field is an IdType tagged with the kind of resource it names, e.g. host is a HostSystem
     * id. No validator list is passed because validators stays null.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        fields.put("draft", new IdType("com.vmware.esx.settings.draft"));
        fields.put("image", new IdType("com.vmware.esx.settings.image"));

        // The struct is named operation-input and uses the generic StructValue class, not a
        // generated binding class.
        StructType structType = new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);

        return structType;
    }

    @SuppressWarnings("unchecked")
    private static OperationDef __getDefInit() {
        // get is an HTTP GET on the add-on URL with JSON as both media types. The {host}, {draft}
        // and {image} placeholders are bound to input fields of the same names just below.
        OperationDef operationDef = new OperationDef("get",
                "/esx/settings/hosts/{host}/software/drafts/{draft}/software/alternative-images/{image}/software/add-on",
                "GET",
                "application/json",
                "application/json",
                false
        );

        // Every placeholder in the template gets a matching registration. Unlike set, get
        // registers no request body field.
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        return operationDef;
    }


    /**
     * set's input holds the same three ids plus spec, the add-on specification. spec's struct type
     * is also resolved from StructDefinitions on demand.
     */
    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        fields.put("draft", new IdType("com.vmware.esx.settings.draft"));
        fields.put("image", new IdType("com.vmware.esx.settings.image"));
        fields.put("spec", new TypeReference< StructType >() {
            public StructType resolve() {
                return com.vmware.esx.settings.StructDefinitions.addOnSpec;
            }
        });

        StructType structType = new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);

        return structType;
    }

    @SuppressWarnings("unchecked")
    private static OperationDef __setDefInit() {
        // set uses PUT on the same URL template as get and delete, so only the HTTP method tells
        // the three operations apart.
        OperationDef operationDef = new OperationDef("set",
                "/esx/settings/hosts/{host}/software/drafts/{draft}/software/alternative-images/{image}/software/add-on",
                "PUT",
                "application/json",
                "application/json",
                false
        );

        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        // spec is sent as the body while the ids stay in the path. For example, set(h, d, i, spec)
        // becomes PUT
        // /esx/settings/hosts/h/software/drafts/d/software/alternative-images/i/software/add-on
        // with spec as the JSON body.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }


    /**
     * delete takes the same three ids as get and has no spec field.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        fields.put("draft", new IdType("com.vmware.esx.settings.draft"));
        fields.put("image", new IdType("com.vmware.esx.settings.image"));

        StructType structType = new StructType("operation-input", fields, StructValue.class,
                validators, false, null, null, null, null);

        return structType;
    }

    @SuppressWarnings("unchecked")
    private static OperationDef __deleteDefInit() {
        // delete is an HTTP DELETE on the shared URL and registers only path variables.
        OperationDef operationDef = new OperationDef("delete",
                "/esx/settings/hosts/{host}/software/drafts/{draft}/software/alternative-images/{image}/software/add-on",
                "DELETE",
                "application/json",
                "application/json",
                false
        );

        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        return operationDef;
    }


    /**
     * Lists this service's operations in get, set, delete order. This field must stay below the
     * three *Def fields, or static initialization would read them before they are assigned and
     * store nulls.
     */
    public final static List< OperationDef > __operationDefs = Arrays.asList(
        __getDef, __setDef, __deleteDef
    );

}
