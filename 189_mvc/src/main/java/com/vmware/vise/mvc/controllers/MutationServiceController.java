package com.vmware.vise.mvc.controllers;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vim.binding.pbm.fault.CompatibilityCheckFault;
import com.vmware.vise.core.model.mutation.EntitySpecPair;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.core.model.mutation.ValidationResult;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.mutation.MutationService;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.mvc.model.data.EntitySpecPairMulti;
import com.vmware.vise.mvc.model.data.MultiObjectMutationRequestSpec;
import com.vmware.vise.util.serialization.validation.ClassDeserializationValidator;
import com.vmware.vise.util.service.ClassLoaderService;
import com.vmware.vise.util.tracing.TracingUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller for mutation service
 */
@Controller
@RequestMapping("/mutation")
public class MutationServiceController {

   private final MutationService _mutationService;
   private final ObjectReferenceService _objRefService;
   private final ClassLoaderService _classLoaderService;
   private final ObjectMapper _objectMapper;
   private final ClassDeserializationValidator _classDeserializationValidator;
   private static final Log _logger = LogFactory.getLog(MutationServiceController.class);

   @Autowired
   public MutationServiceController(MutationService mutationService,
                                    ClassLoaderService classLoaderService,
                                    ObjectMapper objectMapper,
                                    @Qualifier("objectReferenceService") ObjectReferenceService objectReferenceService,
                                    ClassDeserializationValidator classDeserializationValidator) {
      this._mutationService = mutationService;
      this._classLoaderService = classLoaderService;
      this._objectMapper = objectMapper;
      this._objRefService = objectReferenceService;
      this._classDeserializationValidator = classDeserializationValidator;
   }

   /**
    * Update a single object.
    *
    * @param target The object ID of the target object.
    * @param propertyName The name of the property to update.
    * @param arguments The {@link Map} of arguments with the new input values.
    * @return The operation result.
    */
   @RequestMapping(value = "/{objectId:.*}", method = RequestMethod.POST)
   public @ResponseBody
   OperationResult apply(@PathVariable("objectId")
                         String target,
                         @RequestParam(value = "propertyName", required = true)
                         String propertyName,
                         @RequestBody
                         Map<String, Object> arguments) {
      TracingUtil.setActiveSpanOperation(target);
      ResourceSpec rs = new ResourceSpec();
      Object object = _objRefService.getReference(target, true);
      ObjectIdentityConstraint oic = new ObjectIdentityConstraint();
      oic.target = object;
      rs.constraint = oic;

      PropertySpec ps = new PropertySpec();
      ps.propertyNames = new String[] {propertyName};
      ParameterSpec paramSpec = new ParameterSpec();
      paramSpec.parameter = arguments;
      ps.parameters = new ParameterSpec[] {paramSpec};
      rs.propertySpecs = new PropertySpec[] {ps};

      OperationResult[] result = _mutationService.applyData(rs);

      return result[0];
   }

   /**
    * Update a single object
    *
    * @param target The object ID of the target object for update.
    * @param propertyClassName The name of the property bean for update.
    * @param propertySpecObject The JSON object spec.
    * @return The operation result.
    */
   @RequestMapping(value = "/apply/{objectId:.*}", method = RequestMethod.POST)
   public @ResponseBody
   OperationResult apply(@PathVariable("objectId")
                         String target,
                         @RequestParam(value = "propertyObjectType", required = true)
                         String propertyClassName,
                         @RequestBody
                         String propertySpecObject) {
      TracingUtil.setActiveSpanOperation(target);
      OperationResult operationResult = new OperationResult();
      Object propertySpec = null;

      try {
         Class<?> propertySpecClass = loadPropertyClass(propertyClassName);
         propertySpec = _objectMapper.readValue(propertySpecObject, propertySpecClass);
      } catch (Exception e) {
         operationResult.error = e;
         return operationResult;
      }

      Object targetObject = _objRefService.getReference(target, true);
      operationResult = _mutationService.apply(targetObject, propertySpec);

      return operationResult;
   }

