/*
 * Exposes two HTTP endpoints that hand their work to the upload service: a GET that reports
 * whether a remote time check succeeded, and a multipart POST that forwards one uploaded file to a
 * remote file site. The service comes in through the constructor, and the upload handler maps the
 * service's boolean result to 200 with a FileInfo body or to 400.
 */
package com.vmware.vsphere.client.h5.srupload.controller;

import com.vmware.vsphere.client.h5.srupload.service.SrUploadService;

import javax.servlet.ServletContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
public class ServerConnectionController {

   private static final Log _logger =
         LogFactory.getLog(ServerConnectionController.class);

   private final SrUploadService _srUploadService;

   @Autowired
   private ServletContext context;

   public ServerConnectionController(final SrUploadService srUploadService) {
      _srUploadService = srUploadService;
   }

   @RequestMapping(value = "/connectivitystatus", method = RequestMethod.GET, produces = "application/json")
   @ResponseBody
   public boolean getStatus() {
      boolean isConnected = false;
      // The service logs its own failures and returns false instead of throwing, so this endpoint
      // always answers with a bare true or false JSON body.
      isConnected = _srUploadService.getConnectivityStatus();
      return isConnected;
   }

   @RequestMapping(value = "/srupload", method = RequestMethod.POST)
   public @ResponseBody
   ResponseEntity<?> handleFileUpload(
         @RequestParam(value = "file", required = true) MultipartFile uploadfile) {
      boolean response = false;
      FileInfo fileInfo = new FileInfo();
      try {
         // The request part must be named "file"; because it is required, Spring rejects a request
         // without it before this method runs.
         response = _srUploadService.uploadToFTPSite(uploadfile);
      } catch (Exception e) {
         _logger.error("Error in communicating with the server", e);
         // An exception escaping the service is logged with its stack trace and answered with 400
         // and no body, the same status as a false result.
         return new ResponseEntity(HttpStatus.BAD_REQUEST);
      }
      if (response) {
         // The body is the FileInfo built before the call; nothing from the upload is copied into
         // it.
         return new ResponseEntity(fileInfo, HttpStatus.OK);
      } else {
         _logger.error("Error in communicating with the server");
         return new ResponseEntity(HttpStatus.BAD_REQUEST);
      }
   }
}
