/*
 * Rewrites vpxd SOAP request bodies before forwarding and inspects SOAP fault responses for a lost
 * backend session. applyChangesOntoRequest gathers header entries through the overridable
 * addSoapHeadersToAppendToRequest. It then streams the body to find the Envelope and its first
 * child, and splices text into the original bytes at the character offset the reader reports.
 * Every request path ends in newBackendHttpReq, which copies HTTP headers and cookies through the
 * interface's copyHttpHeaders. isUnauthenticated walks a 500 response through Envelope, Body,
 * Fault and detail to the fault element. Both directions share one reader factory and advance each
 * reader in document order.
 */
package com.vmware.vcenter.apigw.session.backend.messageproc.impl;

import com.ctc.wstx.stax.WstxInputFactory;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.vmware.vcenter.apigw.common.ApiGwHttpConstants;
import com.vmware.vcenter.apigw.session.backend.BackendHttpRequest;
import com.vmware.vcenter.apigw.session.backend.BackendHttpResponse;
import com.vmware.vcenter.apigw.session.backend.BackendSecurityContext;
import com.vmware.vcenter.apigw.session.backend.impl.BackendHttpRequestImpl;
import com.vmware.vcenter.apigw.session.backend.impl.CharsetAwareBackendHttpRequest;
import com.vmware.vcenter.apigw.session.backend.messageproc.MessageProcessor;
import com.vmware.vim.vmomi.core.soap.Constants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.MimeType;
import org.springframework.util.MimeTypeUtils;

/**
 * Base {@code MessageProcessor} implementation for vpxd.
 *
 * <p>Appends SOAP headers (such as the operation ID) to backend requests and
 * detects {@code NotAuthenticated} faults in backend responses.</p>
 */
public class BaseSoapMessageProcessor implements MessageProcessor {
   /**
    * Logs full request and response bodies at debug level, and logs structural problems such as a
    * missing Envelope at error level.
    */
   private static final Logger _logger = LoggerFactory.getLogger(BaseSoapMessageProcessor.class);

   /**
    * Shared instance usable where no subclass adds headers or cookies, since this class holds no
    * per-request state; only the configured reader factory is kept.
    */
   public static final BaseSoapMessageProcessor INSTANCE = new BaseSoapMessageProcessor();

   /**
    * Attribute name written on every inserted header entry; appendQName renders it as xsi:type
    * because the prefix is not blank.
    */
   private static final QName SOAP_HEADER_XSI_TYPE_QNAME =
      new QName("http://www.w3.org/2001/XMLSchema-instance", "type", "xsi");

   /**
    * The two fault element local names accepted inside a response's detail element; a fault with
    * any other element name is never treated as unauthenticated.
    */
   private static final String NOT_AUTHENTICATED_FAULT_NAME = "NotAuthenticatedFault";
   private static final String RUNTIME_FAULT_NAME = "RuntimeFaultFault";
   /**
    * Substrings searched for in the fault element's xsi:type value; a contains test lets a
    * prefixed value such as vim25:NotAuthenticated match.
    */
   private static final String NOT_AUTHENTICATED_FAULT_TYPE = "NotAuthenticated";
   private static final String SECURITY_ERROR_TYPE = "SecurityError";

   /**
    * Woodstox factory shared by request and response parsing; every reader it creates is closed in
    * a finally block after use.
    */
   protected final WstxInputFactory xmlInputFactory = new WstxInputFactory();

   public BaseSoapMessageProcessor() {
      // configureForSpeed comes first so the explicit settings below override whatever it changes;
      // DTD support is switched off and external entities are not resolved.
      xmlInputFactory.configureForSpeed();
      xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
      xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
   }