   /**
    * Update a single object with multiple specs.
    *
    * @param target The object id of the target object.
    * @param propertyClassName The name of the property bean to use for
     * update.
    * @param propertySpecs An array of {@link Map} with the specs to
     * update.
    * @return The operation result.
    */
   @RequestMapping(value = "/applyMultiSpec/{objectId:.*}", method = RequestMethod.POST)
   public @ResponseBody
   OperationResult applyMultiSpec(@PathVariable("objectId")
                                  String target,
                                  @RequestParam("propertyObjectType")
                                  String propertyClassName,
                                  @RequestBody
                                  List<Map<String, Object>> propertySpecs) {
      TracingUtil.setActiveSpanOperation(target);
      OperationResult result = null;
      Object[] spec = new Object[propertySpecs.size()];

      try {
         Class<?> propertySpecClass = loadPropertyClass(propertyClassName);

         for (int i = 0; i < propertySpecs.size(); i++) {
            spec[i] = getJsonObject(propertySpecs.get(i), propertySpecClass);
         }
      } catch (Exception e) {
         result = new OperationResult();
         result.error = e;
         return result;
      }

      result =
         _mutationService.applyMultiSpec(_objRefService.getReference(target, true), spec);
      return result;
   }

   /**
    * Update multiple objects.
    *
    * @param multiObjectMutationRequestSpec Refer to {@link MultiObjectMutationRequestSpec}.
    * @return An array of operation result.
    */
   @RequestMapping(value = "/applyOnMultiEntity", method = RequestMethod.POST)
   public @ResponseBody
   OperationResult[] applyOnMultiEntity(@RequestBody
                                        MultiObjectMutationRequestSpec multiObjectMutationRequestSpec) {

      String[] objectIds = multiObjectMutationRequestSpec.objectIds;
     TracingUtil.setActiveSpanOperation(objectIds);
      String propertyClassName = multiObjectMutationRequestSpec.propertyObjectType;
      String propertySpecObject = multiObjectMutationRequestSpec.propertySpec;

      OperationResult operationResult = new OperationResult();
      Object propertySpec = null;

      try {
         Class<?> propertySpecClass = loadPropertyClass(propertyClassName);
         propertySpec = _objectMapper.readValue(propertySpecObject, propertySpecClass);
      } catch (Exception e) {
         operationResult.error = e;
         return new OperationResult[]{operationResult};
      }

      int objArgsLength = objectIds.length;
      Object[] targetObjects = new Object[objArgsLength];
      for (int i = 0; i < objArgsLength; i++) {
         targetObjects[i] = _objRefService.getReference(objectIds[i], true);
      }

      return _mutationService.applyOnMultiEntity(targetObjects, propertySpec);
   }

   /**
    * Update multiple objects
    *
    * @param propertyClassName The name of the property bean to use for
     * all specs.
    * @param propertySpecs An array of {@link EntitySpecPairMulti} with the
     * specs to update.
    * @see EntitySpecPairMulti
    * @return The operation results. This array corresponds to the spec array.
    */
   @RequestMapping(value = "/applyMulti", method = RequestMethod.POST)
   public @ResponseBody
   OperationResult[] applyMulti(@RequestParam("propertyObjectType")
                                String propertyClassName,
                                @RequestBody
                                EntitySpecPairMulti[] propertySpecs) {

      OperationResult[] result = null;
      EntitySpecPair[] spec = new EntitySpecPair[propertySpecs.length];

      try {
         Class<?> propertySpecClass = loadPropertyClass(propertyClassName);

         for (int i = 0; i < propertySpecs.length; i++) {
            spec[i] = new EntitySpecPair();
            spec[i].spec = getJsonObject(propertySpecs[i].spec, propertySpecClass);
            spec[i].entity = _objRefService.getReference(propertySpecs[i].entity, true);
            if (i == 0) {
               TracingUtil.setActiveSpanOperation(spec[i].entity);
            }
         }
      } catch (Exception e) {
         result = new OperationResult[1];
         result[0] = new OperationResult();
         result[0].error = e;
         return result;
      }

      result = _mutationService.applyMulti(spec);
      return result;
   }

