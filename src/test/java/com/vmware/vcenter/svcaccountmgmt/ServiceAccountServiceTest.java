package com.vmware.vcenter.svcaccountmgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cis.server.ssoauthentication.impl.SolutionTokenProvider;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.protocol.ProtocolFactory;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.Unauthenticated;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.support.AbstractXmlApplicationContext;

import standin.directory.Directory;
import standin.endpoint.ApiEndpoint;

/** The service account service started from its Spring XML and called by its client stubs over HTTP with a token. */
class ServiceAccountServiceTest {

   private static AbstractXmlApplicationContext service;
   private static StubFactory stubs;
   private static StubConfiguration caller;

   @BeforeAll
   static void start() throws Exception {
      // A fresh directory per run, set before the service loads.
      System.setProperty("standin.dir", Files.createTempDirectory("svcaccount-node").toString());
      System.setProperty("svcaccountmgmt.port", "0");
      service = ApiEndpoint.load("svcaccountmgmt-spring.xml");
      stubs = new StubFactory(new ProtocolFactory().getHttpConnection(service.getBean(ApiEndpoint.class).getUrl(), null,
            new HttpConfiguration.Builder().getConfig()).getApiProvider());
      SolutionTokenProvider machine = new SolutionTokenProvider("machine");
      caller = new StubConfiguration(SecurityContextFactory.createSamlSecurityContext(machine.getValidSamlToken(),
            machine.getPrivateKey()));
   }

   @AfterAll
   static void stop() {
      service.close();
   }

   /**
    * Reads the directory directly, one level under ServicePrincipals, decoding the first cn value
    * as UTF-8.
    */
   private static List<String> accounts() {
      List<String> names = new ArrayList<>();
      for (Directory.Entry e : Directory.get().search("cn=ServicePrincipals,dc=example,dc=local", Directory.SCOPE_ONE,
            "(objectClass=vmwServicePrincipal)")) {
         names.add(new String(e.get("cn").get(0), StandardCharsets.UTF_8));
      }
      return names;
   }

   @Test
   void accountIsCreatedWithAPasswordListedResetAndDeleted() throws Exception {
      ServiceAccount accounts = stubs.createStub(ServiceAccount.class, caller);
      ServiceAccountTypes.CreateSpec create = new ServiceAccountTypes.CreateSpec();
      // Padded on purpose: the account must be stored and found as "backup-agent".
      create.setAccountName(" backup-agent ");
      char[] password = accounts.create(create).invoke().get().getAccountPassword();
      // The generated password must be at least 8 characters.
      assertTrue(password.length >= 8);
      assertTrue(accounts().contains("backup-agent"));
      // invoke().get() wraps a declared service error in ExecutionException, so the error is its
      // cause; creating an existing name must fail.
      assertInstanceOf(AlreadyExists.class,
            assertThrows(ExecutionException.class, () -> accounts.create(create).invoke().get()).getCause());

      PasswordTypes.ResetSpec reset = new PasswordTypes.ResetSpec();
      reset.setAccountName("backup-agent");
      // Reset must give a password different from the one create returned.
      assertNotEquals(new String(password),
            new String(stubs.createStub(Password.class, caller).reset(reset).invoke().get().getNewPassword()));

      ServiceAccountTypes.DeleteSpec delete = new ServiceAccountTypes.DeleteSpec();
      delete.setAccountName("backup-agent");
      accounts.delete(delete).invoke().get();
      assertTrue(!accounts().contains("backup-agent"));
      // Deleting an account that is already gone is NotFound.
      assertInstanceOf(NotFound.class,
            assertThrows(ExecutionException.class, () -> accounts.delete(delete).invoke().get()).getCause());
   }

   @Test
   void callerWithoutTokenIsRefused() {
      ServiceAccountTypes.CreateSpec create = new ServiceAccountTypes.CreateSpec();
      create.setAccountName("intruder");
      assertInstanceOf(Unauthenticated.class, assertThrows(ExecutionException.class,
            () -> stubs.createStub(ServiceAccount.class, new StubConfiguration()).create(create).invoke().get()).getCause());
      // A refused create must leave nothing behind in the directory.
      assertEquals(false, accounts().contains("intruder"));
   }
}
