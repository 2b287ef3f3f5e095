/*
 * Describes, as vAPI type and operation metadata, the nine REST operations on
 * /policy/api/v1/infra/segments. Each operation gets up to three static fields: an input
 * StructType naming its fields, an output Type, and an OperationDef. The OperationDef binds an
 * operation name to a URL template and HTTP method, then maps input fields onto path variables,
 * query parameters or the request body. Java runs these static initializers in textual order, so
 * every per-operation field exists before __operationDefs gathers the OperationDef instances at
 * the end. Segment bodies are referenced through StructDefinitions in the model package.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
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

public class SegmentsDefinitions {

    /**
     * Built once at class initialization; later readers share this single StructType instance.
     */
    public static final StructType __deleteInput = __deleteInputInit();

    private static StructType __deleteInputInit() {
        // No constraint validators are attached, so the struct has no cross-field checks beyond
        // the field types themselves.
        List<ConstraintValidator> validators = null;
        // HashMap keeps no insertion order, so the order of the puts below does not matter; each
        // key must appear only once, because a repeated put replaces the earlier type.
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("segment_id", new StringType());
        // The "operation-input" name marks this struct as the argument set of an operation rather
        // than a model type; the trailing nulls leave the remaining constructor options unset.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    /**
     * A VoidType output means the operation yields no value.
     */
    public static final Type __deleteOutput = new VoidType();

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static OperationDef __deleteDefInit() {
        // The {segment-id} placeholder in the template must match the first argument of
        // registerPathVariable below, or the variable cannot be substituted.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/infra/segments/{segment-id}", "DELETE", "application/json", "application/json", true);
        // Maps the hyphenated URL placeholder to the underscored input field, so a segment_id of
        // "web" fills the template as /policy/api/v1/infra/segments/web.
        operationDef.registerPathVariable("segment-id", "segment_id");
        return operationDef;
    }


    public static final StructType __deleteDhcpLeasesInput = __deleteDhcpLeasesInputInit();

    private static StructType __deleteDhcpLeasesInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("segment_id", new StringType());
        // The anonymous TypeReference delays the lookup of the model struct until resolve() is
        // called, so StructDefinitions is not read while this class initializes.
        fields.put("dhcp_delete_leases", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.dhcpDeleteLeases;
            }
        });
        // Wrapping in OptionalType lets callers leave enforcement_point_path unset, whereas
        // segment_id and dhcp_delete_leases have no such wrapper.
        fields.put("enforcement_point_path", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    public static final Type __deleteDhcpLeasesOutput = new VoidType();

    public static final OperationDef __deleteDhcpLeasesDef = __deleteDhcpLeasesDefInit();

    private static OperationDef __deleteDhcpLeasesDefInit() {
        // This is a POST, not a DELETE; the action is chosen by the action=delete_dhcp_leases
        // query already fixed in the template.
        OperationDef operationDef = new OperationDef("delete_dhcp_leases", "/policy/api/v1/infra/segments/{segment-id}?action=delete_dhcp_leases", "POST", "application/json", "application/json", true);
        operationDef.registerPathVariable("segment-id", "segment_id");
        // Only the dhcp_delete_leases field travels as the JSON body; the other two fields go into
        // the path and the query.
        operationDef.registerRequestBody("dhcp_delete_leases");
        // The query parameter carries the same name as the input field it is filled from.
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        return operationDef;
    }


    public static final StructType __delete0Input = __delete0InputInit();

    private static StructType __delete0InputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("segment_id", new StringType());
        // cascade is optional, so delete_0 can be called with segment_id alone.
        fields.put("cascade", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    public static final Type __delete0Output = new VoidType();

    public static final OperationDef __delete0Def = __delete0DefInit();

    private static OperationDef __delete0DefInit() {
        // Shares its path with delete but fixes force=true in the template; the name delete_0
        // keeps the two operations apart in the operation list.
        OperationDef operationDef = new OperationDef("delete_0", "/policy/api/v1/infra/segments/{segment-id}?force=true", "DELETE", "application/json", "application/json", true);
        operationDef.registerPathVariable("segment-id", "segment_id");
        // cascade is sent as a query parameter of its own, alongside the force=true that the
        // template already carries.
        operationDef.registerRequestParam("cascade", "cascade");
        return operationDef;
    }


    public static final StructType __getInput = __getInputInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("segment_id", new StringType());
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    /**
     * get returns a full segment, resolved lazily from the model definitions in the same way as
     * the input references.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.segment;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/segments/{segment-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("segment-id", "segment_id");
        return operationDef;
    }


    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        // Every list parameter is optional, so an empty input lists segments using the server's
        // defaults.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is an IntegerType wrapped in OptionalType; like the other list parameters it
        // is sent as a query parameter, registered below.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("segment_type", new OptionalType(new StringType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    /**
     * list returns a segmentListResult, the paged container, rather than a bare list of segments.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.segmentListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        // No path variables are registered, so every input field of list reaches the server only
        // as a query parameter.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/segments", "GET", "application/json", "application/json", true);
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        // segment_type is a filter that exists only on the segments list; the service-chain list
        // has no matching parameter.
        operationDef.registerRequestParam("segment_type", "segment_type");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        return operationDef;
    }


    public static final StructType __patchInput = __patchInputInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("segment_id", new StringType());
        // patch, patch_0, update and update_0 each declare this same pair of fields: the path
        // identifier and the segment body.
        fields.put("segment", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.segment;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    /**
     * patch returns nothing, while update returns the stored segment.
     */
    public static final Type __patchOutput = new VoidType();

    public static final OperationDef __patchDef = __patchDefInit();

    private static OperationDef __patchDefInit() {
        // The PATCH and PUT operations share this path template; they differ only in the HTTP
        // method and in their outputs.
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/infra/segments/{segment-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerRequestBody("segment");
        return operationDef;
    }


    public static final StructType __patch0Input = __patch0InputInit();

    private static StructType __patch0InputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("segment_id", new StringType());
        fields.put("segment", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.segment;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    public static final Type __patch0Output = new VoidType();

    public static final OperationDef __patch0Def = __patch0DefInit();

    private static OperationDef __patch0DefInit() {
        // Identical to patch except for the force=true query fixed in the template.
        OperationDef operationDef = new OperationDef("patch_0", "/policy/api/v1/infra/segments/{segment-id}?force=true", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerRequestBody("segment");
        return operationDef;
    }


    public static final StructType __updateInput = __updateInputInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("segment_id", new StringType());
        fields.put("segment", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.segment;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    /**
     * update echoes back a segment, in contrast to the void output of patch.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.segment;
        }
    };

    public static final OperationDef __updateDef = __updateDefInit();

    private static OperationDef __updateDefInit() {
        // update is sent as a PUT with the whole segment as the JSON body.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/infra/segments/{segment-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerRequestBody("segment");
        return operationDef;
    }


    public static final StructType __update0Input = __update0InputInit();

    private static StructType __update0InputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("segment_id", new StringType());
        fields.put("segment", new TypeReference<StructType>() {
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.segment;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }


    public static final Type __update0Output = new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.segment;
        }
    };

    public static final OperationDef __update0Def = __update0DefInit();

    private static OperationDef __update0DefInit() {
        // Same as update except for the force=true query fixed in the template.
        OperationDef operationDef = new OperationDef("update_0", "/policy/api/v1/infra/segments/{segment-id}?force=true", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("segment-id", "segment_id");
        operationDef.registerRequestBody("segment");
        return operationDef;
    }


    /**
     * Must stay below all the OperationDef fields: with textual initialization order, moving it
     * above them would store nulls. Arrays.asList is fixed-size, so add or remove calls throw
     * UnsupportedOperationException.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __deleteDef,
        __deleteDhcpLeasesDef,
        __delete0Def,
        __getDef,
        __listDef,
        __patchDef,
        __patch0Def,
        __updateDef,
        __update0Def
    );

}
