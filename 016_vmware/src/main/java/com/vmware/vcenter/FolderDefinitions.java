/*
 * Builds the vAPI type descriptions for the folder list operation once, at class initialization: a
 * filter spec struct, a summary struct, the operation's input struct and its list output. Each
 * named struct is assembled from an insertion-ordered map of field types and a map from canonical
 * field name to Java property and accessor names, and is bound to a FolderTypes class. The input
 * and output reach the structs through TypeReference. FolderApiInterface and
 * FolderSyncApiInterface decode requests with __listInput and encode results with __listOutput.
 */
package com.vmware.vcenter;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FolderDefinitions {
    public static final com.vmware.vapi.bindings.type.StructType filterSpec;
    public static final com.vmware.vapi.bindings.type.StructType summary;
    public static final com.vmware.vapi.bindings.type.StructType __listInput;
    public static final com.vmware.vapi.bindings.type.Type __listOutput;

    static {
        // These locals are reused for every struct, but fresh maps are allocated before each one,
        // so no two structs share a field map.
        Map<String, Type> fields = null;
        Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = null;
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        fields = new LinkedHashMap<String, Type>();
        fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // All five filter fields are wrapped in OptionalType, so a filter may set any subset of
        // them; the id sets are typed "Folder" or "Datacenter".
        fields.put("folders", new OptionalType(new SetType(new IdType("Folder"))));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("folders", "folders", "getFolders", "setFolders");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("names", new OptionalType(new SetType(new StringType())));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("names", "names", "getNames", "setNames");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.folder.type", FolderTypes.Type.class)));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("parent_folders", new OptionalType(new SetType(new IdType("Folder"))));
        // Maps the wire name to Java names: parent_folders becomes property parentFolders with
        // getParentFolders and setParentFolders, stored under its canonical name "parent_folders".
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("parent_folders", "parentFolders", "getParentFolders", "setParentFolders");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("datacenters", new OptionalType(new SetType(new IdType("Datacenter"))));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("datacenters", "datacenters", "getDatacenters", "setDatacenters");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // A null list means no constraint validators are attached to the filter spec.
        validators =  null;
        filterSpec = new StructType("com.vmware.vcenter.folder.filter_spec", fields, FolderTypes.FilterSpec.class, validators, false, null, fieldNameDetails);
        fields = new LinkedHashMap<String, Type>();
        fieldNameDetails = new HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Unlike the filter fields, the summary fields are not optional, so every summary
        // describes a folder id, a name and a type.
        fields.put("folder", new IdType("Folder"));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("folder", "folder", "getFolder", "setFolder");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("name", new StringType());
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Reuses the same enum name and FolderTypes.Type class as the filter's type field, so both
        // use the same set of folder type values.
        fields.put("type", new EnumType("com.vmware.vcenter.folder.type", FolderTypes.Type.class));
        details = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        validators =  null;
        summary = new StructType("com.vmware.vcenter.folder.summary", fields, FolderTypes.Summary.class, validators, false, null, fieldNameDetails);
        // The input struct uses a plain HashMap and null name details, and it is bound to
        // StructValue rather than a generated class; its only field is filter.
        fields =  new HashMap<String, Type>();
        // resolve reads filterSpec only when it is called, and the block has already assigned
        // filterSpec by then.
        fields.put("filter", new OptionalType(new TypeReference<StructType>() {public StructType resolve() {return filterSpec;} }));
        validators =  null;
        __listInput = new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
        // The output is a list whose element type is resolved lazily to the summary struct.
        __listOutput = new ListType(new TypeReference<StructType>() {public StructType resolve() {return summary;} });
    }
}
