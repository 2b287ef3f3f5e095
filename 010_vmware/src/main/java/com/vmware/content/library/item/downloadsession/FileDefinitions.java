/*
 * Describes, as static vAPI type metadata, the list, prepare and get operations of the
 * download-session file service. For each operation it gives an input struct type naming its
 * fields and their types, an output type, and an OperationDef with the REST path, HTTP method and
 * the binding of path placeholders and query parameters to input fields. FileStub reads these
 * fields when it builds each call. All three outputs resolve to the shared info struct type, and
 * __operationDefs gathers the three definitions.
 */
package com.vmware.content.library.item.downloadsession;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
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

public class FileDefinitions {

    
    /**
     * The output types below reach this field through TypeReference.resolve(), which reads it when
     * called rather than when the reference is built.
     */
    public static final StructType info = FileTypes.Info.__initStructType();
    
    public static final StructType __listInput = __listInputInit();
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        // The session ID is an IdType tagged with the DownloadSession resource type, not a plain
        // string.
        fields.put("download_session_id", new IdType("com.vmware.content.library.item.DownloadSession"));
        return new StructType(
                "operation-input", fields, StructValue.class, validators,false, null, null, null, null);
    }
    /**
     * list returns a List of info structs, with the element type supplied lazily through a
     * TypeReference.
     */
    public static final Type __listOutput = new ListType(
            new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return info;
                }
            });
    public static final OperationDef __listDef = __listDefInit();
    private static OperationDef __listDefInit() {
        // list is a GET on the session's file collection that sends and accepts JSON.
        OperationDef __opDef= new OperationDef("list", "/content/library/item/download-session/{downloadSessionId}/file", "GET", "application/json", "application/json",false);
        
        // Binds the {downloadSessionId} placeholder in the path to the download_session_id input
        // field, so a session ID of "s1" gives .../download-session/s1/file.
        __opDef.registerPathVariable("downloadSessionId", "download_session_id");
        
        return __opDef;
    }
    
    public static final StructType __prepareInput = __prepareInputInit();
    private static StructType __prepareInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("download_session_id", new IdType("com.vmware.content.library.item.DownloadSession"));
        fields.put("file_name",
                new StringType());
        // OptionalType lets the input omit endpoint_type, which FileStub sets only when
        // PrepareInvocation.endpointType is called; it is bound to neither the path nor a query
        // parameter here.
        fields.put("endpoint_type",
                new OptionalType(
                new EnumType(
                "com.vmware.content.library.item.downloadsession.file.endpoint_type", FileTypes.EndpointType.class)));
        return new StructType(
                "operation-input", fields, StructValue.class, validators,false, null, null, null, null);
    }
    /**
     * prepare returns a single info struct rather than a list.
     */
    public static final Type __prepareOutput = new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return info;
                }
            };
    public static final OperationDef __prepareDef = __prepareDefInit();
    private static OperationDef __prepareDefInit() {
        // prepare is a POST whose path carries the fixed query action=prepare, which sets it apart
        // from list's GET on the same collection path.
        OperationDef __opDef= new OperationDef("prepare", "/content/library/item/download-session/{downloadSessionId}/file?action=prepare", "POST", "application/json", "application/json",false);
        
        __opDef.registerPathVariable("downloadSessionId", "download_session_id");
        
        return __opDef;
    }
    
    public static final StructType __getInput = __getInputInit();
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String,Type> fields = new HashMap<String,Type>();
        fields.put("download_session_id", new IdType("com.vmware.content.library.item.DownloadSession"));
        fields.put("file_name",
                new StringType());
        return new StructType(
                "operation-input", fields, StructValue.class, validators,false, null, null, null, null);
    }
    public static final Type __getOutput = new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return info;
                }
            };
    public static final OperationDef __getDef = __getDefInit();
    private static OperationDef __getDefInit() {
        // get names file_name as a query parameter in its path, and the registerRequestParam call
        // below ties that parameter to the file_name input field.
        OperationDef __opDef= new OperationDef("get", "/content/library/item/download-session/{downloadSessionId}/file?file_name", "GET", "application/json", "application/json",false);
        
        __opDef.registerPathVariable("downloadSessionId", "download_session_id");
        
        __opDef.registerRequestParam("file_name", "file_name");
        
        return __opDef;
    }
    
    /**
     * Java initialises static fields in textual order, so this list must stay after the three
     * definitions or it would hold nulls.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(
            __listDef,
            __prepareDef,
            __getDef
        );
}