   @Nonnull
   @Override
   public BackendHttpRequest applyChangesOntoRequest(@Nonnull final BackendHttpRequest httpReq,
                                                     @Nonnull final BackendSecurityContext secCtx,
                                                     @Nullable final String operationId)
         throws IOException {
      Validate.notNull(httpReq);
      Validate.notNull(secCtx);

      // The original body bytes are reused unchanged on every path that inserts nothing.
      final byte[] reqBody = httpReq.getRequestBody();

      final Map<String, String> soapHeadersToAppendToRequest = new HashMap<>();

      addSoapHeadersToAppendToRequest(soapHeadersToAppendToRequest, secCtx, operationId);

      // With nothing to insert the body is not parsed at all; the charset passed on is the
      // Content-Type one and may be null, so a plain request object is built in that case.
      if (soapHeadersToAppendToRequest.isEmpty()) {
         _logger.debug("No SOAP headers to append, returning request body unchanged: {}", reqBody);
         return newBackendHttpReq(httpReq, reqBody, secCtx, getReqCharset(httpReq));
      }

      // analyze body
      try (final InputStream reqBodyIs = new ByteArrayInputStream(reqBody)) {
         // A charset given in the Content-Type header decides how the reader decodes the bytes;
         // without one the reader detects the encoding itself from the document.
         final Charset reqCharset = getReqCharset(httpReq);
         final XMLStreamReader xmlReader;
         if (reqCharset != null) {
            xmlReader = xmlInputFactory.createXMLStreamReader(reqBodyIs, reqCharset.toString());
         } else {
            xmlReader = xmlInputFactory.createXMLStreamReader(reqBodyIs);
         }
         try {
            final Charset charset;
            if (reqCharset != null) {
               charset = reqCharset;
            } else {
               // Falls back to the encoding the reader reports for the document, for example from
               // its XML declaration.
               String charsetProposed = xmlReader.getEncoding();
               if (StringUtils.isEmpty(charsetProposed)) {
                  _logger.error("Error determining backend request's body character encoding");
               }
               charset = Charset.forName(charsetProposed);
            }
            _logger.debug("SOAP message encoding: {}", charset);

            // The first getFirstChild call returns the document's root element, which must be a
            // SOAP 1.1 Envelope.
            if (!hasImmediateChild(xmlReader, "http://schemas.xmlsoap.org/soap/envelope/", "Envelope")) {
               _logger.error("SOAP Envelope not found in the request body: {}", reqBody);
               // forward the body unchanged
               return newBackendHttpReq(httpReq, reqBody, secCtx, charset);
            }

            final byte[] newReqBody;
            // The second call reads the Envelope's first child element, leaving the reader on that
            // start tag; if it is not Header, a complete Header element is built.
            if (!hasImmediateChild(xmlReader, "http://schemas.xmlsoap.org/soap/envelope/", "Header")) {
               // add new SOAP header
               final String soapEnvelopePrefix = xmlReader.getNamespaceContext()
                  .getPrefix("http://schemas.xmlsoap.org/soap/envelope/");
               // The new Header is inserted at the offset the reader reports for the first
               // Envelope child, typically Body, so it lands before it. The prefix comes from the
               // namespace context because the document may bind the envelope namespace under any
               // prefix.
               newReqBody = insertSoapHeaderElement(xmlReader.getLocation().getCharacterOffset(),
                                                    soapEnvelopePrefix,
                                                    soapHeadersToAppendToRequest,
                                                    reqBody,
                                                    charset);
               if (_logger.isDebugEnabled()) {
                  _logger.debug("SOAP message after adding a SOAP header element {}: {} bytes",
                                soapHeadersToAppendToRequest.keySet(), newReqBody.length);
               }
            } else {
               // A Header already exists, so only entries it lacks are added inside it, and the
               // reader continues from the Header start tag.
               newReqBody = insertSoapHeadersIfMissing(xmlReader, soapHeadersToAppendToRequest, reqBody, charset);
               if (_logger.isDebugEnabled()) {
                  _logger.debug("SOAP message after adding a SOAP header element {}: {} bytes",
                                soapHeadersToAppendToRequest.keySet(), newReqBody.length);
               }
            }

            // The charset here is always non-null, so a charset-aware request is built.
            return newBackendHttpReq(httpReq, newReqBody, secCtx, charset);
         } finally {
            // Closing the reader does not close the underlying stream, which the enclosing
            // try-with-resources handles.
            xmlReader.close();
         }
      } catch (final XMLStreamException xse) {
         // Parse errors reach callers only as IOException, the exception the interface method
         // declares.
         throw new IOException(xse);
      }
   }

   @Override
   public boolean isUnauthenticated(@Nonnull final BackendHttpResponse response) {
      Validate.notNull(response);
      // Only HTTP 500 is examined, because SOAP faults arrive with that status; any other code
      // returns false without reading the body.
      if (response.getStatusCode() != HttpServletResponse.SC_INTERNAL_SERVER_ERROR) {
         return false;
      }
      return isUnauthenticatedInternal(response);
   }

