/*
 * Exposes one POST endpoint, /certs/cert-info, that hands the required "certificate" request
 * parameter to CertificateUtil and returns the resulting CertificateInfo as the response body.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vise.util.security.CertificateInfo;
import com.vmware.vise.util.security.CertificateUtil;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The Controller provides certificate service
 */

@Controller
@RequestMapping("/certs")
public class CertificateController {

   /**
    * Returns information about the given certificate.
    */
   @RequestMapping(value = "/cert-info", method = RequestMethod.POST)
   public @ResponseBody
   CertificateInfo getCertificateInfo(@RequestParam(value = "certificate",
         required = true) String certString) throws Exception {
      // Any exception raised while reading the certificate string propagates out of the handler to
      // Spring.
      return CertificateUtil.getCertificateInfo(certString);
   }
}
