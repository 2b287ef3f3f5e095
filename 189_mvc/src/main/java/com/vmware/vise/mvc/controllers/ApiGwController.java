/*
 * Forwards every request under /odata to one servlet that the injected factory builds once in the
 * constructor, handing it the controller path and the JSON object mapper; each request then reuses
 * that same servlet instance.
 */
package com.vmware.vise.mvc.controllers;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vcenter.apigw.osgi.ApiGwServletFactory;

import java.io.IOException;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping(value = ApiGwController.CONTROLLER_PATH)
public final class ApiGwController {

   public static final String CONTROLLER_PATH = "/odata";

   private final Servlet _servlet;

   @Autowired
   public ApiGwController(final ApiGwServletFactory servletFactory,
                          ObjectMapper jsonObjectMapper) {
      Validate.notNull(servletFactory);
      Validate.notNull(jsonObjectMapper);
      // Both arguments are checked first, so a missing bean fails when the controller is built
      // rather than on the first request.
      _servlet = servletFactory.createServlet(CONTROLLER_PATH, jsonObjectMapper);
   }

   @RequestMapping(value= {"/**"})
   public ModelAndView handleRequest(HttpServletRequest request, HttpServletResponse response)
         throws ServletException, IOException {

      // let the servlet handle the request processing
      _servlet.service(request, response);

      // A null ModelAndView tells Spring MVC that the response is already written, so no view is
      // resolved.
      return null;
   }

}
