// Stand-in for the SOAP binding runtime's SOAP constants.
package com.vmware.vim.vmomi.core.soap;

import javax.xml.namespace.QName;

/**
 * Namespaces and element names of SOAP 1.1 messages.
 */
public final class Constants {
   public static final String SOAP_ENV_NS = "http://schemas.xmlsoap.org/soap/envelope/";
   public static final String SOAP_ENC_NS = "http://schemas.xmlsoap.org/soap/encoding/";
   public static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";
   public static final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";

   public static final QName ENVELOPE_QNAME = new QName(SOAP_ENV_NS, "Envelope");
   public static final QName HEADER_QNAME = new QName(SOAP_ENV_NS, "Header");
   public static final QName BODY_QNAME = new QName(SOAP_ENV_NS, "Body");
   public static final QName FAULT_QNAME = new QName(SOAP_ENV_NS, "Fault");
   public static final QName XSI_TYPE_QNAME = new QName(XSI_NS, "type");
   public static final QName XSI_NIL_QNAME = new QName(XSI_NS, "nil");

   private Constants() {
   }
}
