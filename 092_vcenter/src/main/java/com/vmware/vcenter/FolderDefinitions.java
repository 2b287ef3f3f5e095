/*
 * Builds, once and statically, the type metadata for a folder service: four data structures (a
 * list filter, a per-folder summary, detailed folder info with a union rule on its type, and a
 * create request). It also builds, for each of the list, get, create and delete operations, an
 * input struct, an output type and an HTTP binding. Each static field is assigned by its own init
 * method in textual order. Operation types reach the data structures through TypeReference
 * objects, and __operationDefs gathers the four bindings last.
 */
package com.vmware.vcenter;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;
import com.vmware.vapi.internal.data.UnionValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members; FolderSyncApiInterface takes its operation input and output types
 * from here, and the casts in its doInvoke methods match the classes bound below.
 */
public class FolderDefinitions {

    /**
     * Builds the filter struct taken by list. Every field is optional, so a filter with nothing
     * set is a valid value. Each IdType names the resource kind its identifiers refer to: folders
     * and parent_folders hold Folder ids, datacenters holds Datacenter ids.
     */
    private static StructType filterSpecInit() {
        // validators stays null, so this struct gets no constraint validators; details is reused
        // as a scratch variable for each field below.
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;

        // LinkedHashMap keeps the fields in the order they are put; the operation-input structs
        // further down use a plain HashMap.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();

        fields.put("folders", new OptionalType(new SetType(new IdType("Folder"))));
        // Arguments are canonical name, Java field name, getter and setter; the entry is stored
        // under its canonical name.
        details = new StructType.FieldNameDetails("folders", "folders", "getFolders", "setFolders");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("names", new OptionalType(new SetType(new StringType())));
        details = new StructType.FieldNameDetails("names", "names", "getNames", "setNames");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // The enum type com.vmware.vcenter.folder.type is bound to FolderTypes.Type; summary and
        // info build the same enum type, so all three structs share one set of type values.
        fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.folder.type", FolderTypes.Type.class)));
        details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("parent_folders", new OptionalType(new SetType(new IdType("Folder"))));
        // Multi-word names differ between forms: canonical parent_folders becomes the Java field
        // parentFolders with getParentFolders and setParentFolders.
        details = new StructType.FieldNameDetails("parent_folders", "parentFolders", "getParentFolders", "setParentFolders");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("datacenters", new OptionalType(new SetType(new IdType("Datacenter"))));
        details = new StructType.FieldNameDetails("datacenters", "datacenters", "getDatacenters", "setDatacenters");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Binds the struct name to FolderTypes.FilterSpec, the class that list's doInvoke casts
        // the extracted filter to, and passes the name details so the Java names above are used.
        return new StructType("com.vmware.vcenter.folder.filter_spec", fields, FolderTypes.FilterSpec.class, validators, false, null, fieldNameDetails, null, null);
    }    public static final StructType filterSpec = filterSpecInit();


    /**
     * Builds the per-folder element of list's output; unlike the filter, all three fields (id,
     * name, type) are required.
     */
    private static StructType summaryInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();

