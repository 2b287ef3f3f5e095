/*
 * Describes, as static data, the five REST operations on DHCP server configurations: delete, get,
 * list, patch and update. For each operation there is a StructType naming its input fields, an
 * output type, and an OperationDef. The OperationDef binds the operation to an HTTP verb and a
 * path under /policy/api/v1/infra/dhcp-server-configs, and maps input fields to path variables,
 * request parameters or the body. Static initializers build every value once, in declaration
 * order, and the stub reads the input and output types from here. The names registered on each
 * OperationDef are the input field names, so renaming a field means changing both places.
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
 * <p> Contains the input/output types and REST operation definitions used by
 * {@link DhcpServerConfigs} stubs.
 * </p>
 */
public class DhcpServerConfigsDefinitions {

    /**
     * Builds the delete input: a single plain StringType (not wrapped in OptionalType, unlike the
     * list fields) holding the id that later fills the path template. The validator list is passed
     * as null.
     */
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> ___missingSynthesizedValidators = null;
        Map<String, Type> ___fields = new HashMap<>();
        ___fields.put("dhcp_server_config_id", new StringType());
        return new StructType(
            "operation-input", ___fields, StructValue.class, ___missingSynthesizedValidators,
            false, null, null, null, null);
    }

    public static final StructType __deleteInput = __deleteInputInit();

    /**
     * Delete returns no payload, so its output is VoidType, and the stub's delete future is typed
     * Void to match.
     */
    public static final Type __deleteOutput =  new VoidType();

    private static OperationDef __deleteDefInit() {
        // The path placeholder uses hyphens while the input field uses underscores;
        // registerPathVariable below links the two, so an id of "abc" fills
        // {dhcp-server-config-id} in the path.
        OperationDef ___deleteDef = new OperationDef(
            "delete", "/policy/api/v1/infra/dhcp-server-configs/{dhcp-server-config-id}", "DELETE",
            "application/json", "application/json", true);
        ___deleteDef.registerPathVariable("dhcp-server-config-id", "dhcp_server_config_id");
        return ___deleteDef;
    }

    public static final OperationDef __deleteDef = __deleteDefInit();

    private static StructType __getInputInit() {
        List<ConstraintValidator> ___missingSynthesizedValidators = null;
        Map<String, Type> ___fields = new HashMap<>();
        ___fields.put("dhcp_server_config_id", new StringType());
        return new StructType(
            "operation-input", ___fields, StructValue.class, ___missingSynthesizedValidators,
            false, null, null, null, null);
    }

    public static final StructType __getInput = __getInputInit();

    /**
     * The TypeReference defers reading StructDefinitions.dhcpServerConfig until resolve is called,
     * so loading this class does not read that field.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.dhcpServerConfig;
        }
    };

    private static OperationDef __getDefInit() {
        OperationDef ___getDef = new OperationDef(
            "get" ,"/policy/api/v1/infra/dhcp-server-configs/{dhcp-server-config-id}", "GET",
            "application/json", "application/json", true);
        ___getDef.registerPathVariable("dhcp-server-config-id", "dhcp_server_config_id");
        return ___getDef;
    }

    public static final OperationDef __getDef = __getDefInit();

    /**
     * Every list input is wrapped in OptionalType, so a list call with no options set still fits
     * this struct. Each field name is also registered below as a request parameter of the same
     * name.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> ___missingSynthesizedValidators = null;
        Map<String, Type> ___fields = new HashMap<>();
        ___fields.put("cursor", new OptionalType(new StringType()));
        ___fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        ___fields.put("included_fields", new OptionalType(new StringType()));
        ___fields.put("page_size", new OptionalType(new IntegerType()));
        ___fields.put("sort_ascending", new OptionalType(new BooleanType()));
        ___fields.put("sort_by", new OptionalType(new StringType()));
        return new StructType(
            "operation-input", ___fields, StructValue.class, ___missingSynthesizedValidators,
            false, null, null, null, null);
    }

    public static final StructType __listInput = __listInputInit();

    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.dhcpServerConfigListResult;
        }
    };

    /**
     * Unlike the other operations, list has no path variable and targets the collection path. The
     * six registered request params mirror the six optional fields, so a page size of 50 travels
     * as the page_size parameter.
     */
    private static OperationDef __listDefInit() {
        OperationDef ___listDef = new OperationDef(
            "list" ,"/policy/api/v1/infra/dhcp-server-configs", "GET",
            "application/json", "application/json", true);
        ___listDef.registerRequestParam("cursor", "cursor");
        ___listDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        ___listDef.registerRequestParam("included_fields", "included_fields");
        ___listDef.registerRequestParam("page_size", "page_size");
        ___listDef.registerRequestParam("sort_ascending", "sort_ascending");
        ___listDef.registerRequestParam("sort_by", "sort_by");
        return ___listDef;
    }

    public static final OperationDef __listDef = __listDefInit();

    /**
     * Patch and update take the same two fields: the id for the path and the whole configuration
     * object, referenced lazily like the get output.
     */
    private static StructType __patchInputInit() {
        List<ConstraintValidator> ___missingSynthesizedValidators = null;
        Map<String, Type> ___fields = new HashMap<>();
        ___fields.put("dhcp_server_config_id", new StringType());
        ___fields.put("dhcp_server_config", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.dhcpServerConfig;
            }
        });
        return new StructType(
            "operation-input", ___fields, StructValue.class, ___missingSynthesizedValidators,
            false, null, null, null, null);
    }

    public static final StructType __patchInput = __patchInputInit();

    /**
     * Patch yields no body (VoidType), whereas update below returns the configuration struct.
     */
    public static final Type __patchOutput =  new VoidType();

    private static OperationDef __patchDefInit() {
        OperationDef ___patchDef = new OperationDef(
            "patch", "/policy/api/v1/infra/dhcp-server-configs/{dhcp-server-config-id}", "PATCH",
            "application/json", "application/json", true);
        ___patchDef.registerPathVariable("dhcp-server-config-id", "dhcp_server_config_id");
        // registerRequestBody names the input field that forms the request body, while the id
        // stays in the path.
        ___patchDef.registerRequestBody("dhcp_server_config");
        return ___patchDef;
    }

    public static final OperationDef __patchDef = __patchDefInit();

    private static StructType __updateInputInit() {
        List<ConstraintValidator> ___missingSynthesizedValidators = null;
        Map<String, Type> ___fields = new HashMap<>();
        ___fields.put("dhcp_server_config_id", new StringType());
        ___fields.put("dhcp_server_config", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.nsx_policy.model.StructDefinitions.dhcpServerConfig;
            }
        });
        return new StructType(
            "operation-input", ___fields, StructValue.class, ___missingSynthesizedValidators,
            false, null, null, null, null);
    }

    public static final StructType __updateInput = __updateInputInit();

    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.dhcpServerConfig;
        }
    };

    private static OperationDef __updateDefInit() {
        OperationDef ___updateDef = new OperationDef(
            "update", "/policy/api/v1/infra/dhcp-server-configs/{dhcp-server-config-id}", "PUT",
            "application/json", "application/json", true);
        ___updateDef.registerPathVariable("dhcp-server-config-id", "dhcp_server_config_id");
        ___updateDef.registerRequestBody("dhcp_server_config");
        return ___updateDef;
    }

    public static final OperationDef __updateDef = __updateDefInit();

  /**
   * Static fields initialise in textual order, so this list must stay after the five definitions
   * it collects; moved above them, it would hold nulls. Arrays.asList gives a fixed-size list, so
   * adding or removing entries at runtime throws UnsupportedOperationException.
   */
  public static final List<OperationDef> __operationDefs = Arrays.asList(
      __deleteDef ,
      __getDef ,
      __listDef ,
      __patchDef ,
      __updateDef 
    );
}
