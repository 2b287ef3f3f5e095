package com.vmware.vcenter.apigw.osgi;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.servlet.Servlet;

/**
 * Factory to create the servlet for API Gateway.
 */
public interface ApiGwServletFactory {

   /**
    * Create the servlet for api gateway.
    */
   Servlet createServlet(String authCookieKey, ObjectMapper objectMapper);
}
