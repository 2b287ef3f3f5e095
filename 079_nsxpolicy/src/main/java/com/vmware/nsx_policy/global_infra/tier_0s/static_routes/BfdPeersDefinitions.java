/*
 * Holds the static type and HTTP metadata that the BfdPeers stub needs for its two read
 * operations, get and list. Each operation has an input struct type that lists its parameter
 * fields and an output type that points at a model struct. It also has an OperationDef that binds
 * the operation to a GET URL and maps input fields onto path variables or request parameters. The
 * field names used here are the keys the stub's StructValueBuilder fills, so the two must stay in
 * step, and __operationDefs gathers both definitions.
 */
package com.vmware.nsx_policy.global_infra.tier_0s.static_routes;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BfdPeersDefinitions {



     public static final StructType __getInput = __getInputInit();
     /**
      * The output is wrapped in a TypeReference, so the model struct definition is read only when
      * resolve() is called, not while this class initializes.
      */
     public static final Type __getOutput = new TypeReference<StructType>() {
          @Override
          public StructType resolve() {
              return com.vmware.nsx_policy.model.StructDefinitions.staticRouteBfdPeer;};
     };
     public static final OperationDef __getDef = __getDefInit();

     private static StructType __getInputInit() {
          Map<String, Type> fields = new HashMap<String, Type>();
          fields.put("tier0_id", new StringType());
          fields.put("bfd_peer_id", new StringType());
          return new StructType("operation-input", fields, StructValue.class, null, 
          false, null, null, null, null);
     }

     private static OperationDef __getDefInit() {
          com.vmware.vapi.internal.bindings.OperationDef rv = new com.vmware.vapi.internal.bindings.OperationDef("get", "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/static-routes/bfd-peers/{bfd-peer-id}", 
                "GET", "application/json", "application/json", true);
          // Maps the {tier-0-id} placeholder in the URL template to the tier0_id input field, and
          // the next line maps {bfd-peer-id} to bfd_peer_id in the same way.
          rv.registerPathVariable("tier-0-id", "tier0_id");
          rv.registerPathVariable("bfd-peer-id", "bfd_peer_id");
          return rv;
     }

     public static final StructType __listInput = __listInputInit();
     public static final Type __listOutput = new TypeReference<StructType>() {
          @Override
          public StructType resolve() {
              return com.vmware.nsx_policy.model.StructDefinitions.staticRouteBfdPeerListResult;};
     };
     public static final OperationDef __listDef = __listDefInit();

     private static StructType __listInputInit() {
          Map<String, Type> fields = new HashMap<String, Type>();
          fields.put("tier0_id", new StringType());
          // Only tier0_id is required for list; every paging, sorting and filtering field is an
          // OptionalType, so a caller may leave it unset.
          fields.put("cursor", new OptionalType(new StringType()));
          fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
          fields.put("included_fields", new OptionalType(new StringType()));
          fields.put("page_size", new OptionalType(new IntegerType()));
          fields.put("sort_ascending", new OptionalType(new BooleanType()));
          fields.put("sort_by", new OptionalType(new StringType()));
          return new StructType("operation-input", fields, StructValue.class, null, 
          false, null, null, null, null);
     }

     private static OperationDef __listDefInit() {
          com.vmware.vapi.internal.bindings.OperationDef rv = new com.vmware.vapi.internal.bindings.OperationDef("list", "/policy/api/v1/global-infra/tier-0s/{tier-0-id}/static-routes/bfd-peers", 
                "GET", "application/json", "application/json", true);
          rv.registerPathVariable("tier-0-id", "tier0_id");
          // Each optional input field is registered as a request parameter under the same name, so
          // setting page_size to 50 yields a page_size=50 parameter on the list URL.
          rv.registerRequestParam("cursor", "cursor");
          rv.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
          rv.registerRequestParam("included_fields", "included_fields");
          rv.registerRequestParam("page_size", "page_size");
          rv.registerRequestParam("sort_ascending", "sort_ascending");
          rv.registerRequestParam("sort_by", "sort_by");
          return rv;
     }

     /**
      * Static fields initialize in textual order, so this list must stay below __getDef and
      * __listDef, or it would capture null entries.
      */
     public static final List<OperationDef> __operationDefs =
         Arrays.asList(__getDef,__listDef);

}
