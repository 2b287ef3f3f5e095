/*
 * Base class for SOAP requests. writeBody builds the envelope and header, then hands the body
 * element to the subclass's writeRequestBody. When the request context carries sign info, the XML
 * is buffered in memory and passed to MessageSigner, which writes it to the stream. Otherwise the
 * XML streams straight out as UTF-8. A system property can copy the bytes into a debug file.
 * createRequestWriter sets _signInfo and completeRequestWriter reads it, so those two must run in
 * that order.
 */
package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.RequestConfiguration;
import com.vmware.vim.vmomi.client.exception.InternalException;
import com.vmware.vim.vmomi.client.security.MessageSigner;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.exception.MarshallException;
import com.vmware.vim.vmomi.core.impl.XMLFactories;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.soap.impl.SoapHelper;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URI;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class BaseRequestImpl implements Request {
   protected final RequestContext _requestContext;
   protected final VmodlVersion _version;
   protected final ManagedObjectReference _moRef;

   private final VmodlContext _context;
   private final RequestConfiguration _configuration;
   private final String _bearerToken;

   public static final String LOG_PROPERTY = "vlsi.debug.client.requestLog";
   private final String _debugFile;
   private static Log LOGGER = LogFactory.getLog(BaseRequestImpl.class);

   private SignInfo _signInfo;

   public BaseRequestImpl(ManagedObjectReference moRef,
                          VmodlVersion version,
                          RequestContext requestContext,
                          RequestConfiguration requestConfiguration,
                          String bearerToken,
                          VmodlContext context) {
      _requestContext = requestContext;
      _version = version;
      _moRef = moRef;
      // The property is read once, when the request object is built. Setting it later does not
      // affect existing requests.
      _debugFile = System.getProperty(LOG_PROPERTY);
      _context = context;
      _configuration = requestConfiguration;
      _bearerToken = bearerToken;
   }

   @Override
   public VmodlVersion getVersion() {
      return _version;
   }

   @Override
   public RequestConfiguration getConfiguration() {
      return _configuration;
   }

   @Override
   public String getBearerToken() {
      return _bearerToken;
   }

   @Override
   public URI getDownloadLocation() {
      return null;
   }

   @Override
   public void writeBody(OutputStream os) throws IOException, MarshallException {
      XMLStreamWriter xtw = null;
      boolean writeToLogCloseRequested = false;
      OutputStream requestStream = os;
      try {
         if (_debugFile != null) {
            // If the log file cannot be opened, this is only logged at debug level and the request
            // still goes out without the copy.
            try {
               requestStream = new LoggingFilterOutputStream(requestStream, _debugFile);
               writeToLogCloseRequested = true;
            } catch (IOException e) {
               LOGGER.debug("Failed to open file for request/response logging", e);
            }
         }
         // This must come before completeRequestWriter. It sets _signInfo, which decides both the
         // writer type and how the text is finished.
         Writer writer = createRequestWriter(requestStream);

         Marshaller soapMarshaller = _context.createMarshaller(_version);
         xtw = XMLFactories.getOutputFactory().createXMLStreamWriter(writer);
         SoapHelper.outputEnvelopeStart(xtw);

         // create the header
         SoapHelper.outputHeader(soapMarshaller, xtw, _requestContext, _version, _context);

         // create the body (implemented in the derived class)
         SoapHelper.outputBodyStart(xtw);
         // The subclass writes its operation element inside the open Body. It must close every
         // element it opens, because the next two calls close Body and Envelope.
         writeRequestBody(soapMarshaller, xtw);
         xtw.writeEndElement();// </body>
         xtw.writeEndElement(); // </envelope>

         xtw.writeEndDocument();

         // This flushes or signs the finished text before the finally block closes the XML writer.
         completeRequestWriter(writer, requestStream);
      }
      catch (UnsupportedEncodingException e) {
         throw new InternalException("Unsupported encoding completing request. UTF-8 support expected", e);
      } catch (XMLStreamException e) {
         throw new InternalException("Error writing request body", e);
      }
      finally {
         // xtw is null if setup failed before it was created. Close errors are ignored so they
         // don't hide an exception already in flight.
         if (xtw != null) {
            try {
               xtw.close();
            }
            catch (XMLStreamException xse) {
            }
         }

         // The flag is true only when the stream was wrapped, so the cast holds.
         if (writeToLogCloseRequested) {
            ((LoggingFilterOutputStream)requestStream).closeLog();
         }
      }
   }

   private void completeRequestWriter(Writer writer, OutputStream os) throws UnsupportedEncodingException, IOException {
      if (_signInfo != null) {
         // The cast holds because createRequestWriter returns a StringWriter whenever _signInfo is
         // non-null. The signer gets the whole buffered text and writes the result to os.
         MessageSigner.Factory.getInstance().signMessage(((StringWriter)writer).getBuffer(), _signInfo, os);
      } else {
         writer.flush();
      }
   }
   
   private Writer createRequestWriter(OutputStream os) throws UnsupportedEncodingException {
      if (_requestContext != null) {
         _signInfo = _requestContext.getSignInfo();
      }
      if (_signInfo == null) {
         // Without signing, characters are encoded straight onto the stream.
         return new OutputStreamWriter(os, "utf-8");
      } else {
         // With signing, the text is buffered so the whole message can be signed before anything
         // is written.
         return new StringWriter(5180);
      }
   }
   
   protected abstract void writeRequestBody(Marshaller marshaller, XMLStreamWriter xtw) throws XMLStreamException, MarshallException;

   /**
    * Subclasses marshal the target moRef with this field, which is created for the request's
    * version.
    */
   protected ThisField createThisField() {
      return new ThisField(_version);
   }
   
}
