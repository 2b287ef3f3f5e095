package com.vmware.vcenter.apigw.osgi.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vcenter.apigw.osgi.ApiGwServletFactory;
import com.vmware.vcenter.apigw.servlet.ApiGwServlet;

import javax.servlet.Servlet;

import org.apache.commons.lang.Validate;

/**
 * Default implementation of {@link ApiGwServletFactory}.
 */
public final class ApiGwServletFactoryImpl
      implements ApiGwServletFactory {

   /**
    * The only state; every servlet built by this factory shares this one query service factory.
    */
   private final QueryServiceFactory _queryServiceFactory;

   /**
    * Creates a new factory.
    * <p>
    * The created factory will create servlets which expect a CIS query service.
    *
    * @param queryServiceFactory factory for obtaining a CIS query service.
    * @throws IllegalArgumentException if any argument is {@code null}.
    */
   public ApiGwServletFactoryImpl(
         QueryServiceFactory queryServiceFactory) {
      // Fails fast at construction so a missing dependency surfaces at registration time rather
      // than on the first request.
      Validate.notNull(queryServiceFactory);

      _queryServiceFactory = queryServiceFactory;
   }

   @Override
   public Servlet createServlet(
         String servletPath,
         ObjectMapper jsonObjectMapper) {

      // An empty path is rejected here as well, so the servlet constructor's own check never sees
      // it.
      Validate.notEmpty(servletPath);
      Validate.notNull(jsonObjectMapper);

      return new ApiGwServlet(
            servletPath,
            _queryServiceFactory,
            jsonObjectMapper);
   }
};
