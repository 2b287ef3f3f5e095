// Stand-in for the token library's token authority of a tenant: issues tokens to a specification, signed by the tenant's token service (the sign-in stand-in's token authority).
package com.vmware.identity.saml;

import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.util.TimePeriod;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class TokenAuthority {

   /**
    * A token for the specification's subject with the subject's groups; the subject is a solution when the
    * directory holds it as a service principal.
    */
   public SamlToken issueToken(SamlTokenSpec spec) throws Exception {
      PrincipalId subject = spec.getAuthenticationData().getPrincipalId();
      List<String> groups = new ArrayList<>(standin.directory.TokenAuthority.groupsOf(subject.getName(), subject.getDomain()));
      boolean solution = !groups.isEmpty()
            || spec.getAuthenticationData().getAuthnMethod() == SamlTokenSpec.AuthenticationData.AuthnMethod.XMLDSIG;
      if (solution) {
         groups.add(0, "SolutionUsers@" + subject.getDomain());
      }
      TimePeriod lifespan = spec.getLifespan();
      com.vmware.vim.sso.client.SamlToken token = standin.directory.TokenAuthority.issue(subject.getName(),
            subject.getDomain(), groups, solution, spec.getConfirmationData().getCertificate(),
            lifespan.getStartTime().toInstant(), lifespan.getEndTime().toInstant(), spec.getRenewSpec().isRenewable(),
            spec.getDelegationSpec().isDelegable());
      Document document = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
            .parse(new InputSource(new StringReader(token.toXml())));
      return new SamlToken() {
         public Document getDocument() {
            return document;
         }

         public TimePeriod getValidity() {
            return new TimePeriod(token.getStartTime(), token.getExpirationTime());
         }

         public SamlTokenSpec.ConfirmationType getConfirmationType() {
            return spec.getConfirmationData().getType();
         }
      };
   }
}
