/*
 * REST endpoints for tags, each passing its work to TaggingService. GET /tags has no annotation on
 * its parameter, so Spring binds request parameters to TagQueryModel setters and returns one
 * TagItemResultSet. POST parses the raw JSON body into a Tag with a new ObjectMapper, and DELETE
 * removes a tag by its path id.
 */
package com.vmware.vsphere.client.h5.tagging;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class TagController {
   private TaggingService taggingService;

   public TagController(TaggingService taggingService) {
      this.taggingService = taggingService;
   }

   @RequestMapping(value = "/tags", method = RequestMethod.GET)
   @ResponseBody
   public TagItemResultSet getAllTags(TagQueryModel tagOptions) {
      // Parameters the request leaves out keep the TagQueryModel defaults.
      return this.taggingService.getTags(tagOptions);
   }

   @RequestMapping(value = "/tags", method = RequestMethod.POST)
   @ResponseBody
   public void createTag(@RequestBody String tagJson) throws IOException {
      // Malformed JSON makes readValue throw IOException, which this handler declares.
      Tag tag = new ObjectMapper().readValue(tagJson, Tag.class);
      taggingService.createTag(tag);
   }

   @RequestMapping(value = "/tags/{tagId}", method = RequestMethod.DELETE)
   @ResponseBody
   public void deleteTag(@PathVariable("tagId") String tagId) throws IOException {
      taggingService.deleteTag(tagId);
   }
}
