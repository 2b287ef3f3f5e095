/*
 * Describes the one search operation in the form the vAPI runtime needs: a typed input struct, a
 * lazily resolved output type, and an OperationDef that maps each input field onto the REST call.
 * The field names here are the same keys the stub writes into its input struct and the register
 * calls below use, so renaming one means renaming it in all three places.
 */
package com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.dvpgs;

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

public class SearchDefinitions {
 
 
   /**
    * Built once when the class initializes; the stub uses it both as the operation's input type
    * and as the schema for its struct builder.
    */
   public static final StructType __createInput = __createInputInit();
 
   private static StructType __createInputInit() {
     List<ConstraintValidator> validators = null;
     Map<String, Type> fields = new HashMap<String, Type>();
     fields.put("vcenter_id", new StringType());
     // The request-body struct is fetched from the model definitions only when resolve() is
     // called, not while this class initializes.
     fields.put("dvpg_list_request_parameters", new TypeReference<StructType>()  {
         @Override
         public StructType resolve() {
           return com.vmware.nsx.model.StructDefinitions.dvpgListRequestParameters;
         }
       });
     // The five paging and sorting fields are wrapped in OptionalType so they may be left unset;
     // vcenter_id and the request body are not.
     fields.put("cursor", new OptionalType(new StringType()));
     fields.put("included_fields", new OptionalType(new StringType()));
     fields.put("page_size", new OptionalType(new IntegerType()));
     fields.put("sort_ascending", new OptionalType(new BooleanType()));
     fields.put("sort_by", new OptionalType(new StringType()));
     StructType input = new StructType(
         "operation-input", 
         fields, 
         StructValue.class, 
         validators, 
         false, 
         null,
         null,
         null,
         null);
     return input;
   }
 
 
   public static final Type __createOutput =  
       new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
               return com.vmware.nsx.model.StructDefinitions.dvpgListResult;
           }
       }; 
 
   public static final OperationDef __createDef = __createDefInit();
 
   private static OperationDef __createDefInit() {
     OperationDef createDef = new OperationDef(
         "create", 
         "/api/v1/migration/overlay-adoption/vcenters/{vcenter-id}/inventory/dvpgs/search", 
         "POST", 
         "application/json",
         "application/json",
         true 
     );
     // Fills the {vcenter-id} placeholder from the vcenter_id field, so an id of "vc-1" yields
     // .../vcenters/vc-1/inventory/dvpgs/search.
     createDef.registerPathVariable("vcenter-id", "vcenter_id");
     createDef.registerRequestBody("dvpg_list_request_parameters");
     createDef.registerRequestParam("cursor", "cursor");
     createDef.registerRequestParam("included_fields", "included_fields");
     createDef.registerRequestParam("page_size", "page_size");
     createDef.registerRequestParam("sort_ascending", "sort_ascending");
     createDef.registerRequestParam("sort_by", "sort_by");
     return createDef;
   }
 
 
   /**
    * Must stay below __createDef, because static fields initialize in textual order.
    */
   public static final List<OperationDef> __operationDefs = Arrays.asList(
       __createDef);
 }
