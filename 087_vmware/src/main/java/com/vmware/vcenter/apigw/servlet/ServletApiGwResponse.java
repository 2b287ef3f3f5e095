package com.vmware.vcenter.apigw.servlet;

import com.vmware.vcenter.apigw.handler.ApiGwResponse;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.http.HttpServletResponse;

/**
 * A response represented by an {@link HttpServletResponse}.
 */
public final class ServletApiGwResponse
      implements ApiGwResponse {

   private final String _opId;
   /**
    * The wrapper adds only the opId; every other call goes straight to the servlet response.
    */
   private final HttpServletResponse _servletResponse;

   /**
    * Creates an ApiGwResponse instance that wraps this servlet response.
    *
    * @param opId operation ID.
    * @param servletResponse servlet response to wrap.
    */
   public ServletApiGwResponse(
         String opId,
         HttpServletResponse servletResponse) {
      assert (opId != null);
      assert (servletResponse != null);

      this._opId = opId;
      this._servletResponse = servletResponse;
   }

   /**
    * {@inheritDoc}
    *
    * @see ApiGwResponse#getOpId()
    */
   @Override
   public String getOpId() {
      return _opId;
   }

   /**
    * {@inheritDoc}
    *
    * @see ApiGwResponse#setStatus(int)
    */
   @Override
   public void setStatus(int statusCode) {
      // After the response is committed the container may ignore this, so set status before
      // writing the body.
      _servletResponse.setStatus(statusCode);
   }

   /**
    * {@inheritDoc}
    *
    * @see ApiGwResponse#setContentType(java.lang.String)
    */
   @Override
   public void setContentType(String contentType) {
      _servletResponse.setContentType(contentType);
   }

   /**
    * {@inheritDoc}
    *
    * @see ApiGwResponse#setHeader(java.lang.String, java.lang.String)
    */
   @Override
   public void setHeader(String name, String value) {
      _servletResponse.setHeader(name, value);
   }

   /**
    * {@inheritDoc}
    *
    * @see ApiGwResponse#getOutputStream()
    */
   @Override
   public OutputStream getOutputStream() throws IOException {
      // Each call returns the container's stream; the container, not this wrapper, owns closing
      // it.
      return _servletResponse.getOutputStream();
   }
}
