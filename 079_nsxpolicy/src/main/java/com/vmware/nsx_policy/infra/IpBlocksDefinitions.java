/*
 * Builds, once at class load, the type descriptions and REST bindings for the five IP-block
 * operations: delete, get, list, patch and update. Each operation has an input StructType naming
 * its fields, an output type, and an OperationDef that maps it to an HTTP method and path and says
 * which input fields fill path placeholders, query parameters or the request body. Static fields
 * are set in textual order, so __operationDefs has to stay below the five definitions it lists, or
 * it would hold nulls.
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

/**
 * The class representing :type:`com.vmware.nsx_policy.infra.ip_blocks`.
 */
public class IpBlocksDefinitions {

    /**
     * Delete takes one field, ip_block_id, which is not wrapped in OptionalType, unlike the
     * optional fields of get and list.
     */
    private static StructType __deleteInputInit() {
        // No constraint validators are attached to any input struct here, so null is passed.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("ip_block_id", new StringType());
        // The struct is bound to the generic StructValue class rather than a dedicated binding
        // class.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The StructType representing the :type:`com.vmware.nsx_policy.infra.ip_blocks.delete`
     * input.
     */
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete returns no payload, so its output type is VoidType.
     */
    public static final Type __deleteOutput = new VoidType();
    /**
     * OperationDef for :type:`com.vmware.nsx_policy.infra.ip_blocks.delete` operation
     */
    public static final OperationDef __deleteDef = __deleteDefInit();

    private static OperationDef __deleteDefInit() {
        // Binds delete to HTTP DELETE on the single-block path, whose {ip-block-id} placeholder is
        // filled by the next line.
        OperationDef operationDef = new OperationDef("delete", "/policy/api/v1/infra/ip-blocks/{ip-block-id}", "DELETE", "application/json", "application/json", true);
        // Maps the hyphenated path placeholder to the underscored input field, so ip_block_id "b1"
        // yields .../ip-blocks/b1; both names must match the template and __deleteInput exactly.
        operationDef.registerPathVariable("ip-block-id", "ip_block_id");

        return operationDef;
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("ip_block_id", new StringType());
        // Wrapped in OptionalType so callers of get may leave it out.
        fields.put("ignore_ipblock_usage", new OptionalType(new BooleanType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The StructType representing the :type:`com.vmware.nsx_policy.infra.ip_blocks.get`
     * input.
     */
    public static final StructType __getInput = __getInputInit();
    /**
     * A TypeReference, so the ipAddressBlock model struct is looked up only when resolve() runs,
     * not while this class initializes.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.ipAddressBlock;
        }
    };

    private static OperationDef __getDefInit() {
        OperationDef operationDef = new OperationDef("get", "/policy/api/v1/infra/ip-blocks/{ip-block-id}", "GET", "application/json", "application/json", true);
        operationDef.registerPathVariable("ip-block-id", "ip_block_id");

        // Sends ignore_ipblock_usage as a query parameter of the same name, for example
        // ?ignore_ipblock_usage=true, while ip_block_id stays in the path.
        operationDef.registerRequestParam("ignore_ipblock_usage", "ignore_ipblock_usage");

        return operationDef;
    }

    /**
     * OperationDef for :type:`com.vmware.nsx_policy.infra.ip_blocks.get` operation
     */
    public static final OperationDef __getDef = __getDefInit();

    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // All six list fields are optional, so list can run with no arguments at all.
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is typed IntegerType here, while the stub's setter takes a Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The StructType representing the :type:`com.vmware.nsx_policy.infra.ip_blocks.list`
     * input.
     */
    public static final StructType __listInput = __listInputInit();
    /**
     * Resolves lazily to the paginated list-result struct instead of a single block.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.ipAddressBlockListResult;
        }
    };

    private static OperationDef __listDefInit() {
        // The collection path has no placeholder, so no path variable is registered and every list
        // input travels as a query parameter.
        OperationDef operationDef = new OperationDef("list", "/policy/api/v1/infra/ip-blocks", "GET", "application/json", "application/json", true);

        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");

        return operationDef;
    }

    /**
     * OperationDef for :type:`com.vmware.nsx_policy.infra.ip_blocks.list` operation
     */
    public static final OperationDef __listDef = __listDefInit();

    private static StructType __patchInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("ip_block_id", new StringType());
        // The block body is required and lazily refers to the same ipAddressBlock model that get
        // returns.
        fields.put("ip_address_block", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.ipAddressBlock;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The StructType representing the :type:`com.vmware.nsx_policy.infra.ip_blocks.patch`
     * input.
     */
    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch returns no payload.
     */
    public static final Type __patchOutput = new VoidType();

    private static OperationDef __patchDefInit() {
        // HTTP PATCH on the same single-block path as get and delete.
        OperationDef operationDef = new OperationDef("patch", "/policy/api/v1/infra/ip-blocks/{ip-block-id}", "PATCH", "application/json", "application/json", true);
        operationDef.registerPathVariable("ip-block-id", "ip_block_id");

        // The whole ip_address_block field becomes the JSON request body; only ip_block_id goes
        // into the URL.
        operationDef.registerRequestBody("ip_address_block");

        return operationDef;
    }

    /**
     * OperationDef for :type:`com.vmware.nsx_policy.infra.ip_blocks.patch` operation
     */
    public static final OperationDef __patchDef = __patchDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("ip_block_id", new StringType());
        // Update takes exactly the same input shape as patch.
        fields.put("ip_address_block", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.ipAddressBlock;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * The StructType representing the :type:`com.vmware.nsx_policy.infra.ip_blocks.update`
     * input.
     */
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Unlike patch, update returns the resulting IpAddressBlock.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.ipAddressBlock;
        }
    };

    private static OperationDef __updateDefInit() {
        // HTTP PUT on the same path, so patch and update differ only in HTTP method and output
        // type.
        OperationDef operationDef = new OperationDef("update", "/policy/api/v1/infra/ip-blocks/{ip-block-id}", "PUT", "application/json", "application/json", true);
        operationDef.registerPathVariable("ip-block-id", "ip_block_id");

        operationDef.registerRequestBody("ip_address_block");

        return operationDef;
    }

    /**
     * OperationDef for :type:`com.vmware.nsx_policy.infra.ip_blocks.update` operation
     */
    public static final OperationDef __updateDef = __updateDefInit();

    /**
     * A list of all operation definitions for this interface
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[] {
        __deleteDef,
        __getDef,
        __listDef,
        __patchDef,
        __updateDef
    });
}