   @Override
   public boolean mustReadResponseBodyForUnauthenticatedProcessing() {
      // The fault check parses the response content, so the caller has to load the body before
      // calling isUnauthenticated.
      return true;
   }

   ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
   // Protected API
   ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

   /**
    * Add SOAP headers to append to the request body to the supplied {@code soapHeaders}
    * map.
    *
    * <p>Subclasses may override to add further headers.</p>
    *
    * <p>This implementation adds the {@code operationID} header to {@code soapHeaders}
    * if {@code operationId} is not blank.</p>
    *
    * @param soapHeaders Map of SOAP headers to append to. MUST NOT be {@code null}.
    * @param secCtx Security context of this request. MUST NOT be {@code null}.
    * @param operationId Backend VMODL operation ID. May be {@code null}.
    */
   protected void addSoapHeadersToAppendToRequest(@Nonnull final Map<String, String> soapHeaders,
                                                  @Nonnull final BackendSecurityContext secCtx,
                                                  @Nullable final String operationId) {
      // A blank or null operation ID adds nothing; the vpxd subclass in this package calls this
      // first and then adds its session ID entry.
      if (StringUtils.isNotBlank(operationId)) {
         soapHeaders.put("operationID", operationId);
      }
   }

   /**
    * Get additional cookies to set on the request to the backend server.
    *
    * <p>Any subclasses that add custom cookies should override this method.</p>
    *
    * <p>Always returns an array; implementations MUST NOT return {@code null}.</p>
    *
    * @param secCtx Security context; MUST NOT be {@code null}
    *
    * @return Array of cookies to send to the backend server.
    *    MUST NOT return {@code null}.
    */
   protected Cookie[] getAdditionalCookies(@Nonnull final BackendSecurityContext secCtx) {
      // An empty array means cookies are rebuilt only when the incoming request carries
      // vmware_soap_session, because copyHttpHeaders treats an empty supplier result as nothing
      // extra.
      return ApiGwHttpConstants.EMPTY_COOKIES_ARRAY;
   }

   @Nullable
   protected Charset getReqCharset(@Nonnull final BackendHttpRequest httpReq) {
      // Returns null when there is no Content-Type or no charset parameter in it; an unparseable
      // value makes Spring's parser throw instead.
      final String ct = httpReq.getFirstHeader("Content-Type");
      if (ct == null) {
         return null;
      }
      final MimeType mimeType = MimeTypeUtils.parseMimeType(ct);
      if (mimeType != null) {
         return mimeType.getCharset();
      }
      return null;
   }

   @Nonnull
   protected BackendHttpRequest
   newBackendHttpReq(@Nonnull final BackendHttpRequest srcReq,
                     @Nonnull final byte[] modifiedReqBody,
                     @Nonnull final BackendSecurityContext secCtx,
                     @Nullable final Charset charset) {
      // Header values for one name are collected into a multimap; a HashMultimap keeps each
      // distinct name and value pair only once.
      final Multimap<String, String> requestHeadersMap = HashMultimap.create();
      // The supplier defers getAdditionalCookies, so subclasses supplying cookies switch
      // copyHttpHeaders into rebuilding the Cookie header with those cookies appended.
      final Cookie[] reqToForwardCookies = copyHttpHeaders(srcReq, requestHeadersMap, () -> getAdditionalCookies(secCtx));

      _logger.debug("HTTP headers to post: {}", requestHeadersMap.keySet());

      // A null charset produces a plain request; otherwise the charset is carried along with the
      // body it was used to encode.
      if (charset == null) {
         return new BackendHttpRequestImpl(requestHeadersMap, reqToForwardCookies, modifiedReqBody);
      } else {
         return new CharsetAwareBackendHttpRequest(requestHeadersMap, reqToForwardCookies, modifiedReqBody, charset);
      }
   }

   ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
   // Private methods
   ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

