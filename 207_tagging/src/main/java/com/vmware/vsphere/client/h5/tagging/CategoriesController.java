/*
 * Spring MVC endpoints that list, create, edit and delete tag categories, and list the categories
 * that can still be used on a given set of objects. Each handler passes its work to the injected
 * CategoriesService. The POST and PUT handlers take the request body as a raw JSON string and
 * parse it into a Category with a new Jackson ObjectMapper. The available-categories handler first
 * turns each incoming string into a ManagedObjectReference, because the service builds its query
 * from references only.
 */
package com.vmware.vsphere.client.h5.tagging;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.Lists;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.uri.resolve.VapiUriSchemeUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class CategoriesController {
   /**
    * Set once in the constructor; every handler calls through it and holds no other state.
    */
   private CategoriesService categoriesService;

   public CategoriesController(CategoriesService categoriesService) {
      this.categoriesService = categoriesService;
   }

   @RequestMapping(value = "/categories", method = RequestMethod.GET)
   @ResponseBody
   public final List<Category> getCategories() throws Exception {
      return categoriesService.getCategories();
   }

   /**
    * Gets all categories that are available to a set of managed objects.
    * @param targetObjects moref strings or vAPI URIs of the objects
    * @return the list of available categories
    */
   @RequestMapping(
      value = "/availableCategoriesForObjects",
      method = RequestMethod.GET)
   @ResponseBody
   public final List<Category> getAvailableCategoriesForObjects(
      @RequestParam("targetObjects") String[] targetObjects)
      throws Exception {
      // References are collected in request order, one for each input string, so duplicates stay
      // in the list.
      ArrayList<ManagedObjectReference> managedObjects = Lists.newArrayList();
      for(String targetObject : targetObjects) {
         // A null result means the string could not be read as a moref, and the code then treats
         // the string as a URI.
         ManagedObjectReference managedObject = ManagedObjectUtil.stringToMoref(targetObject);

         if (managedObject != null) {
            managedObjects.add(managedObject);
         } else {
            // URI.create throws IllegalArgumentException on a malformed string, so one bad entry
            // fails the whole request.
            URI objectUri = URI.create(targetObject);
            // The full URI string becomes the reference value. CategoriesService spots such values
            // by their "urn:vapi" prefix and builds its identity constraint from the URI, not from
            // the reference.
            managedObject = new ManagedObjectReference(
               VapiUriSchemeUtil.getType(objectUri),
               objectUri.toString());
            managedObjects.add(managedObject);
         }
      }

      return categoriesService.getAvailableCategoriesForObjects(
         managedObjects.toArray(new ManagedObjectReference[managedObjects.size()]));
   }

   @RequestMapping(value = "/categories", method = RequestMethod.POST)
   @ResponseBody
   public void addCategory(@RequestBody String categoryJson)
      throws IOException {
      // A body that does not map to Category makes readValue throw IOException, which this handler
      // declares.
      Category category = new ObjectMapper().readValue(categoryJson, Category.class);
      categoriesService.addCategory(category);
   }

   @RequestMapping(value = "/categories/{categoryId}", method = RequestMethod.PUT)
   @ResponseBody
   public void editCategory(
      @PathVariable("categoryId") String categoryId,
      @RequestBody String categoryJson
   )
      throws IOException {
      Category category = new ObjectMapper().readValue(categoryJson, Category.class);
      // The category is identified by the path id; the body supplies every editable field sent to
      // the service.
      categoriesService.editCategory(categoryId, category);
   }

   @RequestMapping(value = "/categories/{categoryId}", method = RequestMethod.DELETE)
   @ResponseBody
   public void deleteCategory(
      @PathVariable("categoryId") String categoryId
   )
      throws IOException {
      // Only the id is needed; the service builds the reference from it.
      categoriesService.deleteCategory(categoryId);
   }
}
