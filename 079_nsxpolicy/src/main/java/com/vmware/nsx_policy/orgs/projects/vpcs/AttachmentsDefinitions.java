/*
 * Describes five REST operations on VPC attachments (delete, get, list, patch and update) as
 * binding metadata rather than code that runs them. For each operation it provides an input struct
 * naming the parameters, an output type, and an OperationDef that pairs an HTTP method and URL
 * template with those parameter names. Static fields initialize in declaration order, so each
 * input struct exists before its definition is built, and the list at the end sees all five
 * definitions already filled in. Outputs and bodies that point at StructDefinitions go through
 * TypeReference, so that lookup waits until resolve() is called.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.StructDefinitions;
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

public class AttachmentsDefinitions {

    /**
     * Builds the delete input as four required string members, with no validators (null). The map
     * keys are the field names that the registerPathVariable calls below bind to URL placeholders,
     * so a renamed key must be renamed in both places.
     */
    @SuppressWarnings("unused")
    private static StructType __deleteInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __members = new HashMap<String, Type>();
        
        __members.put("org_id", new StringType());
        __members.put("project_id", new StringType());
        __members.put("vpc_id", new StringType());
        __members.put("vpc_attachment_id", new StringType());
        return new StructType("operation-input", __members, StructValue.class, __validators, false, null, null, null, null);
                
    };
    
    public static final StructType __deleteInput = __deleteInputInit();
    /**
     * Delete produces no response value, so its output is VoidType rather than a struct reference.
     */
    public static final Type __deleteOutput = new VoidType();
    public static final OperationDef __deleteDef = __deleteDefInit();

    @SuppressWarnings("unused")
    private static OperationDef __deleteDefInit() {
        // Each {placeholder} in the template is paired below with the underscore-named input
        // field, for example {vpc-attachment-id} with vpc_attachment_id.
        OperationDef opDef = new OperationDef(
            "delete",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/attachments/{vpc-attachment-id}",
            "DELETE",
            "application/json",
            "application/json",
            true);
        opDef.registerPathVariable("org-id", "org_id");
        opDef.registerPathVariable("project-id", "project_id");
        opDef.registerPathVariable("vpc-id", "vpc_id");
        opDef.registerPathVariable("vpc-attachment-id", "vpc_attachment_id");
        return opDef;
    };
        
        
    /**
     * Same four required identifiers as delete; get addresses one attachment by its full path.
     */
    @SuppressWarnings("unused")
    private static StructType __getInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __members = new HashMap<String, Type>();
        
        __members.put("org_id", new StringType());
        __members.put("project_id", new StringType());
        __members.put("vpc_id", new StringType());
        __members.put("vpc_attachment_id", new StringType());
        return new StructType("operation-input", __members, StructValue.class, __validators, false, null, null, null, null);
                
    };
    
    public static final StructType __getInput = __getInputInit();
    /**
     * The anonymous TypeReference reads StructDefinitions.vpcAttachment only when resolve() runs,
     * so initializing this class does not read that field while it is being built.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return StructDefinitions.vpcAttachment;
        }
    };
    public static final OperationDef __getDef = __getDefInit();

    @SuppressWarnings("unused")
    private static OperationDef __getDefInit() {
        OperationDef opDef = new OperationDef(
            "get",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/attachments/{vpc-attachment-id}",
            "GET",
            "application/json",
            "application/json",
            true);
        opDef.registerPathVariable("org-id", "org_id");
        opDef.registerPathVariable("project-id", "project_id");
        opDef.registerPathVariable("vpc-id", "vpc_id");
        opDef.registerPathVariable("vpc-attachment-id", "vpc_attachment_id");
        return opDef;
    };
        
        
    /**
     * List works on the collection, so it drops vpc_attachment_id. It adds six query options
     * wrapped in OptionalType, which lets callers leave any of them unset while the three path ids
     * stay required.
     */
    @SuppressWarnings("unused")
    private static StructType __listInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __members = new HashMap<String, Type>();
        
        __members.put("org_id", new StringType());
        __members.put("project_id", new StringType());
        __members.put("vpc_id", new StringType());
        __members.put("cursor", new OptionalType(new StringType()));
        __members.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
        __members.put("included_fields", new OptionalType(new StringType()));
        __members.put("page_size", new OptionalType(new IntegerType()));
        __members.put("sort_ascending", new OptionalType(new BooleanType()));
        __members.put("sort_by", new OptionalType(new StringType()));
        return new StructType("operation-input", __members, StructValue.class, __validators, false, null, null, null, null);
                
    };
    
    public static final StructType __listInput = __listInputInit();
    /**
     * Resolves to the list-result struct instead of a single attachment, matching the collection
     * URL.
     */
    public static final Type __listOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return StructDefinitions.vpcAttachmentListResult;
        }
    };
    public static final OperationDef __listDef = __listDefInit();

    @SuppressWarnings("unused")
    private static OperationDef __listDefInit() {
        // The template stops at /attachments and carries only three placeholders, matching the
        // three required path members of the list input.
        OperationDef opDef = new OperationDef(
            "list",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/attachments",
            "GET",
            "application/json",
            "application/json",
            true);
        opDef.registerPathVariable("org-id", "org_id");
        opDef.registerPathVariable("project-id", "project_id");
        opDef.registerPathVariable("vpc-id", "vpc_id");
        // Query parameter names are identical to the input field names, so each registration
        // passes the same string twice; page_size, for example, maps to page_size.
        opDef.registerRequestParam("cursor", "cursor");
        opDef.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
        opDef.registerRequestParam("included_fields", "included_fields");
        opDef.registerRequestParam("page_size", "page_size");
        opDef.registerRequestParam("sort_ascending", "sort_ascending");
        opDef.registerRequestParam("sort_by", "sort_by");
        return opDef;
    };
        
        
    /**
     * Patch takes the four path ids plus a vpc_attachment member whose type is the attachment
     * struct, resolved lazily like the get output.
     */
    @SuppressWarnings("unused")
    private static StructType __patchInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __members = new HashMap<String, Type>();
        
        __members.put("org_id", new StringType());
        __members.put("project_id", new StringType());
        __members.put("vpc_id", new StringType());
        __members.put("vpc_attachment_id", new StringType());
        __members.put("vpc_attachment", 
        		new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return StructDefinitions.vpcAttachment;
        }
    });
        return new StructType("operation-input", __members, StructValue.class, __validators, false, null, null, null, null);
                
    };
    
    public static final StructType __patchInput = __patchInputInit();
    /**
     * Patch returns nothing, while update, sharing the same URL and input shape, returns the
     * attachment struct.
     */
    public static final Type __patchOutput = new VoidType();
    public static final OperationDef __patchDef = __patchDefInit();

    @SuppressWarnings("unused")
    private static OperationDef __patchDefInit() {
        OperationDef opDef = new OperationDef(
            "patch",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/attachments/{vpc-attachment-id}",
            "PATCH",
            "application/json",
            "application/json",
            true);
        opDef.registerPathVariable("org-id", "org_id");
        opDef.registerPathVariable("project-id", "project_id");
        opDef.registerPathVariable("vpc-id", "vpc_id");
        opDef.registerPathVariable("vpc-attachment-id", "vpc_attachment_id");
        // Marks vpc_attachment as the input member that becomes the request body. The name must
        // match the key put into the patch input map.
        opDef.registerRequestBody("vpc_attachment");
        return opDef;
    };
        
        
    /**
     * Built the same way as the patch input: four path strings plus the attachment body member.
     * The two operations differ in HTTP method and output type, not in input.
     */
    @SuppressWarnings("unused")
    private static StructType __updateInputInit() {
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __members = new HashMap<String, Type>();
        
        __members.put("org_id", new StringType());
        __members.put("project_id", new StringType());
        __members.put("vpc_id", new StringType());
        __members.put("vpc_attachment_id", new StringType());
        __members.put("vpc_attachment", 
        		new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return StructDefinitions.vpcAttachment;
        }
    });
        return new StructType("operation-input", __members, StructValue.class, __validators, false, null, null, null, null);
                
    };
    
    public static final StructType __updateInput = __updateInputInit();
    /**
     * Update's response is typed as a single attachment, resolved through the same deferred
     * reference as get.
     */
    public static final Type __updateOutput = new TypeReference<StructType>() {
        @Override
        public StructType resolve() {
            return StructDefinitions.vpcAttachment;
        }
    };
    public static final OperationDef __updateDef = __updateDefInit();

    @SuppressWarnings("unused")
    private static OperationDef __updateDefInit() {
        // Same URL template as patch, delete and get, but with PUT. The method string is what
        // tells update apart from patch at this address.
        OperationDef opDef = new OperationDef(
            "update",
            "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpcs/{vpc-id}/attachments/{vpc-attachment-id}",
            "PUT",
            "application/json",
            "application/json",
            true);
        opDef.registerPathVariable("org-id", "org_id");
        opDef.registerPathVariable("project-id", "project_id");
        opDef.registerPathVariable("vpc-id", "vpc_id");
        opDef.registerPathVariable("vpc-attachment-id", "vpc_attachment_id");
        // As with patch, the body comes from the vpc_attachment member, so this name and the input
        // map key have to stay in step.
        opDef.registerRequestBody("vpc_attachment");
        return opDef;
    };
        

    /**
     * Gathers the five definitions in declaration order. Arrays.asList gives a fixed-size list, so
     * elements can be replaced but add or remove throws UnsupportedOperationException. A new
     * operation needs its def field declared above this point and added here.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(
           __deleteDef,
           __getDef,
           __listDef,
           __patchDef,
           __updateDef
    );
}
