/*
 * Metamodel for the overview service's single list operation, a GET on the overview path that
 * returns a BackupOverview. Its input struct declares eight optional fields: a cursor, the page
 * size, sort field and direction, included fields, site id, frame type and a flag for showing the
 * backups list. The OperationDef maps each of these fields to a request parameter and declares no
 * request body.
 */
package com.vmware.nsx_policy.cluster.backups;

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
 * The metamodel representation of the operations of the overview service.
 *
 */
public class OverviewDefinitions {

    // struct for operation com.vmware.nsx_policy.cluster.backups.overview.list

    public static final StructType __listInput = __listInputInit();

    private static StructType __listInputInit() {

        List<ConstraintValidator> __validators  = null ;
        Map<String, Type> __fields = new HashMap<String, Type>();
        __fields.put("cursor", new OptionalType(new StringType()));
        __fields.put("frame_type", new OptionalType(new StringType()));
        __fields.put("included_fields", new OptionalType(new StringType()));
        // page_size is declared as an IntegerType, while the Overview interface setter for it
        // takes a Long.
        __fields.put("page_size", new OptionalType(new IntegerType()));
        __fields.put("show_backups_list", new OptionalType(new BooleanType()));
        __fields.put("site_id", new OptionalType(new StringType()));
        __fields.put("sort_ascending", new OptionalType(new BooleanType()));
        __fields.put("sort_by", new OptionalType(new StringType()));
        // Every field is wrapped in OptionalType, so list can be called with none of them set;
        // validators are null, so no cross-field checks apply.
        StructType __ret = new StructType("operation-input", __fields, StructValue.class,
                                           __validators, false, null, null, null, null); 
        return __ret;
    }

    /**
     * Resolves the backupOverview struct lazily, only when resolve() is called.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return com.vmware.nsx_policy.model.StructDefinitions.backupOverview;
        }
    }; 

    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
         // Each of the eight input fields is registered as a request parameter under a name
         // identical to its field name, so all list arguments travel as request parameters.
         OperationDef __ret = new OperationDef("list", "/policy/api/v1/cluster/backups/overview",
                "GET", "application/json", "application/json", true);         __ret.registerRequestParam("cursor", "cursor");
        __ret.registerRequestParam("frame_type", "frame_type");
        __ret.registerRequestParam("included_fields", "included_fields");
        __ret.registerRequestParam("page_size", "page_size");
        __ret.registerRequestParam("show_backups_list", "show_backups_list");
        __ret.registerRequestParam("site_id", "site_id");
        __ret.registerRequestParam("sort_ascending", "sort_ascending");
        __ret.registerRequestParam("sort_by", "sort_by");
        return __ret;
    }

    /**
     * The service has one operation, so the list holds only listDef.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef
    );
}
