// Stand-in for the token library's server-side token: a token element of the sign-in stand-in's token service, checked by that token service's rules.
package com.vmware.identity.saml.impl;

import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.saml.InvalidTokenException;
import com.vmware.identity.saml.ServerValidatableSamlToken;
import com.vmware.vim.sso.client.SamlToken;

import java.io.StringWriter;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;

public class ServerValidatableSamlTokenImpl implements ServerValidatableSamlToken {

   private static final String UPN_FORMAT = "http://schemas.xmlsoap.org/claims/UPN";

   private final Element element;
   private SamlToken token;
   private Subject subject;

   public ServerValidatableSamlTokenImpl(Element element) {
      this.element = element;
   }

   private static NameId nameId(String name) {
      return new NameId() {
         public String getName() {
            return name;
         }

         public String getFormat() {
            return UPN_FORMAT;
         }
      };
   }

   @Override
   public void validate(X509Certificate[] trustedCertificates, long clockToleranceSec, SubjectValidatorExtractor extractor)
         throws InvalidTokenException {
      try {
         StringWriter xml = new StringWriter();
         TransformerFactory.newInstance().newTransformer().transform(new DOMSource(element), new StreamResult(xml));
         token = standin.directory.TokenAuthority.parse(xml.toString(), trustedCertificates, clockToleranceSec);
      } catch (Exception e) {
         throw new InvalidTokenException("The token is not valid: " + e.getMessage(), e);
      }
      com.vmware.vim.sso.PrincipalId s = token.getSubject();
      PrincipalId upn = new PrincipalId(s.getName(), s.getDomain());
      subject = extractor.getSubjectValidator(nameId(s.getDomain()), Arrays.asList(trustedCertificates))
            .validateSubject(upn, nameId(upn.getUPN()));
   }

   @Override
   public Subject getSubject() {
      return subject;
   }

   @Override
   public Date getExpirationTime() {
      return token == null ? null : token.getExpirationTime();
   }
}
