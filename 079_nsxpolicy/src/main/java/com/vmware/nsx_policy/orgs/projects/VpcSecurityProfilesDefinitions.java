/*
 * Describes, as static metadata, the four REST operations on VPC security profiles inside an
 * organization and project: get, list, patch and update. For each operation, one private init
 * method builds the input struct type that names every parameter and its type. A second builds an
 * OperationDef that binds the HTTP verb and URL template to those field names. A public static
 * final output type says what the response decodes into. VpcSecurityProfilesStub reads these
 * fields when it builds requests, so the field names here must match the names it passes to
 * addStructField, and all of them are computed once, in declaration order, during class
 * initialization.
 */
package com.vmware.nsx_policy.orgs.projects;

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

public class VpcSecurityProfilesDefinitions {

  /**
   * Input shape for get: three required strings that fill the path placeholders, with no query
   * parameters and no body.
   */
  private static StructType __getInputInit() {
    // No constraint validators are attached, so this struct type adds no cross-field checks of its
    // own.
    List<ConstraintValidator> validators = null;
    Map<String,Type> fields = new HashMap<String,Type>();
    fields.put("org_id", new StringType());
    fields.put("project_id", new StringType());
    fields.put("vpc_security_profile_id", new StringType());
    return new StructType(
      "operation-input", fields, StructValue.class,
      validators, false,
      null, null, null, null);
  }

  /**
   * Maps each hyphenated URL placeholder to the underscored input field. For org_id "o1",
   * project_id "p1" and vpc_security_profile_id "s1", the path becomes
   * /policy/api/v1/orgs/o1/projects/p1/vpc-security-profiles/s1.
   */
  private static OperationDef __getDefInit() {
    OperationDef def = new OperationDef("get",
      "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpc-security-profiles/{vpc-security-profile-id}",
      "GET",
      "application/json",
      "application/json", true);
    def.registerPathVariable("org-id", "org_id");
    def.registerPathVariable("project-id", "project_id");
    def.registerPathVariable("vpc-security-profile-id", "vpc_security_profile_id");
    return def;
  }

  /**
   * Static fields initialize top to bottom, so each Input and Def is built by its init method
   * before any later field reads it.
   */
  public static final StructType __getInput = __getInputInit();
  /**
   * Resolved lazily: the model struct is looked up only when resolve() is called, not while this
   * class is being initialized.
   */
  public static final Type __getOutput = new TypeReference<StructType>() {
    @Override
    public StructType resolve() {
      return com.vmware.nsx_policy.model.StructDefinitions.vpcSecurityProfile;
    }
  };
  public static final OperationDef __getDef = __getDefInit();

  /**
   * Only org_id and project_id are required; the six paging, filtering and sorting fields are
   * OptionalType, so a list request may leave out any of them.
   */
  private static StructType __listInputInit() {
    List<ConstraintValidator> validators = null;
    Map<String,Type> fields = new HashMap<String,Type>();
    fields.put("org_id", new StringType());
    fields.put("project_id", new StringType());
    fields.put("cursor", new OptionalType(new StringType()));
    fields.put("include_mark_for_delete_objects", new OptionalType(new BooleanType()));
    fields.put("included_fields", new OptionalType(new StringType()));
    // Declared as IntegerType, while the stub's pageSize setter takes a Long.
    fields.put("page_size", new OptionalType(new IntegerType()));
    fields.put("sort_ascending", new OptionalType(new BooleanType()));
    fields.put("sort_by", new OptionalType(new StringType()));
    return new StructType(
      "operation-input", fields, StructValue.class,
      validators, false,
      null, null, null, null);
  }

  /**
   * The list path ends at the collection, so it has no profile-id placeholder.
   */
  private static OperationDef __listDefInit() {
    OperationDef def = new OperationDef("list",
      "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpc-security-profiles",
      "GET",
      "application/json",
      "application/json", true);
    def.registerPathVariable("org-id", "org_id");
    def.registerPathVariable("project-id", "project_id");
    // Each optional field is sent as a query parameter of the same underscored name, unlike path
    // variables, whose placeholders are hyphenated.
    def.registerRequestParam("cursor", "cursor");
    def.registerRequestParam("include_mark_for_delete_objects", "include_mark_for_delete_objects");
    def.registerRequestParam("included_fields", "included_fields");
    def.registerRequestParam("page_size", "page_size");
    def.registerRequestParam("sort_ascending", "sort_ascending");
    def.registerRequestParam("sort_by", "sort_by");
    return def;
  }

