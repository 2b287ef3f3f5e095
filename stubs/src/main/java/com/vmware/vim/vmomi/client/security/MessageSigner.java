// Stand-in for the SOAP binding runtime's MessageSigner: WS-Security signing of SOAP requests
// with a holder-of-key token (done here with the JDK's XML digital signature API).
package com.vmware.vim.vmomi.client.security;

import com.vmware.vim.vmomi.core.security.SignInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Collections;

import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Signs SOAP messages for holder-of-key authentication.
 */
public interface MessageSigner {
   /**
    * Writes the message with a WS-Security header that carries the token, a timestamp and a
    * signature of the body made with the private key (no signature for a bearer token, which
    * comes without a key).
    *
    * @throws IOException when the message cannot be parsed, signed or written
    */
   void signMessage(CharSequence message, SignInfo signInfo, OutputStream out) throws IOException;

   class Factory {
      private static final MessageSigner INSTANCE = new DomMessageSigner();

      public static MessageSigner getInstance() {
         return INSTANCE;
      }
   }

   /**
    * Signs with the JDK's XML signature API: RSA-SHA256 over the exclusive canonical form of the
    * body.
    */
   final class DomMessageSigner implements MessageSigner {
      private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
      private static final String WSSE_NS =
            "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
      private static final String WSU_NS =
            "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";

      @Override
      public void signMessage(CharSequence message, SignInfo signInfo, OutputStream out)
            throws IOException {
         try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(message.toString())));
            Element envelope = doc.getDocumentElement();
            Element body = (Element) envelope.getElementsByTagNameNS(SOAP_NS, "Body").item(0);
            Element header = (Element) envelope.getElementsByTagNameNS(SOAP_NS, "Header").item(0);
            if (body == null) {
               throw new IOException("Message has no SOAP body");
            }
            if (header == null) {
               header = doc.createElementNS(SOAP_NS, envelope.getPrefix() == null ? "Header"
                     : envelope.getPrefix() + ":Header");
               envelope.insertBefore(header, body);
            }
            body.setAttributeNS(WSU_NS, "wsu:Id", "_body");
            body.setIdAttributeNS(WSU_NS, "Id", true);

            Element security = doc.createElementNS(WSSE_NS, "wsse:Security");
            header.appendChild(security);
            Element timestamp = doc.createElementNS(WSU_NS, "wsu:Timestamp");
            Instant now = Instant.now().truncatedTo(ChronoUnit.MILLIS);
            Element created = doc.createElementNS(WSU_NS, "wsu:Created");
            created.setTextContent(now.toString());
            Element expires = doc.createElementNS(WSU_NS, "wsu:Expires");
            expires.setTextContent(now.plus(signInfo.getMessageValidity(), ChronoUnit.SECONDS).toString());
            timestamp.appendChild(created);
            timestamp.appendChild(expires);
            security.appendChild(timestamp);
            Object token = signInfo.getToken();
            if (token != null) {
               security.appendChild(tokenNode(doc, dbf, token instanceof com.vmware.vim.sso.client.SamlToken
                     ? ((com.vmware.vim.sso.client.SamlToken) token).toXml() : token.toString()));
            }
            if (signInfo.getPrivateKey() == null) {
               // a bearer token: sent as it is, the message is not signed
               Transformer t = TransformerFactory.newInstance().newTransformer();
               t.setOutputProperty(OutputKeys.ENCODING, StandardCharsets.UTF_8.name());
               t.transform(new DOMSource(doc), new StreamResult(out));
               return;
            }

            XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");
            Reference ref = fac.newReference("#_body", fac.newDigestMethod(DigestMethod.SHA256, null),
                  Collections.singletonList(fac.newTransform(CanonicalizationMethod.EXCLUSIVE,
                        (TransformParameterSpec) null)), null, null);
            SignedInfo si = fac.newSignedInfo(
                  fac.newCanonicalizationMethod(CanonicalizationMethod.EXCLUSIVE,
                        (C14NMethodParameterSpec) null),
                  fac.newSignatureMethod("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256", null),
                  Collections.singletonList(ref));
            XMLSignature signature = fac.newXMLSignature(si, null);
            signature.sign(new DOMSignContext(signInfo.getPrivateKey(), security));

            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, StandardCharsets.UTF_8.name());
            t.transform(new DOMSource(doc), new StreamResult(out));
         } catch (IOException e) {
            throw e;
         } catch (Exception e) {
            throw new IOException("Unable to sign message", e);
         }
      }

      /**
       * The token as XML when it is XML, else as a binary security token of its text.
       */
      private static Node tokenNode(Document doc, DocumentBuilderFactory dbf, String token) {
         String trimmed = token.trim();
         if (trimmed.startsWith("<")) {
            try {
               Document tokenDoc = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(trimmed)));
               return doc.importNode(tokenDoc.getDocumentElement(), true);
            } catch (Exception e) {
               // not XML after all: sent as text below
            }
         }
         Element bst = doc.createElementNS(WSSE_NS, "wsse:BinarySecurityToken");
         bst.setTextContent(trimmed);
         return bst;
      }
   }
}
