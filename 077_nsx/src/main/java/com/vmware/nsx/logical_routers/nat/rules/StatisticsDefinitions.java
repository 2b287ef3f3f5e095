/*
 * Holds the static metadata the statistics stub reads to make its two GET calls. For each
 * operation it defines an input struct type naming its fields, an output type that is resolved
 * lazily, and an OperationDef giving the REST path, HTTP method, media types and how input fields
 * map to path placeholders and request parameters. Every value is built once, during class
 * initialization in declaration order, and held in static fields that all stub instances read. The
 * input field names here must match the names the stub passes to
 * StructValueBuilder.addStructField, so renaming a field means changing both places.
 */
package com.vmware.nsx.logical_routers.nat.rules;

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

public class StatisticsDefinitions {
  public static final StructType __getperlogicalrouterInput = __getperlogicalrouterInputInit();
      
  
  /**
   * Builds the input type for the per-router call. logical_router_id is a plain StringType and so
   * required, while source is wrapped in OptionalType so a caller may leave it unset. No
   * validators are attached (the list is null), and both operations use the same name,
   * operation-input, for their input struct.
   */
  private static StructType __getperlogicalrouterInputInit() {
      List<ConstraintValidator> validators = null;
      Map<String, Type> fields =
          new HashMap<String, Type>();
      fields.put("logical_router_id", new StringType());
      fields.put("source", new OptionalType(new StringType()));
      return new StructType("operation-input", fields, StructValue.class,
                             validators,
                             false,
                             null,
                             null,
                             null,
                             null);
  }
  
  /**
   * The output type is an anonymous TypeReference whose resolve() reads the model's struct
   * definition each time it is called, instead of copying that value while this class initializes.
   */
  public static final Type __getperlogicalrouterOutput = new TypeReference<StructType>() {
    @Override
    public StructType resolve() {
      return com.vmware.nsx.model.StructDefinitions.natStatisticsPerLogicalRouter;
    }};
  
  public static final OperationDef __getperlogicalrouterDef = __getperlogicalrouterDefInit();
  
  
  /**
   * Describes the per-router REST call: a GET on the statistics path, with JSON for both the
   * content-type and accept headers and requiresCsrfToken set to true.
   */
  private static OperationDef __getperlogicalrouterDefInit() {
      String id =
          "getperlogicalrouter";
      String path =
          "/api/v1/logical-routers/{logical-router-id}/nat/rules/statistics";
      String httpMethod =
          "GET";
      String contentTypeHeader =
          "application/json";
      String acceptHeader =
          "application/json";
      boolean requiresCsrfToken =
          true;
      OperationDef opDef =
          new OperationDef(
              id, path, httpMethod, contentTypeHeader, acceptHeader,
              requiresCsrfToken);
      // Links the {logical-router-id} placeholder in the path to the logical_router_id input
      // field. source is registered as a request parameter rather than as a part of the path.
      opDef.registerPathVariable("logical-router-id", "logical_router_id");
      opDef.registerRequestParam("source", "source");
      return opDef;
  }
  
  public static final StructType __getperruleInput = __getperruleInputInit();
      
  
  /**
   * Same shape as the per-router input plus a required rule_id string, so this call has three
   * fields, two of them mandatory.
   */
  private static StructType __getperruleInputInit() {
      List<ConstraintValidator> validators = null;
      Map<String, Type> fields =
          new HashMap<String, Type>();
      fields.put("logical_router_id", new StringType());
      fields.put("rule_id", new StringType());
      fields.put("source", new OptionalType(new StringType()));
      return new StructType("operation-input", fields, StructValue.class,
                             validators,
                             false,
                             null,
                             null,
                             null,
                             null);
  }
  
  /**
   * Resolved on demand, like the per-router output, but pointing at the per-rule statistics model.
   */
  public static final Type __getperruleOutput = new TypeReference<StructType>() {
    @Override
    public StructType resolve() {
      return com.vmware.nsx.model.StructDefinitions.natStatisticsPerRule;
    }};
  
  public static final OperationDef __getperruleDef = __getperruleDefInit();
  
  
  private static OperationDef __getperruleDefInit() {
      String id =
          "getperrule";
      String path =
          "/api/v1/logical-routers/{logical-router-id}/nat/rules/{rule-id}/statistics";
      String httpMethod =
          "GET";
      String contentTypeHeader =
          "application/json";
      String acceptHeader =
          "application/json";
      boolean requiresCsrfToken =
          true;
      OperationDef opDef =
          new OperationDef(
              id, path, httpMethod, contentTypeHeader, acceptHeader,
              requiresCsrfToken);
      // The per-rule path has two placeholders, and each one is bound to its own input field;
      // source again goes in as a request parameter.
      opDef.registerPathVariable("logical-router-id", "logical_router_id");
      opDef.registerPathVariable("rule-id", "rule_id");
      opDef.registerRequestParam("source", "source");
      return opDef;
  }
  
  /**
   * Fixed-size list built with Arrays.asList that holds both operation definitions, with the
   * per-router call first.
   */
  public static final List<OperationDef> __operationDefs =
      Arrays.asList(
        __getperlogicalrouterDef,
        __getperruleDef);

}
