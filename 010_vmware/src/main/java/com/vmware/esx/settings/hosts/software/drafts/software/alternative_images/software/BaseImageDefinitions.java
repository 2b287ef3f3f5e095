/*
 * Static description of the single get operation, which reads the base image of a draft's
 * alternative image. It builds an input struct of the host, draft and image ids, a lazily resolved
 * output type for the base image info struct, and an OperationDef that binds the call to HTTP GET
 * on the base-image URL. BaseImageStub uses the input and output types when it packs and decodes
 * the call. The static fields initialize in declaration order, so __operationDefs, declared last,
 * holds the already built __getDef.
 */
package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

import com.vmware.vapi.bindings.type.IdType;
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
 * @exclude
 */
public class BaseImageDefinitions {
    public static final StructType __getInput = __getInputInit();

    /**
     * Resolved through a TypeReference, so the base image info struct is fetched from
     * StructDefinitions only when resolve() runs.
     */
    public static final Type __getOutput = new TypeReference< StructType >() {
        public StructType resolve() {
            return com.vmware.esx.settings.StructDefinitions.baseImageInfo;
        }
    };

    public static final OperationDef __getDef = __getDefInit();


    /**
     * Each id is an IdType tagged with the resource kind it names. validators stays null, so no
     * validator list is passed.
     */
    private static StructType __getInputInit() {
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
    private static OperationDef __getDefInit() {
        // GET with JSON media types. The path ends in base-image instead of add-on and otherwise
        // uses the same placeholders as the add-on operations.
        OperationDef operationDef = new OperationDef("get",
                "/esx/settings/hosts/{host}/software/drafts/{draft}/software/alternative-images/{image}/software/base-image",
                "GET",
                "application/json",
                "application/json",
                false
        );

        // All three ids go into the URL. No request body field is registered.
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        return operationDef;
    }


    /**
     * Holds one entry, get, and must stay below __getDef so it does not capture a null.
     */
    public final static List< OperationDef > __operationDefs = Arrays.asList(
        __getDef
    );

}