   /**
    * Get JSON object.
    *
    * @param object JSON object.
    * @param propertySpecClass {@link Class}
    * @param <T> Property specification class.
    * @return JSON object.
    * @throws JSONException
    * @throws IOException
    */
   private <T> T getJsonObject(Map<String, Object> object, Class<T> propertySpecClass)
      throws JSONException, IOException {
      JSONObject obj = new JSONObject();
      for (Map.Entry<String, Object> m : object.entrySet()) {
         obj.put(m.getKey(), m.getValue());
      }
      return _objectMapper.readValue(obj.toString(), propertySpecClass);
   }

   /**
    * Validate multiple objects.
    *
    * @param multiObjectMutationRequestSpec Refer to {@link MultiObjectMutationRequestSpec}.
    * @return The validation results. This array corresponds to the target array.
    */
   @RequestMapping(value = "/validateOnMultiEntity", method = RequestMethod.POST)
   public @ResponseBody
   ValidationResult[] validateOnMultiEntity(@RequestBody MultiObjectMutationRequestSpec multiObjectMutationRequestSpec) {
      String[] objectIds = multiObjectMutationRequestSpec.objectIds;
     TracingUtil.setActiveSpanOperation(objectIds);
      String propertyClassName = multiObjectMutationRequestSpec.propertyObjectType;
      String propertySpecObject = multiObjectMutationRequestSpec.propertySpec;

      ValidationResult validationResult = new ValidationResult();
      Object propertySpec = null;

      try {
         Class<?> propertySpecClass = loadPropertyClass(propertyClassName);
         propertySpec = _objectMapper.readValue(propertySpecObject, propertySpecClass);
      } catch (Exception e) {
         validationResult.error = e;
         return new ValidationResult[] {validationResult};
      }

      int objArgsLength = objectIds.length;
      Object[] targetObjects = new Object[objArgsLength];
      for (int i = 0; i < objArgsLength; i++) {
         targetObjects[i] = _objRefService.getReference(objectIds[i], true);
      }
      return _mutationService.validateOnMultiEntity(targetObjects, propertySpec);
   }

   /**
    * Validate a single object.
    *
    * @param target The object Id of the target object for validation.
    * @param propertyClassName The name of the property bean for validation.
    * @param propertySpecObject The JSON object spec.
    * @return The validation results.
    */
   @RequestMapping(value = "/validate/{objectId:.*}", method = RequestMethod.POST)
   public @ResponseBody
   ValidationResult validate(@PathVariable("objectId")
                             String target,
                             @RequestParam(value = "propertyObjectType", required = true)
                             String propertyClassName,
                             @RequestBody
                             String propertySpecObject) {
      TracingUtil.setActiveSpanOperation(target);
      ValidationResult validationResult = new ValidationResult();
      Object propertySpec = null;

      try {
         Class<?> propertySpecClass = loadPropertyClass(propertyClassName);
         propertySpec = _objectMapper.readValue(propertySpecObject, propertySpecClass);
      } catch (Exception e) {
         validationResult.error = e;
         return validationResult;
      }

      Object targetObject = _objRefService.getReference(target, true);
      validationResult = _mutationService.validate(targetObject, propertySpec);

      return validationResult;
   }

   /**
    * Validate a single spec.
    *
    * @param propertyClassName The name of the property spec.
    * @param propertySpecObject The JSON object spec.
    * @return The validation result.
    */
   @RequestMapping(value = "/validateSpec", method = RequestMethod.POST)
   public @ResponseBody
   ValidationResult validate(@RequestParam(value = "propertyObjectType", required = true)
                             String propertyClassName,
                             @RequestBody
                             String propertySpecObject) {
      ValidationResult validationResult = new ValidationResult();
      Object propertySpec = null;

      try {
         Class<?> propertySpecClass = loadPropertyClass(propertyClassName);
         propertySpec = _objectMapper.readValue(propertySpecObject, propertySpecClass);
      } catch (Exception e) {
         validationResult.error = e;
         return validationResult;
      }

      validationResult = _mutationService.validate(null, propertySpec);

      return validationResult;
   }