  public static final StructType __listInput = __listInputInit();
  public static final Type __listOutput = new TypeReference<StructType>() {
    @Override
    public StructType resolve() {
      return com.vmware.nsx_policy.model.StructDefinitions.vpcSecurityProfileListResult;
    }
  };
  public static final OperationDef __listDef = __listDefInit();

  /**
   * Patch takes the same three identifiers as get, plus the whole profile struct, declared through
   * a TypeReference so it resolves on use.
   */
  private static StructType __patchInputInit() {
    List<ConstraintValidator> validators = null;
    Map<String,Type> fields = new HashMap<String,Type>();
    fields.put("org_id", new StringType());
    fields.put("project_id", new StringType());
    fields.put("vpc_security_profile_id", new StringType());
    fields.put("vpc_security_profile", new TypeReference<StructType>() {
      @Override
      public StructType resolve() {
        return com.vmware.nsx_policy.model.StructDefinitions.vpcSecurityProfile;
      }
    });
    return new StructType(
      "operation-input", fields, StructValue.class,
      validators, false,
      null, null, null, null);
  }

  private static OperationDef __patchDefInit() {
    OperationDef def = new OperationDef("patch",
      "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpc-security-profiles/{vpc-security-profile-id}",
      "PATCH",
      "application/json",
      "application/json", true);
    def.registerPathVariable("org-id", "org_id");
    def.registerPathVariable("project-id", "project_id");
    def.registerPathVariable("vpc-security-profile-id", "vpc_security_profile_id");
    // The vpc_security_profile field becomes the JSON request body rather than a path or query
    // value.
    def.registerRequestBody("vpc_security_profile");
    return def;
  }

  public static final StructType __patchInput = __patchInputInit();
  /**
   * Patch returns nothing, so its output is VoidType, unlike update.
   */
  public static final Type __patchOutput = new VoidType();
  public static final OperationDef __patchDef = __patchDefInit();

  /**
   * Same fields as patch; only the HTTP verb and the output type differ between the two.
   */
  private static StructType __updateInputInit() {
    List<ConstraintValidator> validators = null;
    Map<String,Type> fields = new HashMap<String,Type>();
    fields.put("org_id", new StringType());
    fields.put("project_id", new StringType());
    fields.put("vpc_security_profile_id", new StringType());
    fields.put("vpc_security_profile", new TypeReference<StructType>() {
      @Override
      public StructType resolve() {
        return com.vmware.nsx_policy.model.StructDefinitions.vpcSecurityProfile;
      }
    });
    return new StructType(
      "operation-input", fields, StructValue.class,
      validators, false,
      null, null, null, null);
  }

  private static OperationDef __updateDefInit() {
    OperationDef def = new OperationDef("update",
      "/policy/api/v1/orgs/{org-id}/projects/{project-id}/vpc-security-profiles/{vpc-security-profile-id}",
      "PUT",
      "application/json",
      "application/json", true);
    def.registerPathVariable("org-id", "org_id");
    def.registerPathVariable("project-id", "project_id");
    def.registerPathVariable("vpc-security-profile-id", "vpc_security_profile_id");
    // Like patch, the profile travels as the body, here sent with PUT.
    def.registerRequestBody("vpc_security_profile");
    return def;
  }

  public static final StructType __updateInput = __updateInputInit();
  /**
   * Unlike patch, update decodes its response as a VpcSecurityProfile.
   */
  public static final Type __updateOutput = new TypeReference<StructType>() {
    @Override
    public StructType resolve() {
      return com.vmware.nsx_policy.model.StructDefinitions.vpcSecurityProfile;
    }
  };
  public static final OperationDef __updateDef = __updateDefInit();


  /**
   * Collects the four definitions in get, list, patch, update order. It must stay below them,
   * because a field declared earlier would still be null when read here.
   */
  public static final List<OperationDef> __operationDefs = Arrays.asList(
    __getDef,
    __listDef,
    __patchDef,
    __updateDef);
}