   private boolean isUnauthenticatedInternal(@Nonnull final BackendHttpResponse response) {
      final byte[] respBody = response.getContent();
      _logger.debug("Response body: {}", respBody);

      // Errors escape as unchecked RuntimeException, because isUnauthenticated declares no checked
      // exceptions.
      try (final InputStream respBodyIs = new ByteArrayInputStream(respBody)) {
         final Charset respCharset = getRespCharset(response);
         final XMLStreamReader xmlReader;
         if (respCharset != null) {
            xmlReader = xmlInputFactory.createXMLStreamReader(respBodyIs, respCharset.toString());
         } else {
            xmlReader = xmlInputFactory.createXMLStreamReader(respBodyIs);
         }
         try {
            // Unlike the request path, a response lacking the expected SOAP structure is an error
            // rather than something passed through unchanged.
            if (!hasImmediateChild(xmlReader, "http://schemas.xmlsoap.org/soap/envelope/", "Envelope")) {
               final String err = "SOAP Envelope not found in the response body: {}";
               _logger.error(err, respBody);
               throw new IllegalStateException(err);
            }

            // Body must be the Envelope's very first child, so a response with a Header before its
            // Body throws here.
            if (!hasImmediateChild(xmlReader, "http://schemas.xmlsoap.org/soap/envelope/", "Body")) {
               final String err = "SOAP Body not found in the response body: {}";
               _logger.error(err, respBody);
               throw new IllegalStateException(err);
            }

            // A Body whose first element is not Fault is an ordinary reply, not an authentication
            // failure.
            if (!hasImmediateChild(xmlReader, "http://schemas.xmlsoap.org/soap/envelope/",
                                   Constants.FAULT_QNAME.getLocalPart())) {
               return false;
            }

            // Scans the Fault's direct children in any namespace, skipping faultcode and
            // faultstring, until detail is found or the Fault closes.
            if (!hasFirstLevelChild(xmlReader, null, "detail")) {
               return false;
            }

            // The first element inside detail names the fault; getFirstChild leaves the reader on
            // that start tag, which findAttribute requires.
            final QName faultType = getFirstChild(xmlReader);
            if (faultType == null) {
               return false;
            }

            if (!faultType.getLocalPart().equals(NOT_AUTHENTICATED_FAULT_NAME)
               && !faultType.getLocalPart().equals(RUNTIME_FAULT_NAME)) {
               return false;
            }

            final String type = findAttribute(xmlReader, "http://www.w3.org/2001/XMLSchema-instance", "type");
            if (type == null) {
               return false;
            }

            return type.contains(NOT_AUTHENTICATED_FAULT_TYPE)
                  || type.contains(SECURITY_ERROR_TYPE);
         } finally {
            xmlReader.close();
         }
      } catch (final XMLStreamException | IOException e) {
         throw new RuntimeException(e);
      }
   }

   @Nullable
   private Charset getRespCharset(@Nonnull final BackendHttpResponse response) {
      final Optional<MimeType> mt = response.getMimeType();
      if (mt.isPresent()) {
         return mt.get().getCharset();
      }
      return null;
   }

   /**
    * Advances to the next start or end tag, skipping text, comments and other events. A start tag
    * yields its name; an end tag means the current element has no further child, so null is
    * returned, as it is at end of input.
    */
   @Nullable
   private static QName getFirstChild(@Nonnull final XMLStreamReader xmlReader) throws XMLStreamException {
      while (xmlReader.hasNext()) {
         switch (xmlReader.next()) {
            case XMLStreamReader.START_ELEMENT:
               return xmlReader.getName();
            case XMLStreamReader.END_ELEMENT:
               return null;
         }
      }
      return null;
   }

    private static boolean hasImmediateChild(@Nonnull final XMLStreamReader xmlReader,
                                             @Nullable final String expectedNamespaceURI,
                                             @Nonnull final String expectedLocalName) throws XMLStreamException {
       // Consumes one element event, so each call moves the shared reader forward and a second
       // call looks one level deeper.
       final QName actualChildQName = getFirstChild(xmlReader);
       if (actualChildQName == null) {
          return false;
       }
       // A null expected namespace matches any namespace; the local name is always compared
       // exactly.
       if (expectedNamespaceURI != null && !Objects.equals(expectedNamespaceURI, actualChildQName.getNamespaceURI())) {
          return false;
       }
       return expectedLocalName.equals(actualChildQName.getLocalPart());
    }

