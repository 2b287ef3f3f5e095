/*
 * Describes the two REST operations, get and set, of the selection criteria service for
 * alternative images in a host's software draft. Each operation gets three things: an input struct
 * type listing its fields, an output type, and an OperationDef that ties its name to an HTTP
 * method and URL template. The stub reads these static fields to type its requests and responses.
 * Static fields initialise in textual order, so each Def must be built before __operationDefs
 * collects them.
 */
package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images;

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
 * Operation definitions of the {@link SelectionCriteria} service.
 */
public class SelectionCriteriaDefinitions {

    /**
     * Returns host selection criteria of an alternative image referenced by 'image'.
     */

    private static StructType __getInputInit() {
        // The map keys are the input field names the stub fills, and they must match the names
        // registered as path variables below.
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host",
            new IdType("HostSystem"));
        fields.put("draft",
            new IdType("com.vmware.esx.settings.draft"));
        fields.put("image",
            new IdType("com.vmware.esx.settings.image"));
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();

    /**
     * The imageSelectionInfo struct is looked up only when resolve is called, not while this class
     * is being initialised.
     */
    public static final Type __getOutput = new TypeReference<StructType>(){
        public StructType resolve() {
            return com.vmware.esx.settings.StructDefinitions.imageSelectionInfo;
        }
    };

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef(
                "get",
                "/esx/settings/hosts/{host}/software/drafts/{draft}/software/alternative-images/{image}/selection-criteria",
                "GET",
                "application/json",
                "application/json",
                false);
        // Binds each placeholder of the URL template to the input field of the same name, so the
        // three names must agree across the template, __getInput and the stub.
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        return operationDef;
    }

    public static final OperationDef __getDef = __getDefInit();

    /**
     * Sets host selection criteria for the alternative image referenced by 'image'.
     */

    private static StructType __setInputInit() {
        List<ConstraintValidator> fieldValidators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host",
            new IdType("HostSystem"));
        fields.put("draft",
            new IdType("com.vmware.esx.settings.draft"));
        fields.put("image",
            new IdType("com.vmware.esx.settings.image"));
        // spec is the only field not tied to a path placeholder; a lazy reference to
        // imageSelectionSpec types it.
        fields.put("spec",
            new TypeReference<StructType>(){
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.imageSelectionSpec;
                }
            });
        return new StructType("operation-input", fields, StructValue.class, fieldValidators, false, null, null, null, null);
    }

    public static final StructType __setInput = __setInputInit();


    /**
     * set returns no value, which is why the stub's set invocation is typed with Void.
     */
    public static final Type __setOutput = new VoidType();

    private static OperationDef __setDefInit() {
        OperationDef operationDef = new OperationDef(
                "set",
                "/esx/settings/hosts/{host}/software/drafts/{draft}/software/alternative-images/{image}/selection-criteria",
                "PUT",
                "application/json",
                "application/json",
                false);
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        // Sends the spec field as the JSON body of the PUT, while host, draft and image fill the
        // path.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    public static final OperationDef __setDef = __setDefInit();

    /**
     * Relies on __getDef and __setDef being declared above; moving this line earlier would put
     * nulls into the list.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__getDef, __setDef);
}
