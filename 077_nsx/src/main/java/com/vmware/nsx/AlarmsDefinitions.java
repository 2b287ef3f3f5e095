/*
 * Describes the four operations of Alarms as runtime type and HTTP metadata: get, list, set_status
 * and setstatus_0. For each operation, one Init method builds an input StructType whose fields are
 * the call's parameters. A second builds an OperationDef that maps those fields onto a URL path
 * variable or onto request parameters, and an output Type gives the shape of the result. Static
 * fields are initialized in the order they appear, and the four OperationDefs are gathered last
 * into __operationDefs.
 */
package com.vmware.nsx;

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

public class AlarmsDefinitions {

    public static final StructType __getInput = __getInputInit();

    /**
     * The alarm model struct is looked up in StructDefinitions only when resolve is called, not
     * while this class initializes. set_status reuses the same struct because both calls return an
     * Alarm.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {

        /**
         * Resolves the reference to the underlying type.
         */
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.alarm;
        }
    };

    public static final OperationDef __getDef = __getDefInit();

    /**
     * Built from the same filter names that __listDefInit registers as request parameters.
     */
    public static final StructType __listInput = __listInputInit();

    public static final Type __listOutput = new TypeReference<StructType>() {

        /**
         * Resolves the reference to the underlying type.
         */
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.alarmsListResult;
        }
    };

    public static final OperationDef __listDef = __listDefInit();

    public static final StructType __setStatusInput = __setStatusInputInit();

    public static final Type __setStatusOutput = new TypeReference<StructType>() {

        /**
         * Resolves the reference to the underlying type.
         */
        @Override
        public StructType resolve() {
            return com.vmware.nsx.model.StructDefinitions.alarm;
        }
    };

    public static final OperationDef __setStatusDef = __setStatusDefInit();

    public static final StructType __setstatus0Input = __setstatus0InputInit();

    /**
     * setstatus_0 has no result body, which matches Setstatus0Invocation extending
     * Invocable<Void>.
     */
    public static final Type __setstatus0Output = new VoidType();

    public static final OperationDef __setstatus0Def = __setstatus0DefInit();

    private static StructType __getInputInit() {
        // No struct-level validators are attached to any input struct in this class, so the field
        // types alone describe the input.
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        // A plain StringType, not wrapped in OptionalType, so alarm_id must be present; this
        // matches the required alarmId argument of Alarms.get.
        __fields.put("alarm_id", new StringType());
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // The {alarm-id} placeholder in the URL template is filled from the input field registered
        // on the next line.
        OperationDef __opDef = new OperationDef("get", "/api/v1/alarms/{alarm-id}", "GET", "application/json", "application/json", true); 
        // The first name is the placeholder in the URL and the second is the input field, so the
        // hyphen and the underscore must each stay as written; for example, alarm_id "a1" gives
        // the path /api/v1/alarms/a1.
        __opDef.registerPathVariable("alarm-id", "alarm_id");
        return __opDef;
    }

    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        // Every list filter is optional. IntegerType backs the Long builder arguments after,
        // before and pageSize, and BooleanType backs sortAscending.
        __fields.put("after", new OptionalType(new IntegerType()));
        __fields.put("before", new OptionalType(new IntegerType()));
        __fields.put("cursor", new OptionalType(new StringType()));
        __fields.put("event_tag", new OptionalType(new StringType()));
        __fields.put("event_type", new OptionalType(new StringType()));
        __fields.put("feature_name", new OptionalType(new StringType()));
        __fields.put("id", new OptionalType(new StringType()));
        __fields.put("intent_path", new OptionalType(new StringType()));
        __fields.put("node_id", new OptionalType(new StringType()));
        __fields.put("node_resource_type", new OptionalType(new StringType()));
        __fields.put("org", new OptionalType(new StringType()));
        __fields.put("page_size", new OptionalType(new IntegerType()));
        __fields.put("project", new OptionalType(new StringType()));
        __fields.put("severity", new OptionalType(new StringType()));
        __fields.put("sort_ascending", new OptionalType(new BooleanType()));
        __fields.put("sort_by", new OptionalType(new StringType()));
        __fields.put("status", new OptionalType(new StringType()));
        __fields.put("vpc", new OptionalType(new StringType()));
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // Same base path as get but without the id segment, so no path variable is registered and
        // every input goes out as a request parameter.
        OperationDef __opDef = new OperationDef("list", "/api/v1/alarms", "GET", "application/json", "application/json", true); 
        // Each field of __listInputInit is registered once under an identical parameter name, so a
        // new filter has to be added in both methods.
        __opDef.registerRequestParam("after", "after");
        __opDef.registerRequestParam("before", "before");
        __opDef.registerRequestParam("cursor", "cursor");
        __opDef.registerRequestParam("event_tag", "event_tag");
        __opDef.registerRequestParam("event_type", "event_type");
        __opDef.registerRequestParam("feature_name", "feature_name");
        __opDef.registerRequestParam("id", "id");
        __opDef.registerRequestParam("intent_path", "intent_path");
        __opDef.registerRequestParam("node_id", "node_id");
        __opDef.registerRequestParam("node_resource_type", "node_resource_type");
        __opDef.registerRequestParam("org", "org");
        __opDef.registerRequestParam("page_size", "page_size");
        __opDef.registerRequestParam("project", "project");
        __opDef.registerRequestParam("severity", "severity");
        __opDef.registerRequestParam("sort_ascending", "sort_ascending");
        __opDef.registerRequestParam("sort_by", "sort_by");
        __opDef.registerRequestParam("status", "status");
        __opDef.registerRequestParam("vpc", "vpc");
        return __opDef;
    }

    private static StructType __setStatusInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        // alarm_id and new_status are required; only suppress_duration may be left unset, matching
        // SetStatusInvocation.suppressDuration.
        __fields.put("alarm_id", new StringType());
        __fields.put("new_status", new StringType());
        __fields.put("suppress_duration", new OptionalType(new IntegerType()));
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __setStatusDefInit() {
        // POST to the single alarm's URL, with the action selector already fixed in the template's
        // query string.
        OperationDef __opDef = new OperationDef("set_status", "/api/v1/alarms/{alarm-id}?action=set_status", "POST", "application/json", "application/json", true); 
        // alarm_id is used only to fill the path and is not also registered as a request
        // parameter.
        __opDef.registerPathVariable("alarm-id", "alarm_id");
        // new_status travels as a request parameter, next to the optional suppress_duration.
        __opDef.registerRequestParam("new_status", "new_status");
        __opDef.registerRequestParam("suppress_duration", "suppress_duration");
        return __opDef;
    }

    private static StructType __setstatus0InputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new HashMap<String, Type>();
        // Only new_status is required. The other fields repeat list's filter set plus
        // suppress_duration, which backs the Setstatus0Invocation builder methods.
        __fields.put("new_status", new StringType());
        __fields.put("after", new OptionalType(new IntegerType()));
        __fields.put("before", new OptionalType(new IntegerType()));
        __fields.put("cursor", new OptionalType(new StringType()));
        __fields.put("event_tag", new OptionalType(new StringType()));
        __fields.put("event_type", new OptionalType(new StringType()));
        __fields.put("feature_name", new OptionalType(new StringType()));
        __fields.put("id", new OptionalType(new StringType()));
        __fields.put("intent_path", new OptionalType(new StringType()));
        __fields.put("node_id", new OptionalType(new StringType()));
        __fields.put("node_resource_type", new OptionalType(new StringType()));
        __fields.put("org", new OptionalType(new StringType()));
        __fields.put("page_size", new OptionalType(new IntegerType()));
        __fields.put("project", new OptionalType(new StringType()));
        __fields.put("severity", new OptionalType(new StringType()));
        __fields.put("sort_ascending", new OptionalType(new BooleanType()));
        __fields.put("sort_by", new OptionalType(new StringType()));
        __fields.put("status", new OptionalType(new StringType()));
        __fields.put("suppress_duration", new OptionalType(new IntegerType()));
        __fields.put("vpc", new OptionalType(new StringType()));
        return new StructType("operation-input", __fields, StructValue.class, __validators, false, null, null, null, null);
    }

    private static OperationDef __setstatus0DefInit() {
        // POST to the collection URL with no path variable; each of the twenty input fields is
        // registered below as a request parameter under its own name.
        OperationDef __opDef = new OperationDef("setstatus_0", "/api/v1/alarms?action=set_status", "POST", "application/json", "application/json", true); 
        __opDef.registerRequestParam("new_status", "new_status");
        __opDef.registerRequestParam("after", "after");
        __opDef.registerRequestParam("before", "before");
        __opDef.registerRequestParam("cursor", "cursor");
        __opDef.registerRequestParam("event_tag", "event_tag");
        __opDef.registerRequestParam("event_type", "event_type");
        __opDef.registerRequestParam("feature_name", "feature_name");
        __opDef.registerRequestParam("id", "id");
        __opDef.registerRequestParam("intent_path", "intent_path");
        __opDef.registerRequestParam("node_id", "node_id");
        __opDef.registerRequestParam("node_resource_type", "node_resource_type");
        __opDef.registerRequestParam("org", "org");
        __opDef.registerRequestParam("page_size", "page_size");
        __opDef.registerRequestParam("project", "project");
        __opDef.registerRequestParam("severity", "severity");
        __opDef.registerRequestParam("sort_ascending", "sort_ascending");
        __opDef.registerRequestParam("sort_by", "sort_by");
        __opDef.registerRequestParam("status", "status");
        __opDef.registerRequestParam("suppress_duration", "suppress_duration");
        __opDef.registerRequestParam("vpc", "vpc");
        return __opDef;
    }

    /**
     * Must stay after all four Def fields, because static initializers run top to bottom and
     * placing this list earlier would fill it with nulls. Arrays.asList gives a fixed-size list,
     * so operations cannot be added to it later.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
            __getDef,
            __listDef,
            __setStatusDef,
            __setstatus0Def
    );

}
