package com.vmware.vise.extensionfw;

import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.ValidationUtil;

/**
 * Represents a particular OSGi or Spring configuration warning generated
 * by Extensibility Framework.
 */
public class OsgiWarningInfo {

   /**
    * toString yields the display label, which is what the warning's toString prints for the source
    * and target types.
    */
   public enum ObjectType {
      PLUGIN_PACKAGE("Plugin package"), BUNDLE("Bundle"), PACKAGE("Package"), JAR(
            "JAR");

      private final String _type;

      private ObjectType(String type) {
         _type = type;
      }

      @Override
      public String toString() {
         return _type;
      }
   };

   private final IdVersionPair _pluginPackageRef;
   private final String _validationCheck;
   private final ObjectType _sourceType;
   private final String _sourceRef;
   private final ObjectType _targetType;
   /**
    * Kept as one comma-separated string and never split here.
    */
   private final String _targetRefs;

   /**
    * Constructs a new instance to represent the provided OSGi or Spring
    * configuration warning.
    *
    * @param pluginPackageRef The plugin package reference
    * @param validationCheck The name of the failed OSGi or Jar check
    * @param sourceType {@link ObjectType} of source object
    * @param sourceRef The identifier of the source object
    * @param targetType {@link ObjectType} of target object
    * @param targetRefs A comma separated list of target objects that caused the
    *           warning
    */
   public OsgiWarningInfo(IdVersionPair pluginPackageRef,
         String validationCheck, ObjectType sourceType, String sourceRef,
         ObjectType targetType, String targetRefs) {

      // All six arguments are required; null values are rejected before any field is set.
      ValidationUtil.paramsNotNull(pluginPackageRef, validationCheck,
            sourceType, sourceRef, targetType, targetRefs);

      this._pluginPackageRef = pluginPackageRef;
      this._validationCheck = validationCheck;
      this._sourceType = sourceType;
      this._sourceRef = sourceRef;
      this._targetType = targetType;
      this._targetRefs = targetRefs;
   }

   public IdVersionPair getPluginPackageRef() {
      return _pluginPackageRef;
   }

   public String getValidationCheck() {
      return _validationCheck;
   }

   public ObjectType getSourceType() {
      return _sourceType;
   }

   public String getSourceRef() {
      return _sourceRef;
   }

   public ObjectType getTargetType() {
      return _targetType;
   }

   public String getTargetRefs() {
      return _targetRefs;
   }

   @Override
   public String toString() {
      // Example: check "X" on bundle "b" against packages "p,q" prints "<ref> X [Bundle: b;
      // Package: p,q]", where <ref> is the IdVersionPair's own toString.
      return String.format("%s %s [%s: %s; %s: %s]", _pluginPackageRef,
            _validationCheck, _sourceType, _sourceRef, _targetType, _targetRefs);
   }
}
