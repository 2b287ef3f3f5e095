/*
 * Holds static vAPI binding metadata for reading, replacing and removing the hardware support
 * settings of a host draft's alternative image. For each operation it builds an input struct, an
 * output type and an OperationDef with HTTP verb and route. All three operations share one route
 * and the host, draft and image path variables, differing only by verb, and set alone also carries
 * a spec body. Fields initialize in declaration order, ending with __operationDefs.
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

public class HardwareSupportDefinitions {

    public static final StructType __getInput = __getInputInit();
    /**
     * Unlike the map outputs of the list operations, get returns a single struct, so the output
     * type is the TypeReference itself; the hardwareSupportInfo definition is read only when
     * resolve is called.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.hardwareSupportInfo;
                }
            };

    public static final OperationDef __getDef = __getDefInit();
    public static final StructType __setInput = __setInputInit();
    /**
     * Set and delete return nothing, so their output types are VoidType.
     */
    public static final Type __setOutput = new VoidType();
    public static final OperationDef __setDef = __setDefInit();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * Three identifier fields that fill the route placeholders; validators stays null, so no
     * constraint checks are attached.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        fields.put("draft", new IdType("com.vmware.esx.settings.draft"));
        fields.put("image", new IdType("com.vmware.esx.settings.image"));
        return new StructType("operation-input", fields, StructValue.class,
                              validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get",
                "/esx/settings/hosts/{host}/software/drafts/{draft}/software/alternative-images/{image}/software/hardware-support",
                "GET", "application/json", "application/json", false);
        // Each call binds an input field to the route placeholder of the same name.
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        return operationDef;
    }

    /**
     * Same three identifiers as get plus spec, whose struct type is resolved lazily from the
     * hardwareSupportSpec definition.
     */
    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        fields.put("draft", new IdType("com.vmware.esx.settings.draft"));
        fields.put("image", new IdType("com.vmware.esx.settings.image"));
        fields.put("spec",
                    new TypeReference<StructType>() {
                        @Override
                        public StructType resolve() {
                            return com.vmware.esx.settings.StructDefinitions.hardwareSupportSpec;
                        }
                    });
        return new StructType("operation-input", fields, StructValue.class,
                              validators, false, null, null, null, null);
    }

    private static OperationDef __setDefInit() {
        OperationDef operationDef = new OperationDef("set",
                "/esx/settings/hosts/{host}/software/drafts/{draft}/software/alternative-images/{image}/software/hardware-support",
                "PUT", "application/json", "application/json", false);
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        // Marks the spec field as the PUT request body, while host, draft and image are bound to
        // the path above.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        fields.put("draft", new IdType("com.vmware.esx.settings.draft"));
        fields.put("image", new IdType("com.vmware.esx.settings.image"));
        return new StructType("operation-input", fields, StructValue.class,
                              validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // Same route as get and set; only the DELETE verb tells this operation apart, and it
        // registers no request body.
        OperationDef operationDef = new OperationDef("delete",
                "/esx/settings/hosts/{host}/software/drafts/{draft}/software/alternative-images/{image}/software/hardware-support",
                "DELETE", "application/json", "application/json", false);
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        return operationDef;
    }

    /**
     * Listed last so the three OperationDef fields are already initialized; declared earlier, the
     * list would capture null entries.
     */
    public static final List<OperationDef> __operationDefs = Arrays
            .asList(new OperationDef[] { __getDef, __setDef, __deleteDef });

}
