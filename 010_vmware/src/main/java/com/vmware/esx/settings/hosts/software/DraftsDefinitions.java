/*
 * Static schema for the draft operations. For each operation it defines an input structure, an
 * output type and an HTTP binding made of a verb, a path template, path variables and an optional
 * body field. The shared struct types are built first, then each operation gets an input, output
 * and definition trio, and a final list collects all eight definitions, one for each method
 * declared by Drafts. Struct types are referenced from inputs and outputs through TypeReference,
 * so they are looked up on resolve rather than copied at class initialization.
 */
package com.vmware.esx.settings.hosts.software;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.MapType;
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

/**
 * Type and operation definitions for the ``Drafts`` service.
 */
public class DraftsDefinitions {

    /**
     * Each struct type is built by its own DraftsTypes class; the TypeReference outputs below
     * return these fields.
     */
    public static final StructType validateResult = com.vmware.esx.settings.hosts.software.DraftsTypes.ValidateResult.__initStructType();

    public static final StructType metadata = com.vmware.esx.settings.hosts.software.DraftsTypes.Metadata.__initStructType();

    public static final StructType info = com.vmware.esx.settings.hosts.software.DraftsTypes.Info.__initStructType();

    public static final StructType summary = com.vmware.esx.settings.hosts.software.DraftsTypes.Summary.__initStructType();

    public static final StructType filterSpec = com.vmware.esx.settings.hosts.software.DraftsTypes.FilterSpec.__initStructType();

    public static final StructType commitSpec = com.vmware.esx.settings.hosts.software.DraftsTypes.CommitSpec.__initStructType();

    public static final StructType importSpec = com.vmware.esx.settings.hosts.software.DraftsTypes.ImportSpec.__initStructType();

    /**
     * Java initializes these static fields in textual order, so each definition is built only
     * after the fields above it. The TypeReference wrappers matter because they read fields such
     * as commitSpec only when resolve runs, not while the initializer runs.
     */
    public static final StructType __commitInput = __commitInputInit();
    /**
     * Commit returns an identifier of the commit identifier type rather than a structure.
     */
    public static final Type __commitOutput = new IdType("com.vmware.esx.settings.commit");
    public static final OperationDef __commitDef = __commitDefInit();
    public static final StructType __createInput = __createInputInit();
    /**
     * Create, the keys of the list result and importSoftwareSpec all use the same draft identifier
     * type as the draft input field, so an identifier returned by create can be passed to get,
     * delete, validate, scan or commit.
     */
    public static final Type __createOutput = new IdType("com.vmware.esx.settings.draft");
    public static final OperationDef __createDef = __createDefInit();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();
    public static final StructType __getInput = __getInputInit();
    /**
     * Anonymous TypeReference whose resolve returns the info struct type defined above.
     */
    public static final Type __getOutput = new TypeReference<StructType>(){
        public StructType resolve() {
            return info;
        }
    };
    public static final OperationDef __getDef = __getDefInit();
    public static final StructType __listInput = __listInputInit();
    /**
     * The list result maps each draft identifier to its summary structure, for example one entry
     * per draft of the host.
     */
    public static final Type __listOutput = new MapType(new IdType("com.vmware.esx.settings.draft"), new TypeReference<StructType>(){
        public StructType resolve() {
            return summary;
        }
    });
    public static final OperationDef __listDef = __listDefInit();
    public static final StructType __validateInput = __validateInputInit();
    public static final Type __validateOutput = new TypeReference<StructType>(){
        public StructType resolve() {
            return validateResult;
        }
    };
    public static final OperationDef __validateDef = __validateDefInit();
    public static final StructType __scanInput = __scanInputInit();
    /**
     * Scan reports a compliance structure defined in the settings package rather than one of the
     * draft types.
     */
    public static final Type __scanOutput = new TypeReference<StructType>(){
        public StructType resolve() {
            return com.vmware.esx.settings.StructDefinitions.hostCompliance;
        }
    };
    public static final OperationDef __scanDef = __scanDefInit();
    public static final StructType __importSoftwareSpecInput = __importSoftwareSpecInputInit();
    public static final Type __importSoftwareSpecOutput = new IdType("com.vmware.esx.settings.draft");
    public static final OperationDef __importSoftwareSpecDef = __importSoftwareSpecDefInit();

