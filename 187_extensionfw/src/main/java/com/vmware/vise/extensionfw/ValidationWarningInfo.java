/*
 * Holds one validation warning about a plugin package: a message, plus the kind and reference of
 * the object it comes from and of the object it points at. All six values are required and fixed
 * at construction, and toString joins them into one readable line.
 */
package com.vmware.vise.extensionfw;

import org.apache.commons.lang3.Validate;

/**
 * Wraps a validation warning information.
 *
 */
public class ValidationWarningInfo {

   private final PluginPackageId _pluginPackageRef;
   private final String _validationMessage;
   private final ObjectType _sourceType;
   private final String _sourceRef;
   private final ObjectType _targetType;
   private final String _targetRefs;

   public ValidationWarningInfo(final PluginPackageId pluginPackageRef,
                                final String validationMessage,
                                final ObjectType sourceType,
                                final String sourceRef,
                                final ObjectType targetType,
                                final String targetRefs) {
      // Every argument goes through Validate.notNull, so a null anywhere throws
      // NullPointerException and the getters never return null.
      Validate.notNull(pluginPackageRef);
      Validate.notNull(validationMessage);
      Validate.notNull(sourceType);
      Validate.notNull(sourceRef);
      Validate.notNull(targetType);
      Validate.notNull(targetRefs);

      this._pluginPackageRef = pluginPackageRef;
      this._validationMessage = validationMessage;
      this._sourceType = sourceType;
      this._sourceRef = sourceRef;
      this._targetType = targetType;
      this._targetRefs = targetRefs;
   }

   public PluginPackageId getPluginPackageRef() { return this._pluginPackageRef; }
   public String getValidationMessage() { return this._validationMessage; }
   public ObjectType getSourceType() { return this._sourceType; }
   public String getSourceRef() { return this._sourceRef; }
   public ObjectType getTargetType() { return this._targetType; }
   public String getTargetRefs() { return this._targetRefs; }

   @Override
   public String toString() {
      // For example, sourceType BUNDLE, sourceRef "b1", targetType JAR and targetRefs "x.jar" give
      // "<package> <message> [Bundle: b1; JAR: x.jar]", with the package reference rendered by its
      // own toString.
      return String.format("%s %s [%s: %s; %s: %s]",
            this._pluginPackageRef, this._validationMessage, this._sourceType, this._sourceRef,
            this._targetType, this._targetRefs);
   }

   public enum ObjectType {
      PLUGIN_PACKAGE("Plugin package"),
      BUNDLE("Bundle"),
      PACKAGE("Package"),
      JAR("JAR"),
      EXCEPTION("Exception");

      private final String _type;
      private ObjectType(String type) {
         this._type = type;
      }

      @Override
      public String toString() { return this._type; }
   }
}