   /**
    * Validate multiple specs.
    *
    * @param propertyClassName The name of the property bean for validation.
    * @param propertySpecs The array of JSON object specs.
    * @return The validation results, or null if there are no specs or they cannot be loaded.
    * @throws CompatibilityCheckFault, some internal errors if any.
    */
   @SuppressWarnings("deprecation")
   @RequestMapping(value = "/validateMultiSpec", method = RequestMethod.POST)
   public @ResponseBody
   ValidationResult[] validateMultiSpec(@RequestParam(value = "propertyObjectType", required = true)
                                        String propertyClassName,
                                        @RequestBody
                                        List<Map<String, Object>> propertySpecs) throws CompatibilityCheckFault {
      if (CollectionUtils.isEmpty(propertySpecs)) {
         // TODO return error
         return null;
      }

      ValidationResult[] validationResults = null;

      Object[] propertySpecArray = new Object[propertySpecs.size()];

      try {
         // For create case, the target is null.
         Class<?> propertySpecClass = loadPropertyClass(propertyClassName);
         for (int i = 0; i < propertySpecs.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, Object> entry : propertySpecs.get(i).entrySet()) {
               jsonObject.put(entry.getKey(), entry.getValue());
            }
            propertySpecArray[i] = _objectMapper.readValue(jsonObject.toString(), propertySpecClass);
         }
      } catch (Exception e) {
         // TODO return error
         _logger.error("Failed to validate multiple specs: ", e);
         return null;
      }