        fields.put("folder", new IdType("Folder"));
        details = new StructType.FieldNameDetails("folder", "folder", "getFolder", "setFolder");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("type", new EnumType("com.vmware.vcenter.folder.type", FolderTypes.Type.class));
        details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);

        return new StructType("com.vmware.vcenter.folder.summary", fields, FolderTypes.Summary.class, validators, false, null, fieldNameDetails, null, null);
    }    public static final StructType summary = summaryInit();


    /**
     * Builds the detailed struct returned by get. name, type and folders are required; the five
     * per-kind child sets are optional and are tied to type values by the union validator built at
     * the end.
     */
    private static StructType infoInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, List<UnionValidator.FieldData>> caseFields = null;

        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();

        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("type", new EnumType("com.vmware.vcenter.folder.type", FolderTypes.Type.class));
        details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("datacenters", new OptionalType(new SetType(new IdType("Datacenter"))));
        details = new StructType.FieldNameDetails("datacenters", "datacenters", "getDatacenters", "setDatacenters");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("datastores", new OptionalType(new SetType(new IdType("Datastore"))));
        details = new StructType.FieldNameDetails("datastores", "datastores", "getDatastores", "setDatastores");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("hosts", new OptionalType(new SetType(new IdType("HostSystem"))));
        details = new StructType.FieldNameDetails("hosts", "hosts", "getHosts", "setHosts");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("clusters", new OptionalType(new SetType(new IdType("ClusterComputeResource"))));
        details = new StructType.FieldNameDetails("clusters", "clusters", "getClusters", "setClusters");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("networks", new OptionalType(new SetType(new IdType("Network"))));
        details = new StructType.FieldNameDetails("networks", "networks", "getNetworks", "setNetworks");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("virtual_machines", new OptionalType(new SetType(new IdType("VirtualMachine"))));
        details = new StructType.FieldNameDetails("virtual_machines", "virtualMachines", "getVirtualMachines", "setVirtualMachines");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // folders is a required set that belongs to no union case, so it has to be present
        // whatever the type; an empty set still counts as present.
        fields.put("folders", new SetType(new IdType("Folder")));
        details = new StructType.FieldNameDetails("folders", "folders", "getFolders", "setFolders");
        fieldNameDetails.put(details.getCanonicalName(), details);

        validators = new ArrayList<ConstraintValidator>(1);
        caseFields = new HashMap<String, List<UnionValidator.FieldData>>();
        // Each key is a constant name of the type enum, and its list names the fields belonging to
        // that case. For example, HOST covers both hosts and clusters, while DATACENTER covers
        // only datacenters; a type value with no key here has none of these five fields as case
        // fields.
        caseFields.put("DATACENTER", Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("datacenters", false), }));
        caseFields.put("DATASTORE", Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("datastores", false), }));
        caseFields.put("HOST", Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("hosts", false), new UnionValidator.FieldData("clusters", false), }));
        caseFields.put("NETWORK", Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("networks", false), }));
        caseFields.put("VIRTUAL_MACHINE", Arrays.asList(new UnionValidator.FieldData[] { new UnionValidator.FieldData("virtual_machines", false), }));
        // The validator is driven by the type field, the discriminator for the cases above; this
        // is the only struct here created with a non-null validator list.
        validators.add(new UnionValidator("type", caseFields));

        return new StructType("com.vmware.vcenter.folder.info", fields, FolderTypes.Info.class, validators, false, null, fieldNameDetails, null, null);
    }    public static final StructType info = infoInit();


    /**
     * Builds the create request: both fields are required, the new folder's name and the Folder id
     * of its parent, exposed in Java as parentFolder.
     */
    private static StructType createSpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> fieldNameDetails = new HashMap<String, FieldNameDetails>();

        fields.put("name", new StringType());
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("parent_folder", new IdType("Folder"));
        details = new StructType.FieldNameDetails("parent_folder", "parentFolder", "getParentFolder", "setParentFolder");
        fieldNameDetails.put(details.getCanonicalName(), details);

        return new StructType("com.vmware.vcenter.folder.create_spec", fields, FolderTypes.CreateSpec.class, validators, false, null, fieldNameDetails, null, null);
    }    public static final StructType createSpec = createSpecInit();


    /**
     * Builds list's input, a generic operation-input struct bound to StructValue rather than a
     * generated class and without field name details. Its only field, filter, is optional, so list
     * may be called with no filter at all.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        // resolve() reads filterSpec when it is called, not when this reference is created;
        // filterSpec is declared above, so it is already assigned either way.
        fields.put("filter", new OptionalType(new TypeReference<StructType>() {
          public StructType resolve() {
            return filterSpec;
          }
        } ));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }    public static final StructType __listInput = __listInputInit();


    /**
     * list returns a list whose elements are summary structs, matching the List<Summary> the
     * provider returns.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>() {
      public StructType resolve() {
        return summary;
      }
    } );


    private static OperationDef __listDefInit() {
        // Binds list to GET /vcenter/folder; the path has no placeholder, so no path variable is
        // registered and filter is not carried in the path.
        OperationDef operationDef = new OperationDef("list", "/vcenter/folder", "GET", null, null);
        return operationDef;
    }    public static final OperationDef __listDef = __listDefInit();


    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("folder", new IdType("Folder"));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }    public static final StructType __getInput = __getInputInit();


    /**
     * get returns the info struct, reached through a reference resolved when resolve() is called.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
      public StructType resolve() {
        return info;
      }
    } ;


    private static OperationDef __getDefInit() {
        // Ties the {folder} placeholder to the folder input field, so a folder value of f1 fills
        // the path as /vcenter/folder/f1.
        OperationDef operationDef = new OperationDef("get", "/vcenter/folder/{folder}", "GET", null, null);
        operationDef.registerPathVariable("folder", "folder");
        return operationDef;
    }    public static final OperationDef __getDef = __getDefInit();


    private static StructType __createInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        // spec is required and resolves to the createSpec struct built above.
        fields.put("spec", new TypeReference<StructType>() {
          public StructType resolve() {
            return createSpec;
          }
        });

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }    public static final StructType __createInput = __createInputInit();


    /**
     * create returns the new folder's identifier as a Folder id, which the provider hands back as
     * a String.
     */
    public static final Type __createOutput = new IdType("Folder");


    private static OperationDef __createDefInit() {
        // Same path as list; only the HTTP method, POST versus GET, separates the two operations.
        OperationDef operationDef = new OperationDef("create", "/vcenter/folder", "POST", null, null);
        return operationDef;
    }    public static final OperationDef __createDef = __createDefInit();


    private static StructType __deleteInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("folder", new IdType("Folder"));
        // force is an optional Boolean, matching the provider's boxed Boolean parameter, which can
        // be null.
        fields.put("force", new OptionalType(new BooleanType()));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null, null, null);
    }    public static final StructType __deleteInput = __deleteInputInit();


    /**
     * delete has no result; FolderSyncApiInterface replies with VoidValue instead of converting a
     * return value.
     */
    public static final Type __deleteOutput = new VoidType();


    private static OperationDef __deleteDefInit() {
        // Same path template as get, with DELETE; the folder id fills {folder} exactly as for get.
        OperationDef operationDef = new OperationDef("delete", "/vcenter/folder/{folder}", "DELETE", null, null);
        operationDef.registerPathVariable("folder", "folder");
        // __deleteDef must be assigned before __operationDefs reads it below; textual static order
        // ensures this, and moving that list above the defs would fill it with nulls.
        return operationDef;
    }    public static final OperationDef __deleteDef = __deleteDefInit();

    /**
     * List of operation definitions of the service
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
        __listDef,
        __getDef,
        __createDef,
        __deleteDef
    );
}
