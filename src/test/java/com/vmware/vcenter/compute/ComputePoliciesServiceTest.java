package com.vmware.vcenter.compute;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.endpoint.EndpointCalls.call;
import static standin.endpoint.EndpointCalls.input;

import com.fennerix.discovery.example.ManagementServerStandIn;
import com.vmware.cis.server.ssoauthentication.impl.SolutionTokenProvider;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;

import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.AbstractXmlApplicationContext;

import standin.endpoint.ApiEndpoint;

/**
 * The compute policies service started from its Spring XML, called over HTTP with a token; policies in
 * PostgreSQL (database vcdb, user vc), tags from the management-server stand-in.
 */
class ComputePoliciesServiceTest {

   private static final String POLICIES = "com.vmware.vcenter.compute.policies";
   private static final String RESOURCE_MODEL = "com.vmware.cis.data.provider.resource_model";
   private static final String VM_HOST = "com.vmware.vcenter.compute.policies.capabilities.vm_host_affinity";
   private static final String WEB_TAG = "tag-3";        // Tier:web, VMs only
   private static final String PRODUCTION_TAG = "tag-1"; // Environment:production, VMs and hosts

   private static ManagementServerStandIn server;
   private static AbstractXmlApplicationContext service;
   private static String url;
   private static ExecutionContext.SecurityContext caller;

   @BeforeAll
   static void start() throws Exception {
      System.setProperty("standin.dir", Files.createTempDirectory("compute-node").toString());
      try (Connection c = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/vcdb", "vc", "vc");
            Statement s = c.createStatement()) {
         s.execute(new String(ComputePoliciesServiceTest.class.getResourceAsStream("/compute-policies.sql").readAllBytes()));
         s.execute("DELETE FROM VPX_CP_POLICY");
      }
      server = ManagementServerStandIn.start(ManagementServerStandIn.loadInventory(null), 0);
      System.setProperty("mgmt.api.url", "https://127.0.0.1:" + server.getPort() + "/api");
      System.setProperty("mgmt.sdk.url", "https://127.0.0.1:" + server.getPort() + "/sdk");
      System.setProperty("compute.port", "0");
      service = ApiEndpoint.load("compute-spring.xml");
      url = service.getBean(ApiEndpoint.class).getUrl();
      SolutionTokenProvider machine = new SolutionTokenProvider("machine");
      caller = SecurityContextFactory.createSamlSecurityContext(machine.getValidSamlToken(), machine.getPrivateKey());
      for (int i = 0; i < 100 && ((ListValue) call(url, POLICIES + ".capabilities", "list", input(), caller)
            .getOutput()).isEmpty(); i++) {
         Thread.sleep(100);
      }
   }

   @AfterAll
   static void stop() {
      service.close();
      server.stop();
   }

   private static StructValue vmHostSpec(String name, String vmTag, String hostTag) {
      StructValue spec = new StructValue(VM_HOST + ".create_spec");
      spec.setField("name", name);
      spec.setField("description", "web VMs on production hosts");
      spec.setField("capability", VM_HOST);
      spec.setField("vm_tag", vmTag);
      spec.setField("host_tag", hostTag);
      return spec;
   }

   @Test
   void policyIsCreatedListedReadAndDeleted() throws Exception {
      MethodResult created = call(url, POLICIES, "create", input("spec", vmHostSpec("web-on-prod", WEB_TAG, PRODUCTION_TAG)), caller);
      assertTrue(created.success(), created::toString);
      String id = ((StringValue) created.getOutput()).getValue();

      boolean listed = false;
      for (DataValue v : (ListValue) call(url, POLICIES, "list", input(), caller).getOutput()) {
         listed |= ((StructValue) v).getString("policy").equals(id) && ((StructValue) v).getString("name").equals("web-on-prod");
      }
      assertTrue(listed);
      StructValue info = (StructValue) call(url, POLICIES, "get", input("policy", id), caller).getOutput();
      assertEquals(PRODUCTION_TAG, info.getString("host_tag"));

      assertTrue(call(url, POLICIES, "delete", input("policy", id), caller).success());
      assertEquals("com.vmware.vapi.std.errors.not_found",
            call(url, POLICIES, "get", input("policy", id), caller).getError().getName());
   }

   @Test
   void specWithoutRequiredFieldOrWithTagOfWrongTypeIsInvalid() throws Exception {
      StructValue noName = vmHostSpec("x", WEB_TAG, PRODUCTION_TAG);
      noName = copyWithout(noName, "name");
      assertEquals("com.vmware.vapi.std.errors.invalid_argument",
            call(url, POLICIES, "create", input("spec", noName), caller).getError().getName());

      MethodResult webTagOnHosts = call(url, POLICIES, "create", input("spec", vmHostSpec("bad", WEB_TAG, WEB_TAG)), caller);
      assertEquals("com.vmware.vapi.std.errors.invalid_argument", webTagOnHosts.getError().getName());
      assertTrue(webTagOnHosts.getError().toString().contains("host_tag"), webTagOnHosts::toString);

      StructValue unsetVmTag = vmHostSpec("untagged", WEB_TAG, PRODUCTION_TAG);
      unsetVmTag.setField("vm_tag", new OptionalValue());   // a binding's unset tag, as the web client sends it
      for (StructValue spec : List.of(unsetVmTag, copyWithout(unsetVmTag, "vm_tag"))) {
         MethodResult noVmTag = call(url, POLICIES, "create", input("spec", spec), caller);
         assertEquals("com.vmware.vapi.std.errors.invalid_argument", noVmTag.getError().getName(), noVmTag::toString);
         assertTrue(noVmTag.getError().toString().contains("vm_tag"), noVmTag::toString);
      }
   }

