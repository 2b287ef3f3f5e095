/*
 * Exposes vCenter information from the lookup service over HTTP: GET /ls/vcenterInfos with a
 * required siteId returns, as the response body, the list that LookupService.getVcenterInfos gives
 * for that site, with no further processing.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vise.vim.lookup.LookupService;

import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/ls")
public class LookupServiceController {
   private final LookupService _lookupService;

   public LookupServiceController(final LookupService lookupService) {
      _lookupService = lookupService;
   }

   @RequestMapping(value = "/vcenterInfos", method = RequestMethod.GET)
   public @ResponseBody final List<LookupService.VcenterInfo> getVcenterInfos(
         @RequestParam final String siteId) {
      return _lookupService.getVcenterInfos(siteId);
   }

}
