// Stand-in for the token library's token as a server validates it: its signature, lifetime and subject, with the subject checked by the caller's validator.
package com.vmware.identity.saml;

import com.vmware.identity.idm.PrincipalId;

import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

public interface ServerValidatableSamlToken {

   enum SubjectValidation {
      Regular, None
   }

   /** A name of the token (issuer or subject) with its format. */
   interface NameId {
      String getName();

      String getFormat();
   }

   interface Subject {
      PrincipalId subjectUpn();

      NameId subjectNameId();

      SubjectValidation subjectValidation();
   }

   interface SubjectValidator {
      Subject validateSubject(PrincipalId upnSubject, NameId subject) throws InvalidTokenException;

      Boolean IsIssuerExternal();

      boolean isFromTrustedSTS();
   }

   interface SubjectValidatorExtractor {
      SubjectValidator getSubjectValidator(NameId issuer, List<X509Certificate> tokenCerts);
   }

   /** Checks the token against the trusted certificates and its subject with the extractor's validator. */
   void validate(X509Certificate[] trustedCertificates, long clockToleranceSec, SubjectValidatorExtractor extractor)
         throws InvalidTokenException;

   /** The validated subject (null before validation). */
   Subject getSubject();

   Date getExpirationTime();
}