      validationResults = _mutationService.validateMultiSpec(null, propertySpecArray);
      return validationResults;
   }

   /**
    * Add a single object.
    *
    * @param propertyClassName The name of the property bean for addition.
    * @param propertySpecObject The JSON object spec.
    * @return The operation result.
    */
   @RequestMapping(value = "/add", method = RequestMethod.POST)
   public @ResponseBody
   OperationResult add(@RequestParam(value = "propertyObjectType", required = true)
                       String propertyClassName,
                       @RequestBody
                       String propertySpecObject) {
      OperationResult operationResult = new OperationResult();
      Object propertySpec = null;

      try {
         Class<?> propertySpecClass = loadPropertyClass(propertyClassName);
         propertySpec = _objectMapper.readValue(propertySpecObject, propertySpecClass);
      } catch (Exception e) {
         operationResult.error = e;
         return operationResult;
      }

      operationResult = _mutationService.add(propertySpec);

      return operationResult;
   }

   /**
    * Add multiple objects.
    *
    * @param propertyClassName The name of the property bean for addition.
    * @param propertySpecs The array of JSON specs.
    * @return The array of operation results.
    */
   @SuppressWarnings("deprecation")
   @RequestMapping(value = "/addMulti", method = RequestMethod.POST)
   public @ResponseBody
   OperationResult[] addMulti(@RequestParam("propertyObjectType")
                              String propertyClassName,
                              @RequestBody
                              List<Map<String, Object>> propertySpecs) {
      OperationResult[] operationResult = null;
      Object[] propertySpecArray = new Object[propertySpecs.size()];

      try {
         Class<?> propertySpecClass = loadPropertyClass(propertyClassName);
         for (int i = 0; i < propertySpecs.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, Object> entry : propertySpecs.get(i).entrySet()) {
               jsonObject.put(entry.getKey(), entry.getValue());
            }
            propertySpecArray[i] = _objectMapper.readValue(jsonObject.toString(), propertySpecClass);
         }
      } catch (Exception e) {
         operationResult = new OperationResult[1];
         operationResult[0] = new OperationResult();
         operationResult[0].error = e;
         return operationResult;
      }

      operationResult = _mutationService.addMulti(propertySpecArray);
      return operationResult;
   }

   /**
    * Remove a single object.
    *
    * @param target The object ID for removal.
    * @param propertyClassName The optional name of the property bean for removal.
    * @param propertySpecObject The optional JSON object spec.
    * @return The operation result.
    */
   @RequestMapping(value = "/remove/{objectId:.*}", method = RequestMethod.POST)
   public @ResponseBody
   OperationResult remove(@PathVariable("objectId")
                          String target,
                          @RequestParam(value = "propertyObjectType", required = false)
                          String propertyClassName,
                          @RequestBody(required = false)
                          String propertySpecObject) {
      OperationResult operationResult = new OperationResult();
      TracingUtil.setActiveSpanOperation(target);

      Object propertySpec;
      try {
         propertySpec = loadPropertyObject(propertyClassName, propertySpecObject);
      } catch (Exception e) {
         operationResult.error = e;
         _logger.error(String.format("Failed to load property object: %s", propertyClassName), e);
         return operationResult;
      }

      Object targetObject = _objRefService.getReference(target, true);
      operationResult = _mutationService.remove(targetObject, propertySpec);

      return operationResult;
   }

   /**
    * Remove multiple objects.
    *
    * @param multiObjectMutationRequestSpec Refer to {@link MultiObjectMutationRequestSpec}.
    * @return Returns an array of operation result.
    * If the spec cannot be loaded, the error is recorded in a single result.
    */
   @RequestMapping(value = "/removeOnMultiEntity", method = RequestMethod.POST)
   public @ResponseBody
   OperationResult[] removeOnMultiEntity(@RequestBody
                                         MultiObjectMutationRequestSpec multiObjectMutationRequestSpec) {
      String[] objectIds = multiObjectMutationRequestSpec.objectIds;
      TracingUtil.setActiveSpanOperation(objectIds);
      String propertyClassName = multiObjectMutationRequestSpec.propertyObjectType;
      String propertySpecObject = multiObjectMutationRequestSpec.propertySpec;

      OperationResult operationResult = new OperationResult();
      Object propertySpec = null;
      try {
         if (propertyClassName != null) {
            Class<?> propertySpecClass = loadPropertyClass(propertyClassName);
            propertySpec = _objectMapper.readValue(propertySpecObject, propertySpecClass);
         }
      } catch (Exception e) {
         operationResult.error = e;
         return new OperationResult[]{operationResult};
      }

      int objArgsLength = objectIds.length;
      Object[] targetObjects = new Object[objArgsLength];
      for (int i = 0; i < objArgsLength; i++) {
         targetObjects[i] = _objRefService.getReference(objectIds[i], true);
      }
      return _mutationService.removeOnMultiEntity(targetObjects, propertySpec);
   }

   /**
    * Load JSON object spec.
    * @param propertyClassName The class name of JSON object spec.
    * @param propertySpecObject JSON object spec.
    * @return Loaded spec object, or null if no class name is given.
    * @throws IOException
    * @throws ClassNotFoundException
    */
   private Object loadPropertyObject(String propertyClassName, String propertySpecObject)
      throws IOException, ClassNotFoundException {
      Object propertySpec = null;
      if (propertyClassName == null) {
         return propertySpec;
      }

      Class<?> propertySpecClass = loadPropertyClass(propertyClassName);
      propertySpec = _objectMapper.readValue(propertySpecObject, propertySpecClass);
      return propertySpec;
   }

   /**
    * Load the class of a JSON object spec.
    * @param propertyClassName The class name of JSON object spec.
    * @return The class, if the class deserialization validator permits it.
    * @throws ClassNotFoundException
    */
   private Class<?> loadPropertyClass(String propertyClassName) throws ClassNotFoundException {
      Class<?> propertySpecClass = _classLoaderService.loadClass(propertyClassName);
      if (!_classDeserializationValidator.validate(propertySpecClass)) {
         throw new IllegalArgumentException("The type '" + propertyClassName + "' did not pass deserialization validation!");
      }
      return propertySpecClass;
   }
}