   @Test
   void resourceModelQueryAnswersTheCreatedPolicy() throws Exception {
      MethodResult created = call(url, POLICIES, "create", input("spec", vmHostSpec("queried", WEB_TAG, PRODUCTION_TAG)), caller);
      assertTrue(created.success(), created::toString);
      String id = ((StringValue) created.getOutput()).getValue();

      MethodResult result = call(url, RESOURCE_MODEL, "query", input("query_spec", querySpec(POLICIES)), caller);
      assertTrue(result.success(), result::toString);
      boolean found = false;
      for (DataValue item : ((StructValue) result.getOutput()).getList("items")) {
         found |= item.toString().contains(id) && item.toString().contains("queried");
      }
      assertTrue(found, result::toString);
      assertTrue(call(url, "com.vmware.cis.data.provider.metadata.schema", "get", input(), caller).getOutput().toString()
            .contains("com.vmware.vcenter.compute.tag_usage"));

      assertEquals("com.vmware.vapi.std.errors.invalid_argument",
            call(url, RESOURCE_MODEL, "query", input("query_spec", querySpec("com.vmware.vcenter.compute.unknown")), caller)
                  .getError().getName());
      assertTrue(call(url, POLICIES, "delete", input("policy", id), caller).success());
   }

   @Test
   void resourceModelQueryCountsTaggedObjectsAndTellsThePolicyStatus() throws Exception {
      MethodResult created = call(url, POLICIES, "create", input("spec", vmHostSpec("counted", WEB_TAG, PRODUCTION_TAG)), caller);
      String id = ((StringValue) created.getOutput()).getValue();
      StructValue spec = querySpec(POLICIES);
      spec.setField("properties", new ListValue(java.util.stream.Stream.of("policy_identifier", "policy_status",
            "vm_tag_association_count", "host_tag_association_count").map(StringValue::new).toList()));

      MethodResult result = call(url, RESOURCE_MODEL, "query", input("query_spec", spec), caller);
      assertTrue(result.success(), result::toString);
      List<String> row = null;
      for (DataValue item : ((StructValue) result.getOutput()).getList("items")) {
         List<String> values = ((StructValue) item).getList("property_values").getList().stream().map(DataValue::toString).toList();
         row = values.get(0).equals(id) ? values : row;
      }
      // web01 carries the web tag, hv01 the production tag; the stand-in evaluates no policy on its VMs
      assertEquals(List.of(id, "UNKNOWN", "1", "1"), row, result::toString);
      assertTrue(call(url, POLICIES, "delete", input("policy", id), caller).success());
   }

   @Test
   void capabilitiesQueryInAnotherOrderNamesEachColumnRightly() throws Exception {
      StructValue spec = querySpec("com.vmware.vcenter.compute.policies.capabilities");
      spec.setField("properties", new ListValue(java.util.stream.Stream.of("capability_name", "capability_identifier", "@type",
            "@modelKey", "capability_tag_usage_description", "capability_description").map(StringValue::new).toList()));
      StructValue output = (StructValue) call(url, RESOURCE_MODEL, "query", input("query_spec", spec), caller).getOutput();
      List<String> names = output.getList("properties").getList().stream().map(DataValue::toString).toList();
      boolean found = false;
      for (DataValue item : output.getList("items")) {
         List<DataValue> values = ((StructValue) item).getList("property_values").getList();
         if (values.get(names.indexOf("capability_identifier")).toString().equals(VM_HOST)) {
            found = !values.get(names.indexOf("capability_name")).toString().equals(VM_HOST);
         }
      }
      assertTrue(found, output::toString);
   }

   @Test
   void capabilityRowsGiveTheirModelAsTypeAndTheirIdAsModelKey() throws Exception {
      StructValue spec = querySpec("com.vmware.vcenter.compute.policies.capabilities");
      spec.setField("properties", new ListValue(java.util.stream.Stream.of("@type", "@modelKey", "capability_identifier",
            "capability_name", "capability_description", "capability_tag_usage_description").map(StringValue::new).toList()));
      StructValue output = (StructValue) call(url, RESOURCE_MODEL, "query", input("query_spec", spec), caller).getOutput();
      List<String> names = output.getList("properties").getList().stream().map(DataValue::toString).toList();
      List<String> typeAndKey = null;
      for (DataValue item : output.getList("items")) {
         List<DataValue> values = ((StructValue) item).getList("property_values").getList();
         if (values.get(names.indexOf("capability_identifier")).toString().equals(VM_HOST)) {
            typeAndKey = List.of(values.get(names.indexOf("@type")).toString(), values.get(names.indexOf("@modelKey")).toString());
         }
      }
      assertEquals(List.of("com.vmware.vcenter.compute.policies.capabilities", VM_HOST), typeAndKey);
   }

   private static StructValue querySpec(String model) {
      StructValue spec = new StructValue(RESOURCE_MODEL + ".query_spec");
      ListValue properties = new ListValue();
      properties.add("policy_identifier");
      properties.add("policy_name");
      spec.setField("properties", properties);
      ListValue models = new ListValue();
      models.add(model);
      spec.setField("resource_models", models);
      return spec;
   }

   @Test
   void callerWithoutTokenIsRefused() throws Exception {
      assertEquals("com.vmware.vapi.std.errors.unauthenticated",
            call(url, POLICIES, "list", input(), null).getError().getName());
   }

   private static StructValue copyWithout(StructValue s, String field) {
      StructValue copy = new StructValue(s.getName());
      for (String f : s.getFieldNames()) {
         if (!f.equals(field)) {
            copy.setField(f, s.getField(f));
         }
      }
      return copy;
   }
}
