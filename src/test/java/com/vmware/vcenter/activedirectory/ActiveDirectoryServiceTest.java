package com.vmware.vcenter.activedirectory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cis.server.ssoauthentication.impl.SolutionTokenProvider;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.SecretValue;
import com.vmware.vapi.data.StructValue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.AbstractXmlApplicationContext;

import standin.endpoint.ApiEndpoint;
import standin.endpoint.EndpointCalls;

/**
 * The active directory join service started from its Spring XML and called over HTTP: join and join status run
 * the domain join tool (its stand-in, stubs/bin/domainjoin-cli).
 */
class ActiveDirectoryServiceTest {

   /**
    * One context serves both tests; it is closed once after all of them.
    */
   private static AbstractXmlApplicationContext service;
   private static String url;

   @BeforeAll
   static void start() throws Exception {
      // These properties are set before ApiEndpoint.load so the context sees them. With port 0 the
      // real URL is read from the ApiEndpoint bean.
      System.setProperty("standin.dir", Files.createTempDirectory("ad-node").toString());
      System.setProperty("activedirectory.port", "0");
      // the tool's stand-in with a state file of this test's
      Path tool = Files.createTempDirectory("domainjoin").resolve("domainjoin-cli");
      Files.writeString(tool, "#!/bin/sh\nDOMAINJOIN_STATE=" + tool.resolveSibling("state") + " exec "
            + Path.of("stubs/bin/domainjoin-cli").toAbsolutePath() + " \"$@\"\n");
      // The wrapper must be executable for the service to run it as the tool.
      tool.toFile().setExecutable(true);
      System.setProperty("activedirectory.domainjoin.cli", tool.toString());
      service = ApiEndpoint.load("activedirectory-spring.xml");
      url = service.getBean(ApiEndpoint.class).getUrl();
   }

   @AfterAll
   static void stop() {
      service.close();
   }

   @Test
   void joinAndStatusRunTheDomainJoinToolAndLeaveIsUnsupported() throws Exception {
      // The caller presents a SAML token of the "machine" solution, signed with that solution's
      // private key.
      SolutionTokenProvider machine = new SolutionTokenProvider("machine");
      var caller = SecurityContextFactory.createSamlSecurityContext(machine.getValidSamlToken(), machine.getPrivateKey());
      StructValue user = new StructValue("com.vmware.vcenter.activedirectory.active_directory.user_spec");
      user.setField("username", "joiner@ad.example");
      user.setField("password", new SecretValue("secret".toCharArray()));
      StructValue domain = new StructValue("com.vmware.vcenter.activedirectory.active_directory.domain_spec");
      domain.setField("domain_name", "ad.example");
      // The optional organizational unit is sent here so that the status can report it back.
      domain.setOptionalField("organizational_unit", "Servers");
      domain.setField("user_spec", user);

      assertEquals("NOT_JOINED", ((StructValue) call("status", EndpointCalls.input(), caller).getOutput()).getString("state"));
      assertTrue(call("join", EndpointCalls.input("domain_spec", domain), caller).success());
      StructValue status = (StructValue) call("status", EndpointCalls.input(), caller).getOutput();
      assertEquals(List.of("JOINED", "ad.example", "Servers"), List.of(status.getString("state"),
            status.getString("domain_name"), status.getString("organizational_unit")));
      // A second join with the same spec fails as already_in_desired_state. It must come after the
      // first join and its status check.
      assertTrue(call("join", EndpointCalls.input("domain_spec", domain), caller).getError().getName()
            .endsWith("already_in_desired_state"));

      // leave always answers unsupported, whatever the user spec.
      MethodResult leave = call("leave", EndpointCalls.input("user_spec", user), caller);
      assertTrue(leave.getError().getName().endsWith("unsupported"), leave::toString);
      assertTrue(leave.getError().toString().contains("Operation is unsupported."), leave::toString);
   }

   private static MethodResult call(String operation, StructValue input, ExecutionContext.SecurityContext caller)
         throws Exception {
      return EndpointCalls.call(url, "com.vmware.vcenter.activedirectory.active_directory", operation, input, caller);
   }

   @Test
   void callerWithoutTokenIsRefused() throws Exception {
      // A null security context is refused as unauthenticated.
      MethodResult status = EndpointCalls.call(url, "com.vmware.vcenter.activedirectory.active_directory", "status",
            EndpointCalls.input(), null);
      assertTrue(status.getError().getName().endsWith("unauthenticated"), status::toString);
   }
}
