package com.vmware.vise.mvc.controllers;

import com.vmware.vise.vim.commons.VcServiceUtil;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller for exposing vc service related operations
 */
@Controller
@RequestMapping(method = RequestMethod.GET)
public class VcServiceController {

   /**
    * Controller entry point for checking whether server is 65 or later.
    *
    * @param serverGuid serverGuid of the server of which check is preformed
    */
   @RequestMapping("/is65VcOrLater")
   public final @ResponseBody boolean is65VcOrLater(
            @RequestParam("serverGuid") final String serverGuid) throws Exception {
      // Passing true is the same for every check in this class; its meaning lies in VcServiceUtil.
      return VcServiceUtil.is65VcOrLaterByServerGuid(serverGuid, true);
   }

   /**
    * Controller entry point for checking whether server is 66 or later.
    *
    * @param serverGuid serverGuid of the server of which check is preformed
    */
   @RequestMapping("/is66VcOrLater")
   public final @ResponseBody boolean is66VcOrLater(
            @RequestParam("serverGuid") final String serverGuid) throws Exception {
      // Each endpoint maps to a different VcServiceUtil method, one per version threshold.
      return VcServiceUtil.is66VcOrLaterByServerGuid(serverGuid, true);
   }

   /**
    * Controller entry point for checking whether server is 67 or later.
    *
    * @param serverGuid serverGuid of the server of which check is preformed
    */
   @RequestMapping("/is67VcOrLater")
   public final @ResponseBody boolean is67VcOrLater(
            @RequestParam("serverGuid") final String serverGuid) throws Exception {
      // Adding a threshold means adding both the mapping and a matching VcServiceUtil method.
      return VcServiceUtil.is67VcOrLaterByServerGuid(serverGuid, true);
   }

   /**
    * Controller entry point for checking whether server is 671 or later.
    *
    * @param serverGuid serverGuid of the server of which check is preformed
    */
   @RequestMapping("/is671VcOrLater")
   public final @ResponseBody boolean is671VcOrLater(
         @RequestParam("serverGuid") final String serverGuid) throws Exception {
      // serverGuid is required; Spring rejects a request without it before this method runs.
      return VcServiceUtil.is671VcOrLaterByServerGuid(serverGuid, true);
   }

   /**
    * Controller entry point for checking whether server is 685 or later.
    *
    * @param serverGuid serverGuid of the server of which check is preformed
    */
   @RequestMapping("/is685VcOrLater")
   public final @ResponseBody boolean is685VcOrLater(
         @RequestParam("serverGuid") final String serverGuid) throws Exception {
      // Exceptions from the version lookup propagate to Spring's error handling.
      return VcServiceUtil.is685VcOrLaterByServerGuid(serverGuid, true);
   }

   /**
    * Controller entry point for checking whether server is 693 or later.
    *
    * @param serverGuid serverGuid of the server of which check is preformed
    */
   @RequestMapping("/is693VcOrLater")
   public final @ResponseBody boolean is693VcOrLater(
           @RequestParam("serverGuid") final String serverGuid) throws Exception {
      // The boolean is written directly into the response body.
      return VcServiceUtil.is693VcOrLaterByServerGuid(serverGuid, true);
   }

   /**
    * Controller entry point for checking whether server is 70 or later.
    *
    * @param serverGuid serverGuid of the server of which check is preformed
    */
   @RequestMapping("/is70VcOrLater")
   public final @ResponseBody boolean is70VcOrLater(
           @RequestParam("serverGuid") final String serverGuid) throws Exception {
      // Same pattern as the other checks, for threshold 70.
      return VcServiceUtil.is70VcOrLaterByServerGuid(serverGuid, true);
   }

   /**
    * Controller entry point for checking whether server is 701 or later.
    *
    * @param serverGuid serverGuid of the server of which check is performed
    */
   @RequestMapping("/is701VcOrLater")
   public final @ResponseBody boolean is701VcOrLater(
         @RequestParam("serverGuid") final String serverGuid) throws Exception {
      // Same pattern as the other checks, for threshold 701.
      return VcServiceUtil.is701VcOrLaterByServerGuid(serverGuid, true);
   }

}
