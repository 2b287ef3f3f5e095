package com.vmware.vise.extensionfw;

import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.ValidationUtil;

/**
 * Holds information about an OSGi warning from a plugin package. For now there
 * are 2 types of such warnings.

 * <pre>
 * 1. It denotes that an element (e.g., package) of a VISE plugin package is referenced
 *    by another element, but OSGi does not define the referenced element in the OSGi
 *    context.
 * 2. It denotes that an element (e.g., JAR) of a plugin package, which is outside
 *    of a plugin bundle, thinks that it is in that plugin bundle (e.g., does not
 *    refer to that plugin bundle's dependencies).
 * </pre>
 *
 */
public class OsgiWarningInfo {

   /**
    * The plugin package that produced the warning
    */
   private final IdVersionPair _pluginPackageRef;

   /**
    * The type of check done (e.g. CheckName enum)
    */
   private final String _validationCheck;

   /**
    * The type of element in the source plugin package that is referencing a target.
    * e.g. bundle, package, jar.
    */
   private final ObjectType _sourceType;

   /**
    * The reference name of the source object.
    */
   private final String _sourceRef;

   /**
    * The type of element in the package that is referenced (target)
    */
   private final ObjectType _targetType;

   /**
    * The elements in the plugin package that act as reference container.
    * For example when investigating warnings for class X invalid resolution of
    * that class can appear in multiple target objects (e.g. JARs) at the same
    * time.
    *<br>
    * To be more clear - source is WHO imports the classes, the target is the
    * location (package) in which to look for the source and if this is a string
    * containing multiple packages it means source should look for one by one
    * and if aggregate jars are used this means performing the resolution in
    * several JARs included.
    */
   private final String _targetRefs;

   /**
    * {@link OsgiWarningInfo} constructor
    * @param pluginPackageRef
    * @param validationCheck
    * @param sourceType
    * @param sourceRef
    * @param targetType
    * @param targetRefs
    */
   public OsgiWarningInfo(IdVersionPair pluginPackageRef, String validationCheck,
         ObjectType sourceType, String sourceRef, ObjectType targetType, String targetRefs) {

      // The null check covers all six arguments, so no field is optional. Fields are assigned only
      // after the check.
      ValidationUtil
            .paramsNotNull(new Object[] { pluginPackageRef, validationCheck, sourceType, sourceRef, targetType, targetRefs });
      _pluginPackageRef = pluginPackageRef;
      _validationCheck = validationCheck;
      _sourceType = sourceType;
      _sourceRef = sourceRef;
      _targetType = targetType;
      _targetRefs = targetRefs;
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

   /**
    * May name several packages or JARs in one string. It is not split or parsed here.
    */
   public String getTargetRefs() {
      return _targetRefs;
   }


   @Override
   public String toString() {
      // Types print by their labels, for example "<ref> <check> [Package: a.b; JAR: c.jar]".
      return String.format("%s %s [%s: %s; %s: %s]", _pluginPackageRef, _validationCheck,
            _sourceType, _sourceRef, _targetType, _targetRefs);
   }

   public enum ObjectType {
      /**
       * toString returns the label, while name() and valueOf still use the constant name. Labels
       * therefore cannot be parsed back with valueOf.
       */
      PLUGIN_PACKAGE("Plugin package"), BUNDLE("Bundle"), PACKAGE("Package"), JAR("JAR");

      private final String _type;

      ObjectType(String type) {
         _type = type;
      }

      @Override
      public String toString() {
         return _type;
      }
   }
}
