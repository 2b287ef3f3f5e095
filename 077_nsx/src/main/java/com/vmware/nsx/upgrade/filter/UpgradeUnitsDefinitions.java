/*
 * Holds vAPI type metadata for the only operation, create, of the upgrade units filter service.
 * Its input combines one required filter-parameter struct with five optional paging and sorting
 * fields, its output resolves on demand to the upgrade unit aggregate-info list result, and an
 * operation definition maps both onto a JSON POST. UpgradeUnitsStub builds each call from these
 * types, so the field names must agree with those it passes to addStructField.
 */
package com.vmware.nsx.upgrade.filter;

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

public class UpgradeUnitsDefinitions {

    /**
     * Created once when the class loads and shared by every invocation the stub builds.
     */
    public static final StructType __createInput = __createInputInit();
    private static StructType __createInputInit() {
        List<ConstraintValidator> __validatorList = null;
        Map<String, Type> __fieldMap = new HashMap<String, Type>();
        // resolve() reads the model struct only when called, so this class can initialize without
        // the model definitions being loaded first.
        __fieldMap.put("upgrade_resources_filter_list_request_parameters",
                       new TypeReference<StructType>() {
                           public StructType resolve() {
                               return com.vmware.nsx.model.StructDefinitions.upgradeResourcesFilterListRequestParameters;
                           }
                       });
        __fieldMap.put("cursor", new OptionalType(new StringType()));
        __fieldMap.put("included_fields", new OptionalType(new StringType()));
        __fieldMap.put("page_size", new OptionalType(new IntegerType()));
        __fieldMap.put("sort_ascending", new OptionalType(new BooleanType()));
        __fieldMap.put("sort_by", new OptionalType(new StringType()));
        return new StructType(
                "operation-input",
                __fieldMap,
                StructValue.class,
                __validatorList,
                false,
                null,
                null,
                null,
                null);
    }

    public static final Type __createOutput =
            new TypeReference<StructType>() {
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.upgradeUnitAggregateInfoListResult;
        }};

    public static final OperationDef __createDef = __createDefInit();
    private static OperationDef __createDefInit() {
        OperationDef __opDef = new OperationDef(
                "create",
                "/api/v1/upgrade/filter/upgrade-units",
                "POST",
                "application/json",
                "application/json",
                true);
        // The required struct field becomes the request body; the five optional fields are sent as
        // request parameters under identical names.
        __opDef.registerRequestBody("upgrade_resources_filter_list_request_parameters");
        __opDef.registerRequestParam("cursor", "cursor");
        __opDef.registerRequestParam("included_fields", "included_fields");
        __opDef.registerRequestParam("page_size", "page_size");
        __opDef.registerRequestParam("sort_ascending", "sort_ascending");
        __opDef.registerRequestParam("sort_by", "sort_by");
        return __opDef;
    }

    /**
     * Must stay after __createDef: static fields initialize top to bottom, so an earlier position
     * would capture null.
     */
    public static final List<OperationDef> __operationDefs =
            Arrays.asList(
                    __createDef);
}
