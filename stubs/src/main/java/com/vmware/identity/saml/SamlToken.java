// Stand-in for the token library's issued token: its XML document, validity and confirmation.
package com.vmware.identity.saml;

import com.vmware.identity.util.TimePeriod;

import org.w3c.dom.Document;

public interface SamlToken {

   Document getDocument();

   TimePeriod getValidity();

   SamlTokenSpec.ConfirmationType getConfirmationType();
}