    /**
     * Each operation's input is an "operation-input" structure whose field names are the Java
     * parameter names; the path variables and body registrations below refer to these names.
     */
    private static StructType __commitInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        fields.put("draft", new IdType("com.vmware.esx.settings.draft"));
        fields.put("spec", new TypeReference<StructType>(){
            public StructType resolve() {
                return commitSpec;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __commitDefInit() {
        // The action query parameter selects commit on the same draft path that get and delete use
        // with GET and DELETE. Validate and scan follow the same pattern with their own action
        // values.
        OperationDef operationDef = new OperationDef("commit", "/esx/settings/hosts/{host}/software/drafts/{draft}?action=commit", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        // Only spec is sent as the JSON body; host and draft travel in the path.
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __createDefInit() {
        // Create shares its path with list, and the two are told apart only by POST versus GET.
        OperationDef operationDef = new OperationDef("create", "/esx/settings/hosts/{host}/software/drafts", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("host", "host");
        return operationDef;
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        fields.put("draft", new IdType("com.vmware.esx.settings.draft"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // Delete uses the same path as get, and the HTTP verb selects the operation.
        OperationDef operationDef = new OperationDef("delete", "/esx/settings/hosts/{host}/software/drafts/{draft}", "DELETE", "application/json", "application/json", false);
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        return operationDef;
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        fields.put("draft", new IdType("com.vmware.esx.settings.draft"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/esx/settings/hosts/{host}/software/drafts/{draft}", "GET", "application/json", "application/json", false);
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        return operationDef;
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        // Filter is wrapped in OptionalType, so a list request may omit it; host is then the only
        // argument required.
        fields.put("filter", new OptionalType(new TypeReference<StructType>(){
            public StructType resolve() {
                return filterSpec;
            }
        }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // Only host is registered here, as a path variable.
        OperationDef operationDef = new OperationDef("list", "/esx/settings/hosts/{host}/software/drafts", "GET", "application/json", "application/json", false);
        operationDef.registerPathVariable("host", "host");
        return operationDef;
    }

    private static StructType __validateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        fields.put("draft", new IdType("com.vmware.esx.settings.draft"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __validateDefInit() {
        OperationDef operationDef = new OperationDef("validate", "/esx/settings/hosts/{host}/software/drafts/{draft}?action=validate", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        return operationDef;
    }

    private static StructType __scanInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        fields.put("draft", new IdType("com.vmware.esx.settings.draft"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __scanDefInit() {
        OperationDef operationDef = new OperationDef("scan", "/esx/settings/hosts/{host}/software/drafts/{draft}?action=scan", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("host", "host");
        operationDef.registerPathVariable("draft", "draft");
        return operationDef;
    }

    private static StructType __importSoftwareSpecInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("host", new IdType("HostSystem"));
        fields.put("spec", new TypeReference<StructType>(){
            public StructType resolve() {
                return importSpec;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __importSoftwareSpecDefInit() {
        // Uses the wire name "import_software_spec" and an action query on the drafts collection
        // path. The created draft's identifier comes back as __importSoftwareSpecOutput.
        OperationDef operationDef = new OperationDef("import_software_spec", "/esx/settings/hosts/{host}/software/drafts?action=import-software-spec", "POST", "application/json", "application/json", false);
        operationDef.registerPathVariable("host", "host");
        operationDef.registerRequestBody("spec");
        return operationDef;
    }

    /**
     * This list must stay after every definition above it. Arrays.asList reads the fields when
     * this initializer runs, and any definition declared below it would still be null and end up
     * in the list as null.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __commitDef,
            __createDef,
            __deleteDef,
            __getDef,
            __listDef,
            __validateDef,
            __scanDef,
            __importSoftwareSpecDef
    );

}
