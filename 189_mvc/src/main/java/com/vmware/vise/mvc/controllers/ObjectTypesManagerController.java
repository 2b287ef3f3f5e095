package com.vmware.vise.mvc.controllers;

import com.vmware.vise.mvc.model.ObjectTypeSpec;
import com.vmware.vise.mvc.objecttypes.ObjectTypesManager;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The {@link ObjectTypesManagerController} class exposes the object type specs provided by the
 * {@link ObjectTypesManager}.
 */
@Controller
@RequestMapping(value = "/objectTypes", method = RequestMethod.GET)
public class ObjectTypesManagerController {
   /**
    * Set once by the constructor; both handlers only read from the manager.
    */
   private final ObjectTypesManager _ObjectTypesManager;

   @Autowired
   public ObjectTypesManagerController(
         @Qualifier("objectTypesManager")
         ObjectTypesManager objectTypesManager) {
      _ObjectTypesManager = objectTypesManager;
   }

   /**
    * Handler method which returns a json with the ObjectType spec specified by the path variable
    * objectType.
    *
    * @param objectType
    * @return ObjectTypeSpec
    */
   @RequestMapping("/{objectType}")
   public @ResponseBody ObjectTypeSpec getObjectTypeSpec(
         @PathVariable("objectType")
         String objectType) {
      // Whatever the manager returns, null included, is written as the response body unchanged.
      return _ObjectTypesManager.getObjectTypeSpec(objectType);
   }

   /**
    * Handler method which returns a json with all the ObjectType specs.
    *
    * @return Map<String, ObjectTypeSpec>
    */
   @RequestMapping("/")
   public @ResponseBody Map<String, ObjectTypeSpec> getObjectTypeSpecs() {
      return _ObjectTypesManager.getAllObjectTypeSpecs();
   }
}
