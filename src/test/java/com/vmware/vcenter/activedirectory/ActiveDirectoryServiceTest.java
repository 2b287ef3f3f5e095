package com.vmware.vcenter.activedirectory;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cis.server.ssoauthentication.impl.SolutionTokenProvider;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.SecretValue;
import com.vmware.vapi.data.StructValue;

import java.nio.file.Files;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.AbstractXmlApplicationContext;

import standin.endpoint.ApiEndpoint;
import standin.endpoint.EndpointCalls;

/**
 * The active directory join service started from its Spring XML and called over HTTP: the join status is read
 * with the node's domain join tool; where the node has none, the call gets the service's error naming it.
 */
class ActiveDirectoryServiceTest {

   private static AbstractXmlApplicationContext service;
   private static String url;

   @BeforeAll
   static void start() throws Exception {
      System.setProperty("standin.dir", Files.createTempDirectory("ad-node").toString());
      System.setProperty("activedirectory.port", "0");
      service = ApiEndpoint.load("activedirectory-spring.xml");
      url = service.getBean(ApiEndpoint.class).getUrl();
   }

   @AfterAll
   static void stop() {
      service.close();
   }

   @Test
   void statusRunsTheDomainJoinToolAndLeaveIsUnsupported() throws Exception {
      SolutionTokenProvider machine = new SolutionTokenProvider("machine");
      var caller = SecurityContextFactory.createSamlSecurityContext(machine.getValidSamlToken(), machine.getPrivateKey());
      MethodResult status = EndpointCalls.call(url, "com.vmware.vcenter.activedirectory.active_directory", "status",
            EndpointCalls.input(), caller);
      if (!Files.isExecutable(java.nio.file.Path.of("/opt/likewise/bin/domainjoin-cli"))) {
         assertTrue(status.getError().toString().contains("domainjoin-cli"), status::toString);
      }
      StructValue user = new StructValue("com.vmware.vcenter.activedirectory.active_directory.user_spec");
      user.setField("username", "joiner@ad.example");
      user.setField("password", new SecretValue("secret".toCharArray()));
      MethodResult leave = EndpointCalls.call(url, "com.vmware.vcenter.activedirectory.active_directory", "leave",
            EndpointCalls.input("user_spec", user), caller);
      assertTrue(leave.getError().getName().endsWith("unsupported"), leave::toString);
   }

   @Test
   void callerWithoutTokenIsRefused() throws Exception {
      MethodResult status = EndpointCalls.call(url, "com.vmware.vcenter.activedirectory.active_directory", "status",
            EndpointCalls.input(), null);
      assertTrue(status.getError().getName().endsWith("unauthenticated"), status::toString);
   }
}
