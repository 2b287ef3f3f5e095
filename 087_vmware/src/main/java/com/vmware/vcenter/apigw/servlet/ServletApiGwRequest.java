package com.vmware.vcenter.apigw.servlet;

import com.vmware.vcenter.apigw.handler.ApiGwRequest;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;

/**
 * A request represented by data from an {@link HttpServletRequest}.
 */
public final class ServletApiGwRequest
      implements ApiGwRequest {

   private final String _opId;
   private final String _nodeId;
   private final String _resourceCollection;
   private final String _resourceId;
   /**
    * The servlet request is kept rather than copied; the methods below read it live, so the
    * wrapper is only valid while that request is active.
    */
   private final HttpServletRequest _servletRequest;

   /**
    * Creates a wrapper for the request that handles it.
    *
    * @param opId operation ID.
    * @param nodeId node ID.
    * @param resourceCollection resource collection being accessed.
    * @param resourceId resource Id being accessed, or the empty string if the
    *    collection itself is being accessed.
    * @param servletRequest servlet request which the wrapper wraps.
    */
   public ServletApiGwRequest(
         String opId,
         String nodeId,
         String resourceCollection,
         String resourceId,
         HttpServletRequest servletRequest) {
      // Values come from the parser, so the empty resource id for collection requests passes
      // through unchanged.
      assert (opId != null);
      assert (nodeId != null);
      assert (resourceCollection != null);
      assert (resourceId != null);
      assert (servletRequest != null);

      this._opId = opId;
      this._nodeId = nodeId;
      this._resourceCollection = resourceCollection;
      this._resourceId = resourceId;
      this._servletRequest = servletRequest;
   }

   /**
    * {@inheritDoc}
    *
    * @see ApiGwRequest#getOpId()
    */
   @Override
   public String getOpId() {
      return _opId;
   }

   /**
    * {@inheritDoc}
    *
    * @see ApiGwRequest#getNodeId()
    */
   @Override
   public String getNodeId() {
      return _nodeId;
   }

   /**
    * {@inheritDoc}
    *
    * @see ApiGwRequest#getResourceCollection()
    */
   @Override
   public String getResourceCollection() {
      return _resourceCollection;
   }

   /**
    * {@inheritDoc}
    *
    * @see ApiGwRequest#getResourceId()
    */
   @Override
   public String getResourceId() {
      return _resourceId;
   }

   /**
    * {@inheritDoc}
    *
    * @see ApiGwRequest#getMethod()
    */
   @Override
   public String getMethod() {
      return _servletRequest.getMethod();
   }

   /**
    * {@inheritDoc}
    *
    * @see ApiGwRequest#getQueryString()
    */
   @Override
   public String getQueryString() {
      // Unlike the log helper, this passes through a null from the container when there is no
      // query string.
      return _servletRequest.getQueryString();
   }

   /**
    * {@inheritDoc}
    *
    * @see ApiGwRequest#getContentType()
    */
   @Override
   public String getContentType() {
      return _servletRequest.getContentType();
   }

   /**
    * {@inheritDoc}
    *
    * @see ApiGwRequest#getHeader(java.lang.String)
    */
   @Override
   public String getHeader(String name) {
      return _servletRequest.getHeader(name);
   }

   /**
    * {@inheritDoc}
    *
    * @see ApiGwRequest#getInputStream()
    */
   @Override
   public InputStream getInputStream() throws IOException {
      // The body can only be read once, so callers share a single stream.
      return _servletRequest.getInputStream();
   }
}