   private static boolean hasFirstLevelChild(@Nonnull final XMLStreamReader xmlReader,
                                             @Nullable final String expectedNamespaceURI,
                                             @Nonnull final String expectedLocalName) throws XMLStreamException {

      // Depth counts open elements below the starting element. Example: for a Fault holding
      // faultcode, faultstring and detail, faultcode opens at 1 and closes back to 0, and the same
      // happens for faultstring; detail then opens at 1 and matches.
      int relativeDepth = 0;
      while (xmlReader.hasNext()) {
         final int event = xmlReader.next();
         if (event == XMLStreamReader.START_ELEMENT) {
            relativeDepth++;
            if (relativeDepth != 1) {
               continue;
            }
            final String ns = xmlReader.getNamespaceURI();
            final String localName = xmlReader.getLocalName();
            if ((expectedNamespaceURI == null || Objects.equals(expectedNamespaceURI, ns))
               && localName.equals(expectedLocalName)) {
               // Child with the expected name found
               return true;
            }
         } else if (event == XMLStreamReader.END_ELEMENT) {
            // An end tag at depth zero closes the starting element itself, so no matching direct
            // child exists.
            if (relativeDepth <= 0) {
               return false;
            }
            --relativeDepth;
         }
      }

      // no more child elements
      return false;
   }

   @Nullable
   private static String findAttribute(@Nonnull final XMLStreamReader xmlReader,
                                       @Nullable final String expectedAttrNamespaceURI,
                                       @Nonnull final String expectedAttrLocalName) {
      // Must be called while the reader is on a start tag. The namespace must match exactly,
      // including null for an unqualified attribute, while the local name is compared ignoring
      // case.
      for (int i = 0, cnt = xmlReader.getAttributeCount(); i < cnt; i++) {
         if (Objects.equals(expectedAttrNamespaceURI, xmlReader.getAttributeNamespace(i))
               && expectedAttrLocalName.equalsIgnoreCase(xmlReader.getAttributeLocalName(i))) {
            return xmlReader.getAttributeValue(i);
         }
      }
      return null;
   }

   @Nonnull
   private static byte[] modifyReqBody(@Nonnull final byte[] srcReqBody,
                                       @Nonnull final StringBuilder soapHeadersToAdd,
                                       @Nonnegative final int soapHeaderPositionInSoapBodyXmlStr,
                                       @Nonnull final Charset srcReqCharset)
         throws IOException {
      final byte[] newReqBody;
      // In these single-byte charsets one character is one byte, so the character offset can be
      // used directly as a byte index and the surrounding bytes are copied untouched. Example:
      // body <a><b/></a> with offset 3 and insert <h/> gives <a><h/><b/></a>.
      if (StandardCharsets.US_ASCII.equals(srcReqCharset)
            || StandardCharsets.ISO_8859_1.equals(srcReqCharset)) {
         final ByteBuffer inBuf = srcReqCharset.newEncoder()
            .encode(CharBuffer.wrap(soapHeadersToAdd, 0, soapHeadersToAdd.length()));
         final ByteArrayOutputStream baOs = new ByteArrayOutputStream(srcReqBody.length + inBuf.limit());
         baOs.write(srcReqBody, 0, soapHeaderPositionInSoapBodyXmlStr);
         // encode returns a buffer starting at position zero, so writing array bytes up to limit
         // copies exactly the encoded text.
         baOs.write(inBuf.array(), 0, inBuf.limit());
         baOs.write(srcReqBody, soapHeaderPositionInSoapBodyXmlStr,
                    srcReqBody.length - soapHeaderPositionInSoapBodyXmlStr);
         newReqBody = baOs.toByteArray();
      } else {
         // Other charsets can use several bytes per character, so the whole body is decoded, split
         // at the character offset and re-encoded.
         final String s = new String(srcReqBody, srcReqCharset);
         final String sNew = s.substring(0, soapHeaderPositionInSoapBodyXmlStr)
            + soapHeadersToAdd.toString()
            + s.substring(soapHeaderPositionInSoapBodyXmlStr);
         newReqBody = sNew.getBytes(srcReqCharset);
      }
      return newReqBody;
   }

