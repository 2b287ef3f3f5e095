/*
 * Wraps an ActionSpec as an Action and decides whether the action applies to, and is available
 * for, the targets of an ActionContext. evaluateApplicability matches the number and types of
 * targets against the spec flags and the applicable type list. evaluateAvailability runs three
 * per-target checks: privileges, disabled operations and an optional boolean availability
 * property. It reads the values from a PropertyValueMap, whose needed property names
 * getPropsNeededForEvaluation supplies. The overall evaluation is available if any one target is.
 * Spec values are read on every call, and empty label, description, icon and invoker read as null.
 */
package com.vmware.vise.actionsfw.impl;

import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vise.actionsfw.Action;
import com.vmware.vise.actionsfw.ActionContext;
import com.vmware.vise.actionsfw.ActionEvaluation;
import com.vmware.vise.actionsfw.ActionSpec;
import com.vmware.vise.actionsfw.EvaluationStatus;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.util.PropertyValueMap;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class ActionImpl implements Action {

   private static final Log _logger = LogFactory.getLog(ActionImpl.class);

   /**
    * Resource bundle holding the localized messages added when the privilege or state check fails.
    */
   private static final String DEFAULT_BUNDLE = "actionsService";
   /**
    * Per-target property listing granted privileges; it is requested only when the spec lists
    * required privileges.
    */
   private static final String PRIVILAGES_PROPERTY = "grantedPrivileges";

   public static final String DISABLED_OPERATIONS = "disabledOperations";

   /**
    * Managed-by extension key paths for VMs and vApps; a value found there is copied into the
    * evaluation's additional properties under RESULT_MANAGED_BY_KEY_PROP.
    */
   static final String VM_MANAGED_BY_KEY_PROP = "config/managedBy/extensionKey";

   static final String VAPP_MANAGED_BY_KEY_PROP = "vAppConfig/managedBy/extensionKey";

   static final String RESULT_MANAGED_BY_KEY_PROP = "managedByExtensionKey";

   private final ActionSpec _spec;
   private final ObjectReferenceService _objRefService;
   private final List<String> _applicableTargetTypes;

   /**
    * Throws NullPointerException when the spec is null or its uid is blank. A missing label and
    * icon, or a missing invoker, only logs a warning. targetTypes is kept as given, and a null or
    * empty list makes the action global.
    */
   ActionImpl(ActionSpec spec, List<String> targetTypes, ObjectReferenceService objRefService) {
      String nullPointerMessage = null;

      if (spec == null) {
         nullPointerMessage = "ActionSpec must not be null";
      } else if (StringUtils.isBlank(spec.getUid())) {
         nullPointerMessage = "ActionSpec.getUid() must not be null or empty";
      }

      if (nullPointerMessage != null) {
         throw new NullPointerException(nullPointerMessage);
      }

      _spec = spec;
      _objRefService = objRefService;
      _applicableTargetTypes = targetTypes;

      if (getLabel() == null && getIcon() == null) {
         _logger.warn("Action " + getUid() + " has no visual representation.");
      }

      if (getInvoker() == null) {
         _logger.warn("Action " + getUid() + " is a no-op as it does not specify an invoker.");
      }
   }

   @Override
   public String getUid() {
      return _spec.getUid();
   }

   @SuppressWarnings("unused")
   public void setUid(String uid) {
      // Do nothing, the uid is taken from the spec.
   }

   /**
    * Turns an empty label into null, so callers need only a null test; a whitespace-only label is
    * not empty and is returned as is.
    */
   @Override
   public String getLabel() {
      return StringUtils.defaultIfEmpty(_spec.label, null);
   }

   @Override
   public String getDescription() {
      return StringUtils.defaultIfEmpty(_spec.description, null);
   }

   @Override
   public String getIcon() {
      return StringUtils.defaultIfEmpty(_spec.icon, null);
   }

   /**
    * The confirmation texts are passed through unchanged, unlike label, description and icon, so
    * an empty string stays empty.
    */
   @Override
   public String getConfirmationTitle() {
      return _spec.confirmationTitle;
   }

   @Override
   public String getConfirmationText() {
      return _spec.confirmationText;
   }

   @Override
   public String getConfirmationTextNone() {
     return _spec.confirmationTextNone;
   }

   @Override
   public String getConfirmationTextSome() {
     return _spec.confirmationTextSome;
   }

   @Override
   public String getConfirmationTextAll() {
     return _spec.confirmationTextAll;
   }

   @Override
   public List<String> getApplicableTargetTypes() {
      return _applicableTargetTypes;
   }

   /**
    * Decides by target count and type. With no targets, the result is true only when no target
    * types are listed; for example, types [VirtualMachine] with an empty selection gives false.
    * More than one target needs acceptsMultipleTargets, and a null context throws.
    */
   boolean evaluateApplicability(ActionContext context) {
      if (context == null) {
         throw new NullPointerException("context must not be null");
      }

      List<Object> targets = context.getTargetObjects();

      if (CollectionUtils.isEmpty(targets)) {
         return CollectionUtils.isEmpty(getApplicableTargetTypes());
      }

      if (targets.size() > 1 && !acceptsMultipleTargets()) {
         return false;
      }

      String targetType = null;
      for (Object target : targets) {

        String nextType = ActionsServiceUtil.getTargetType(target, _objRefService);

         // While types match, the action keeps going. A type switch is allowed only if the action
         // accepts heterogeneous targets and both types are applicable. The final check covers
         // the last type. For example, a VM followed by a Host passes only when both flags hold
         // and both VM and Host are listed.
         if (targetType == null || targetType.equals(nextType)) {
            targetType = nextType;
         } else if (acceptsHeterogeneousTargets()
               && applicableToType(targetType)
               && applicableToType(nextType)) {
            targetType = nextType;
         } else {
            return false;
         }
      }

      // targetType now holds the last type seen. A global non-private action passes any type,
      // while a private global action passes none here.
      return applicableToType(targetType);
   }

   /**
    * Gives each target its own status, keyed by the target's uid, and marks the whole evaluation
    * available when at least one target passes. For example, two targets where only the second
    * passes give available true with one true and one false status. The context must not be null,
    * because its targets are read without a check.
    */
   ActionEvaluation evaluateAvailability(ActionContext context,
            PropertyValueMap data) {
      ActionEvaluationImpl evaluation = new ActionEvaluationImpl(this, context);
      evaluation.available = false;
      if (!CollectionUtils.isEmpty(context.getTargetObjects())) {
         evaluation.evaluationStatusMap = new HashMap<String, EvaluationStatus>();
         for (Object target : context.getTargetObjects()) {
            EvaluationStatus status = evaluateAvailability(target, data);
            // Targets that share a uid overwrite each other, so the status of the last one is
            // kept.
            evaluation.evaluationStatusMap.put(
                     _objRefService.getUid(target), status);
            if (status.isAvailable()) {
               evaluation.available = true;
               // The managed-by key comes from the first available VM or vApp target that has one;
               // later targets keep the map that already holds it.
               evaluation.additionalProperties = getAdditionalProperties(target, data, evaluation.additionalProperties);
            }
         }
      } else {
         // If no targets are provided treat it as always available
         evaluation.available = true;
      }

      evaluation.timestamp = new Date();
      // The raw spec value is used here, so an empty invoker stays empty, although getInvoker
      // would turn it into null.
      evaluation.invoker = _spec.invoker;

      if(evaluation.isAvailable()){
         evaluation.additionalData = _spec.additionalData;
         evaluation.pluginData = _spec.pluginData;
         evaluation.remotePluginExtensionContext = _spec.remotePluginExtensionContext;
      }
      return evaluation;
   }

   /**
    * Names the properties the checks look up in the PropertyValueMap. These are the availability
    * property without its '!' and, when privileges are required, grantedPrivileges. A set removes
    * duplicates, so the order of the returned list is unspecified.
    */
   List<String> getPropsNeededForEvaluation() {
      Set<String> propsToFetch = new HashSet<String>();

      if (getAvailabilityProperty() != null) {
         propsToFetch.add(getAvailabilityProperty());
      }

      if (getRequiredPrivileges() != null) {
         propsToFetch.add(PRIVILAGES_PROPERTY);
      }

      return new ArrayList<String>(propsToFetch);
   }

   /**
    * Splits the comma-separated ids and strips whitespace from each; for example ' a, b ' gives
    * [a, b]. A blank value yields null, which turns off the disabled-operations check.
    */
   String[] getOperationIds() {
      if (StringUtils.isBlank(_spec.operationIds)) {
         return null;
      }
      String value = _spec.operationIds;
      return value == null ? null : StringUtils.stripAll(value.split(","));
   }

   boolean acceptsMultipleTargets() {
      return _spec.acceptsMultipleTargets;
   }

   private boolean acceptsHeterogeneousTargets() {
      return _spec.acceptsHeterogeneousTargets;
   }

   boolean isPrivateAction() {
      return _spec.privateAction;
   }

   /**
    * Starts as available and runs all three checks without stopping early, so a target that fails
    * several checks gets one message for each failure. A failed availability property adds a
    * message only when notAvailableText is set.
    */
   private EvaluationStatus evaluateAvailability(Object target,
            PropertyValueMap data) {
      EvaluationStatusImpl evalStatus = new EvaluationStatusImpl();
      evalStatus.available = true;

      if (!checkPrivileges(target, data)) {
         evalStatus.available = false;
         evalStatus.messages.add(
                  ResourceUtil.getString(DEFAULT_BUNDLE, "actionsService.notAvailable.privilege"));
      }

      if (!checkDisabledOperations(target, data)) {
         evalStatus.available = false;
         evalStatus.messages.add(
                  ResourceUtil.getString(DEFAULT_BUNDLE, "actionsService.notAvailable.state"));
      }

      if (!checkAvailableProperty(target, data)) {
         evalStatus.available = false;
         if (getNotAvailableText() != null) {
            evalStatus.messages.add(getNotAvailableText());
         }
      }

      return evalStatus;
   }

   /**
    * Every target passes when no privileges are required. Any exception counts as not granted, the
    * opposite of checkDisabledOperations.
    */
   private boolean checkPrivileges(Object target, PropertyValueMap data) {
      if (getRequiredPrivileges() == null) {
         return true;
      }

      try {
        String[] privileges = ActionsServiceUtil.extractStringArrayProperty(target,
                                                                            PRIVILAGES_PROPERTY, 
                                                                            _objRefService, data);
        return ActionsServiceUtil.isPrivilegeGranted(getRequiredPrivileges(), privileges);
      } catch (Exception ex) {
         _logger.error("Error evaluating action " + getUid(), ex);
         return false; // On errors the required privileges are treated as not granted.
      }
   }

   /**
    * Skipped when the spec lists no operation ids. Any exception leaves the target available.
    */
   private boolean checkDisabledOperations(Object target, PropertyValueMap data) {
      if (getOperationIds() == null) {
         return true;
      }

      try {
        String[] disabledOps = ActionsServiceUtil.extractStringArrayProperty(target,
                                                                             DISABLED_OPERATIONS, _objRefService,
                                                                             data);
        return ActionsServiceUtil.isOperationAllowed(getOperationIds(), disabledOps);
      } catch (Exception ex) {
         _logger.error("Error evaluating action " + getUid(), ex);
         return true; // On errors the action is treated as available.
      }
   }

   /**
    * Looks up the target's value for the property in the prefetched map. It passes the negation
    * flag as a supplier to ActionsServiceUtil.extractBooleanProperty, which computes the result.
    */
   private boolean checkAvailableProperty(Object target, PropertyValueMap data) {
      String propName = getAvailabilityProperty();

      if (propName == null) {
         return true;
      }

      String uid = _objRefService.getUid(target);
      PropertyValue pv = data.getProperty(uid, propName);

      BooleanSupplier booleanSupplier = new BooleanSupplier() {
         @Override
         public boolean getAsBoolean() {
            return ActionImpl.this.isAvailabilityPropertyNegated();
         }
      };

      return ActionsServiceUtil.extractBooleanProperty(pv, propName, uid, booleanSupplier);
   }

   /**
    * Removes one leading '!' and trims the rest; for example '! isOn' gives 'isOn'. A name without
    * '!' is returned untrimmed.
    */
   private String getAvailabilityProperty() {
      String availabilityProperty = StringUtils.defaultIfEmpty(_spec.availabilityProperty, null);
      if ( availabilityProperty == null) {
         return null;
      }

      if (availabilityProperty.startsWith("!")) {
         availabilityProperty = availabilityProperty.substring(1);
         availabilityProperty = availabilityProperty.trim();
      }

      return availabilityProperty;
   }

   /**
    * Tests the raw spec value before any trimming, so a leading space hides the '!' both here and
    * in getAvailabilityProperty, and the two stay consistent.
    */
   private boolean isAvailabilityPropertyNegated() {
      String availabilityProperty = StringUtils.defaultIfEmpty(_spec.availabilityProperty, null);
      if ( availabilityProperty == null) {
         return false;
      }

      return availabilityProperty.startsWith("!");
   }


   private String getNotAvailableText() {
      return StringUtils.defaultIfEmpty(_spec.notAvailableText, null);
   }

   /**
    * Uses the same splitting as getOperationIds. A null result means there is no privilege check
    * and no request for grantedPrivileges.
    */
   private String[] getRequiredPrivileges() {
      if (StringUtils.isBlank(_spec.requiredPrivileges)) {
         return null;
      }
      String value = _spec.requiredPrivileges;
      return value == null ? null : StringUtils.stripAll(value.split(","));
   }

   /**
    * A global action, one with no target types, applies to every type unless it is private, and a
    * private global action applies to none. Otherwise the type must be present in the applicable
    * list.
    */
   private boolean applicableToType(String type) {
      final boolean isGlobal = CollectionUtils.isEmpty(getApplicableTargetTypes());
      return (isGlobal && isPrivateAction() == false)
               || (!isGlobal && getApplicableTargetTypes().contains(type));
   }

   /**
    * Chooses the key path by comparing the target's resource type with the simple class names of
    * VirtualMachine and VirtualApp; any other type returns the incoming map unchanged. A found
    * value replaces the map with a new one holding only that key. A missing value keeps the
    * incoming map, which may be null.
    */
   private Map<String, Object> getAdditionalProperties(Object target,
                                   PropertyValueMap data,
                                   Map<String, Object> additionalProps) {

      String resType = _objRefService.getResourceObjectType(target);
      String managedByProp = "";

      if(resType.equals(VirtualMachine.class.getSimpleName())) {
         managedByProp = VM_MANAGED_BY_KEY_PROP;
      }
      if(resType.equals(VirtualApp.class.getSimpleName())) {
         managedByProp = VAPP_MANAGED_BY_KEY_PROP;
      }

      if(!managedByProp.isEmpty()){
         // if this already in the map do nothing
         if((additionalProps != null ) && (additionalProps.get(RESULT_MANAGED_BY_KEY_PROP) != null)){
            return additionalProps;
         }
         String uid = _objRefService.getUid(target);
         PropertyValue pv = data.getProperty(uid, managedByProp);

         if ((pv != null) && (pv.value != null)){
            Map<String, Object> result = new HashMap<String, Object>();
            result.put(RESULT_MANAGED_BY_KEY_PROP,pv.value);
            return result;
         }
      }

      return additionalProps;
   }

   /**
    * Turns an empty invoker into null, which the constructor reports as a no-op action.
    */
   private String getInvoker() {
      return StringUtils.defaultIfEmpty(_spec.invoker, null);
   }
}
