/*
 * Holds the static type metadata that the cluster server binding relies on. It holds four struct
 * types (filter_spec, summary, info, create_spec), and each operation has an input struct, an
 * output type and an OperationDef giving its HTTP verb and path. Each struct init method records
 * its fields in declaration order together with the Java name and accessor names for each wire
 * name. The operation inputs use these shapes when extracting arguments, and the outputs use them
 * when converting results back. Static fields initialise in textual order, so any field that reads
 * another one directly must be declared below it.
 */
package com.vmware.vcenter;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Java Server Binding interface definition class
 */
public class ClusterDefinitions {
    public static final StructType filterSpec = filterSpecInit();
    public static final StructType summary = summaryInit();
    public static final StructType info = infoInit();
    public static final StructType createSpec = createSpecInit();
    public static final StructType __listInput = __listInputInit();
    /**
     * The element type is a TypeReference, so the summary struct is looked up on resolve rather
     * than copied at this point.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return summary;
        }
    });
    public static final OperationDef __listDef = __listDefInit();
    public static final StructType __getInput = __getInputInit();
    /**
     * Exposes the info struct through a TypeReference instead of assigning info directly.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return info;
        }
    };
    public static final OperationDef __getDef = __getDefInit();
    public static final StructType __createInput = __createInputInit();
    /**
     * create answers with an identifier of kind ClusterComputeResource, which reaches the provider
     * as AsyncContext<String>.
     */
    public static final Type __createOutput = new IdType("ClusterComputeResource");
    public static final OperationDef __createDef = __createDefInit();
    public static final StructType __deleteInput = __deleteInputInit();
    public static final Type __deleteOutput = new VoidType();
    /**
     * __operationDefs, declared at the end of the class, reads these four defs directly; it must
     * stay below them, because moving it higher would capture fields that are not yet initialised.
     */
    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * Every field of the filter is an optional set, so a FilterSpec may set any subset of
     * clusters, names, folders and datacenters.
     */
    private static StructType filterSpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // A LinkedHashMap keeps the order of the put calls; fieldNameDetails is looked up only by
        // canonical name, so it can be a plain HashMap.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("clusters", new OptionalType(new SetType(new IdType("ClusterComputeResource"))));
        details = new StructType.FieldNameDetails("clusters", "clusters", "getClusters", "setClusters");
        // Each FieldNameDetails maps the wire name to its Java field and accessor names, keyed by
        // the canonical (first) name.
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("names", new OptionalType(new SetType(new StringType())));
        details = new StructType.FieldNameDetails("names", "names", "getNames", "setNames");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("folders", new OptionalType(new SetType(new IdType("Folder"))));
        details = new StructType.FieldNameDetails("folders", "folders", "getFolders", "setFolders");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("datacenters", new OptionalType(new SetType(new IdType("Datacenter"))));
        details = new StructType.FieldNameDetails("datacenters", "datacenters", "getDatacenters", "setDatacenters");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Pairs the wire name com.vmware.vcenter.cluster.filter_spec with ClusterTypes.FilterSpec;
        // validators is still null because no constraints are added.
        return new StructType("com.vmware.vcenter.cluster.filter_spec", fields, ClusterTypes.FilterSpec.class,
                validators, false, null, fieldNameDetails, null, null);
    }

    private static StructType summaryInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        details = new StructType.FieldNameDetails("cluster", "cluster", "getCluster", "setCluster");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("ha_enabled", new BooleanType());
        // Snake case on the wire maps to camel case in Java, for example "ha_enabled" becomes
        // field haEnabled with getHaEnabled/setHaEnabled.
        details = new StructType.FieldNameDetails("ha_enabled", "haEnabled", "getHaEnabled", "setHaEnabled");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("drs_enabled", new BooleanType());
        details = new StructType.FieldNameDetails("drs_enabled", "drsEnabled", "getDrsEnabled", "setDrsEnabled");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.cluster.summary", fields, ClusterTypes.Summary.class, validators,
                false, null, fieldNameDetails, null, null);
    }

    private static StructType infoInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // resource_pool is an identifier of kind ResourcePool, not a free string.
        fields.put("resource_pool", new IdType("ResourcePool"));
        details = new StructType.FieldNameDetails("resource_pool", "resourcePool", "getResourcePool", "setResourcePool");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.cluster.info", fields, ClusterTypes.Info.class, validators, false,
                null, fieldNameDetails, null, null);
    }

    private static StructType createSpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // The parent of a new cluster must be a Folder identifier.
        fields.put("parent", new IdType("Folder"));
        details = new StructType.FieldNameDetails("parent", "parent", "getParent", "setParent");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.cluster.create_spec", fields, ClusterTypes.CreateSpec.class,
                validators, false, null, fieldNameDetails, null, null);
    }

    /**
     * Operation inputs are named "operation-input" and bound to StructValue rather than a
     * generated class, because ClusterApiInterface reads them field by field through
     * StructValueExtractor.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The filter is optional and resolves lazily to filterSpec, so list can be called with no
        // arguments.
        fields.put("filter", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return filterSpec;
            }
        }));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __listDefInit() {
        // list maps to GET on /vcenter/cluster; create uses the same path with POST, so the verb
        // tells the two apart.
        OperationDef operationDef = new OperationDef("list", "/vcenter/cluster", "GET", null, null);
        return operationDef;
    }

    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __getDefInit() {
        // The {cluster} segment of the path is the operation's cluster argument, so a request for
        // /vcenter/cluster/c1 calls get with cluster "c1".
        OperationDef operationDef = new OperationDef("get", "/vcenter/cluster/{cluster}", "GET", null, null);
        // The two names passed here are identical because the path placeholder and the input field
        // share the name "cluster".
        operationDef.registerPathVariable("cluster", "cluster");
        return operationDef;
    }

    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Unlike the list filter, spec is not wrapped in OptionalType, so create requires it.
        fields.put("spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return createSpec;
            }
        });
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __createDefInit() {
        OperationDef operationDef = new OperationDef("create", "/vcenter/cluster", "POST", null, null);
        return operationDef;
    }

    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("cluster", new IdType("ClusterComputeResource"));
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }

    private static OperationDef __deleteDefInit() {
        // delete shares get's path template and its cluster binding, with DELETE as the verb.
        OperationDef operationDef = new OperationDef("delete", "/vcenter/cluster/{cluster}", "DELETE", null, null);
        operationDef.registerPathVariable("cluster", "cluster");
        return operationDef;
    }

    /**
     * Stores list of operation definitions for this interface
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(new OperationDef[]{__listDef, __getDef,
        __createDef, __deleteDef});
}
