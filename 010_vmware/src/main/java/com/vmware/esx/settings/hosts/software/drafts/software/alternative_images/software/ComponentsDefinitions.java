/*
 * Builds, once when the class loads, the type and REST-binding metadata for five component
 * operations of an alternative image in a host's software draft: get, set, delete, update and
 * list. Each operation gets three things: an input struct naming its parameters and their types,
 * an output type, and an OperationDef that maps it to an HTTP method and URL template and binds
 * path placeholders and the request body to input fields. Static fields initialize top to bottom,
 * so updateSpec is set before the update input is built. The five definitions are gathered into
 * one list at the end.
 */
package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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

public class ComponentsDefinitions {

    /**
     * Initialized first, so it is already non-null whenever the update input's type reference
     * resolves it.
     */
    public static final StructType updateSpec = ComponentsTypes.UpdateSpec.__initStructType();
    public static final StructType __getInput = __getInputInit();
    /**
     * Get's result is optional, so a component may come back absent. The TypeReference defers
     * reading componentInfo from the other class until resolve is called.
     */
    public static final Type __getOutput = new OptionalType(
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.componentInfo;
                }
            }
    );
    public static final OperationDef __getDef = __getDefInit();

    /**
     * Input struct for get: four identifier fields keyed by parameter name, with no constraint
     * validators passed.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fieldsMap = new HashMap<String, Type>();
        // Each IdType names the resource type its identifier belongs to; the host is identified as
        // a HostSystem.
        fieldsMap.put("host", new IdType("HostSystem"));
        fieldsMap.put("draft", new IdType("com.vmware.esx.settings.draft"));
        fieldsMap.put("image", new IdType("com.vmware.esx.settings.image"));
        fieldsMap.put("component", new IdType("com.vmware.esx.settings.component"));
        return new StructType(
            "operation-input", fieldsMap, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // Get, set and delete share this item URL and differ only in HTTP method; each {name}
        // placeholder is filled from the input field bound below.
        OperationDef operationDef = new OperationDef(
                "get",
                "/esx/settings/hosts/{host}/software/drafts/{draft}/software/alternative-images/{image}/software/components/{component}", "GET",
                "application/json", "application/json", false);
        // Binds placeholders to input fields of the same name. For example, host "h1", draft "d1",
        // image "i1" and component "c1" give a path ending
        // /hosts/h1/software/drafts/d1/software/alternative-images/i1/software/components/c1.
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        operationDef.registerPathVariable("component", "component");
        return operationDef;
    }

    public static final StructType __setInput = __setInputInit();
    public static final Type __setOutput = new VoidType();
    public static final OperationDef __setDef = __setDefInit();

    /**
     * Same four identifiers as get, plus the optional version.
     */
    private static StructType __setInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fieldsMap = new HashMap<String, Type>();
        fieldsMap.put("host", new IdType("HostSystem"));
        fieldsMap.put("draft", new IdType("com.vmware.esx.settings.draft"));
        fieldsMap.put("image", new IdType("com.vmware.esx.settings.image"));
        fieldsMap.put("component", new IdType("com.vmware.esx.settings.component"));
        // Version is optional, so set may be called without it; this matches SetInvocation.version
        // being an optional builder step.
        fieldsMap.put("version", new OptionalType(new StringType()));
        return new StructType(
            "operation-input", fieldsMap, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __setDefInit() {
        OperationDef operationDef = new OperationDef(
                "set",
                "/esx/settings/hosts/{host}/software/drafts/{draft}/software/alternative-images/{image}/software/components/{component}", "PUT",
                "application/json", "application/json", false);
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        operationDef.registerPathVariable("component", "component");
        // The four identifiers travel in the path, while version is sent as the PUT request body.
        operationDef.registerRequestBody("version");
        return operationDef;
    }

    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * Input struct for delete, identical in shape to get's input.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fieldsMap = new HashMap<String, Type>();
        fieldsMap.put("host", new IdType("HostSystem"));
        fieldsMap.put("draft", new IdType("com.vmware.esx.settings.draft"));
        fieldsMap.put("image", new IdType("com.vmware.esx.settings.image"));
        fieldsMap.put("component", new IdType("com.vmware.esx.settings.component"));
        return new StructType(
            "operation-input", fieldsMap, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // DELETE on the item URL with only path variables and no request body.
        OperationDef operationDef = new OperationDef(
                "delete",
                "/esx/settings/hosts/{host}/software/drafts/{draft}/software/alternative-images/{image}/software/components/{component}", "DELETE",
                "application/json", "application/json", false);
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        operationDef.registerPathVariable("component", "component");
        return operationDef;
    }

    public static final StructType __updateInput = __updateInputInit();
    public static final Type __updateOutput = new VoidType();
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * Update has no component identifier because it acts on the whole component collection of the
     * image.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fieldsMap = new HashMap<String, Type>();
        fieldsMap.put("host", new IdType("HostSystem"));
        fieldsMap.put("draft", new IdType("com.vmware.esx.settings.draft"));
        fieldsMap.put("image", new IdType("com.vmware.esx.settings.image"));
        // The spec field resolves lazily to the updateSpec struct defined at the top of the class.
        fieldsMap.put("spec",
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return updateSpec;
                }
            }
        );
        return new StructType(
            "operation-input", fieldsMap, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __updateDefInit() {
        // PATCH on the collection URL, which is the item URL without its trailing /{component}.
        OperationDef operationDef = new OperationDef(
                "update",
                "/esx/settings/hosts/{host}/software/drafts/{draft}/software/alternative-images/{image}/software/components", "PATCH",
                "application/json", "application/json", false);
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        // The update spec is the PATCH body; the three identifiers stay in the path.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    public static final StructType __listInput = __listInputInit();
    /**
     * List returns a required map from component identifier to ComponentInfo, unlike get's
     * optional single result.
     */
    public static final Type __listOutput = new MapType(
            new IdType("com.vmware.esx.settings.component"),
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return com.vmware.esx.settings.StructDefinitions.componentInfo;
                }
            }
    );
    public static final OperationDef __listDef = __listDefInit();

    /**
     * Only the three identifiers above the component level are needed to list.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fieldsMap = new HashMap<String, Type>();
        fieldsMap.put("host", new IdType("HostSystem"));
        fieldsMap.put("draft", new IdType("com.vmware.esx.settings.draft"));
        fieldsMap.put("image", new IdType("com.vmware.esx.settings.image"));
        return new StructType(
            "operation-input", fieldsMap, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // GET on the same collection URL that update patches; the HTTP method alone tells the two
        // apart.
        OperationDef operationDef = new OperationDef(
                "list",
                "/esx/settings/hosts/{host}/software/drafts/{draft}/software/alternative-images/{image}/software/components", "GET",
                "application/json", "application/json", false);
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        operationDef.registerPathVariable("image", "image");
        return operationDef;
    }


    /**
     * Collects the definitions in the order get, set, delete, update, list. Arrays.asList gives a
     * fixed-size list, so adding or removing entries throws.
     */
    public static final List<OperationDef> __operationDefs =
            Arrays.asList(
                    __getDef,
                    __setDef,
                    __deleteDef,
                    __updateDef,
                    __listDef
            );
}