   @Nonnull
   private static byte[] insertSoapHeaderElement(@Nonnegative final int soapHeaderPositionInSoapBodyXmlStr,
                                           @Nonnull final String soapHeaderPrefix,
                                           @Nonnull final Map<String, String> soapHeaders,
                                           @Nonnull final byte[] reqBody,
                                           @Nonnull final Charset reqCharset)
         throws IOException {
      Validate.notNull(soapHeaderPrefix);
      // A negative offset is rejected before any string slicing.
      Validate.isTrue(soapHeaderPositionInSoapBodyXmlStr > -1);

      QName soapHeaderQName = Constants.HEADER_QNAME;
      // The Header element reuses whatever prefix the document binds to the envelope namespace; a
      // blank prefix produces an unprefixed tag.
      if (!soapHeaderQName.getPrefix().equals(soapHeaderPrefix)) {
         soapHeaderQName = new QName(soapHeaderQName.getNamespaceURI(), Constants.HEADER_QNAME.getLocalPart(),
                                     soapHeaderPrefix);
      }

      final StringBuilder soapHeadersToAdd = new StringBuilder(100);
      appendStartElement(soapHeadersToAdd, soapHeaderQName);
      // Example: with prefix soapenv and operationID op-1 the text is <soapenv:Header><operationID
      // xsi:type="string">op-1</operationID></soapenv:Header>. Entry order follows HashMap
      // iteration.
      soapHeaders.forEach((headerName, headerValue) -> appendHeader(soapHeadersToAdd, headerName, headerValue));
      appendEndElement(soapHeadersToAdd, soapHeaderQName);

      return modifyReqBody(reqBody, soapHeadersToAdd, soapHeaderPositionInSoapBodyXmlStr, reqCharset);
   }

   @Nonnull
   private static byte[] insertSoapHeadersIfMissing(@Nonnull final XMLStreamReader xmlReader,
                                                    @Nonnull final Map<String, String> soapHeaders,
                                                    @Nonnull final byte[] reqBody,
                                                    @Nonnull final Charset reqCharset)
         throws XMLStreamException, IOException {

      // A working copy is reduced as entries are found, so the caller's map is left intact.
      final Map<String, String> soapHeadersToAdd = new HashMap<>(soapHeaders);
      int relativeDepth = 0;

      while (xmlReader.hasNext()) {
         final int event = xmlReader.next();
         if (event == XMLStreamReader.START_ELEMENT) {
            relativeDepth++;
            final String lname = xmlReader.getLocalName();
            // Only the Header's direct children count, matched by local name alone; an entry
            // already present keeps its existing value.
            if (relativeDepth == 1 && soapHeaders.containsKey(lname)) {
               // header already present in the request
               soapHeadersToAdd.remove(lname);
            }
         } else if (event == XMLStreamReader.END_ELEMENT) {
            if (relativeDepth > 0) {
               --relativeDepth;
               continue;
            }

            // The end tag at depth zero is the Header's own closing tag, so remaining entries are
            // inserted at its reported offset, inside the Header. If every entry already exists,
            // reading continues to the end and the original bytes are returned.
            if (!soapHeadersToAdd.isEmpty()) {
               final StringBuilder soapHeadersToAddXmlStr = new StringBuilder(80);
               soapHeadersToAdd.forEach((headerName, headerValue) ->
                     appendHeader(soapHeadersToAddXmlStr, headerName, headerValue));
               return modifyReqBody(reqBody, soapHeadersToAddXmlStr,
                                    xmlReader.getLocation().getCharacterOffset(), reqCharset);
            }
         }
      }

      return reqBody; // nothing inserted
   }

   private static void appendHeader(@Nonnull final StringBuilder sb,
                                    @Nonnull final String headerName,
                                    @Nonnull final String headerValue) {
      // Name and value are appended as given, with xsi:type fixed to string.
      sb.append('<').append(headerName).append(' ');
      appendQName(sb, SOAP_HEADER_XSI_TYPE_QNAME);
      sb.append("=\"string\">")
         .append(headerValue)
         .append("</").append(headerName).append('>');
   }

   private static void appendStartElement(@Nonnull final StringBuilder sb,
                                          @Nonnull final QName qname) {
      appendElement(sb, qname, false);
   }

   private static void appendEndElement(@Nonnull final StringBuilder sb,
                                        @Nonnull final QName qname) {
      appendElement(sb, qname, true);
   }

   private static void appendElement(@Nonnull final StringBuilder sb,
                                     @Nonnull final QName elementQName,
                                     final boolean closing) {
      sb.append('<');
      if (closing) {
         sb.append('/');
      }
      appendQName(sb, elementQName);
      sb.append('>');
   }

   private static void appendQName(@Nonnull final StringBuilder sb,
                                   @Nonnull final QName qname) {
      // A null or blank prefix produces an unprefixed name.
      if (!StringUtils.isBlank(qname.getPrefix())) {
         sb.append(qname.getPrefix()).append(':');
      }
      sb.append(qname.getLocalPart());
   }
}
