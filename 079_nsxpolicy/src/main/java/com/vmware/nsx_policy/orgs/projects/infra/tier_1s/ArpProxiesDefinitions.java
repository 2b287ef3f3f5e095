package com.vmware.nsx_policy.orgs.projects.infra.tier_1s;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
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
 * Privates classes describing the metamodel of the operations in the
 * com.vmware.nsx_policy.orgs.projects.infra.tier_1s.arp_proxies interface
 */
public class ArpProxiesDefinitions {
    /**
     * List operation input parameter definition
     *
     * Type: <b>operation-input</b>
     * <p>
     * {@link StructValue} must contain the following fields:
     * <ul>
     * <li><b>org_id</b> - Parent organization ID {@link StringType}
     *     <br>
     *     Org ID portion of the resource path.
     * <li><b>project_id</b> - Parent project ID {@link StringType}
     *     <br>
     *     Project ID portion of the resource path.
     * <li><b>tier1_id</b> - Parent tier-1 ID {@link StringType}
     *     <br>
     *     Tier-1 ID portion of the resource path.
     * <li><b>cursor</b> - Opaque cursor to be used for getting next page of records
     *     (supplied by current result page) {@link OptionalType} of
     *     {@link StringType} <br>
     *     Cursor
     * <li><b>enforcement_point_path</b> - If the path is specified, through
     *     this enforcement point, logical routers component that
     *     implements the tier-1 gateway is identified uniquely {@link OptionalType} of {@link StringType} <br>
     *     Policy path for enforcement point
     * <li><b>included_fields</b> - Comma separated list of fields that should
     *     be included in query result {@link OptionalType} of {@link StringType} <br>
     *     Comma separated list of fields that should be included in query
     *     result
     * <li><b>page_size</b> - Maximum number of results to return in this page
     *     (server may return fewer) {@link OptionalType} of {@link IntegerType} <br>
     *     Page size
     * <li><b>sort_ascending</b> - (default: false) {@link OptionalType} of {@link BooleanType}
     * <li><b>sort_by</b> - Field by which records are sorted {@link OptionalType} of {@link StringType} <br>
     *     Field by which records are sorted
     * <li><b>source</b> - Indicates the source of data to be returned {@link OptionalType} of {@link StringType} <br>
     *     Sync with Manager IP Tables for long term changes, sync with edge IP area table
     *     for statistics collection, by default source is cache which
     *     returns the IP tables produced by policy.
     * <li><b>transport_node_id</b> - Transport node id {@link OptionalType}
     *     of {@link StringType} <br>
     *     Transport node id to query Arp Proxy entry.
     * </ul>
     */
    public static final StructType __listInput = __listInputInit();
    /**
     * Builds the input struct for list. Its keys are the wire names that the stub fills through
     * StructValueBuilder and that __listDefInit maps onto the URL, so a key renamed here must also
     * be renamed in both of those places.
     */
    private static StructType __listInputInit() {
        // No extra constraint validators are attached; only the field types below describe the
        // input.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The three parent IDs are plain StringType, so they are required. Every other field is
        // wrapped in OptionalType and may be left unset.
        fields.put("org_id", new StringType());
        fields.put("project_id", new StringType());
        fields.put("tier1_id", new StringType());
        fields.put("cursor", new OptionalType(new StringType()));
        fields.put("enforcement_point_path", new OptionalType(
                new StringType()));
        fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is an IntegerType, which the stub's pageSize setter supplies as a
        // java.lang.Long.
        fields.put("page_size", new OptionalType(new IntegerType()));
        fields.put("sort_ascending", new OptionalType(new BooleanType()));
        fields.put("sort_by", new OptionalType(new StringType()));
        fields.put("source", new OptionalType(new StringType()));
        fields.put("transport_node_id", new OptionalType(new StringType()));
        return new StructType("operation-input", fields,
                StructValue.class, validators, false, null, null, null, null);
    }

    /**
     * List operation output structure definition
     *
     * Type: <b>com.vmware.nsx_policy.model.PolicyArpProxyTableListResult</b> <br>
     * Struct definition file: <code>PolicyArpProxyTableListResult.java</code>
     */
    public static final Type __listOutput = new TypeReference<StructType>() {

        // The struct is fetched from StructDefinitions only when resolve() is called, so
        // initializing this class does not read the model definitions.
        @Override
        public StructType resolve() {
         return com.vmware.nsx_policy.model.StructDefinitions.policyArpProxyTableListResult;
      }

    };

    /**
     * List operation definition
     */
    public static final OperationDef __listDef = __listDefInit();
    /**
     * __operationDefs at the bottom reads __listDef, so this field must stay declared above it.
     * Static fields are set in text order, and one declared later would still be null when the
     * list is built.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
                "list",
                "/policy/api/v1/orgs/{org-id}/projects/{project-id}/infra/tier-1s/{tier-1-id}/arp-proxies",
                "GET", "application/json", "application/json", true);
        // Maps the hyphenated URL placeholders to the underscored input fields. For example,
        // "{tier-1-id}" is filled from "tier1_id".
        operationDef.registerPathVariable("org-id", "org_id");
        operationDef.registerPathVariable("project-id", "project_id");
        operationDef.registerPathVariable("tier-1-id", "tier1_id");
        // Each optional field goes into the query string under the same name as the input field.
        operationDef.registerRequestParam("cursor", "cursor");
        operationDef.registerRequestParam("enforcement_point_path", "enforcement_point_path");
        operationDef.registerRequestParam("included_fields", "included_fields");
        operationDef.registerRequestParam("page_size", "page_size");
        operationDef.registerRequestParam("sort_ascending", "sort_ascending");
        operationDef.registerRequestParam("sort_by", "sort_by");
        operationDef.registerRequestParam("source", "source");
        operationDef.registerRequestParam("transport_node_id", "transport_node_id");
        return operationDef;
    }

    /**
     * List of names of all operation definitions for which the operation
     * metadata is present in this file
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );
}
