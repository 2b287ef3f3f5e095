package com.vmware.vcenter.compute.helpers;

import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InternalServerError;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.Unsupported;

import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Helper class for getting VAPI error objects.
 *
 */
public class ErrorsHelper {
   /**
    * The bundle is loaded once, at class load, always with Locale.US. If "computepolicy" cannot be
    * found, ResourceBundle.getBundle throws and every method of this class becomes unusable.
    */
   private final static LocalizableMessageFactory messageFactory =
         new LocalizableMessageFactory(ResourceBundle.getBundle("computepolicy",
               Locale.US),
               new StringFormatTemplateFormatter());
   private static final Logger _logger = Logger
         .getLogger(ErrorsHelper.class);

   /**
    * Throws a {@code com.vmware.vapi.std.errors.NotFound} when a policy
    * does not exist.
    *
    * @param id
    *           identifier of the policy
    */
   public static void throwNotFound(String id) {
      // The id is the only template argument, so the PolicyNotFound message can have one
      // placeholder filled.
      LocalizableMessage msg =
            messageFactory.getLocalizableMessage("com.vmware.vcenter.compute.PolicyNotFound",
                  new String[] {
                        id
                  });
      _logger.info("Policy with identifier " + id + " does not exist");
      // This method always throws. Callers that expect a return value may still need a return or
      // throw after calling it.
      throw new NotFound(Arrays.asList(msg), null);
   }

   /**
    * Returns a {@code com.vmware.vapi.std.errors.InternalServerError} when a
    * policy cannot be deleted or updated.
    *
    * @param type
    *           A String representing whether the operation is an update or
    *           delete.
    *
    * @return {@code com.vmware.vapi.std.errors.InternalServerError} for the
    *         operation.
    */
   public static InternalServerError getInternalServerError(String type) {
      // The message key comes from the caller, e.g. type "X" gives "com.vmware.vcenter.compute.X".
      // Every type value passed in must have a matching key in the bundle.
      String key = "com.vmware.vcenter.compute." + type;
      // An empty argument array is passed, so the template for this key is used with no values
      // filled in.
      LocalizableMessage msg = messageFactory.getLocalizableMessage(key, new String[] {
      });
      _logger.info("Could not update the vCenter database");
      // The error is returned rather than thrown, so the caller decides when to throw it.
      return new InternalServerError(Arrays.asList(msg), null);
   }

   /**
    * Returns a {@code com.vmware.vapi.std.errors.Unsupported} when a maximum
    * number of policies is reached.
    *
    * @return {@code com.vmware.vapi.std.errors.Unsupported} for the
    *         operation.
    */
   public static Unsupported getUnsupported() {
      // This message also takes no arguments.
      LocalizableMessage msg = messageFactory.getLocalizableMessage(
            "com.vmware.vcenter.compute.UnsupportedNumberOfPolicies", new String[] {
            });
      _logger.info("Maximum number of supported policies exceeded");
      return new Unsupported(Arrays.asList(msg), null);
   }

   /**
    * Throws a {@code com.vmware.vapi.std.errors.InvalidArgument} when an
    * invalid argument is provided.
    *
    * @param arg
    *           invalid argument provided.
    */
   public static void throwInvalidArgumentError(String arg) {
      // The rejected argument is the single template value, and it is also written to the log.
      LocalizableMessage msg = messageFactory.getLocalizableMessage(
            "com.vmware.vcenter.compute.ErrorProcessingSpec",
            new String[] {
                  arg
            });
      _logger.info("Unexpected value for parameter: " + arg);
      throw new InvalidArgument(Arrays.asList(msg), null);
   }

   /**
    * Throws a {@code com.vmware.vapi.std.errors.AlreadyExists} when trying to create a
    * policy that already exists.
    *
    * @param name
    *           policy name
    */
   public static void throwAlreadyExistsError(String name) {
      LocalizableMessage msg = messageFactory.getLocalizableMessage(
            "com.vmware.vcenter.compute.PolicyAlreadyExists", new String[] {
                  name
            });
      _logger.info("Policy with the name " + name + " already exists");
      throw new AlreadyExists(Arrays.asList(msg), null);
   }

   /**
    * Throws a {@code com.vmware.vapi.std.errors.NotFound} when a capability
    * does not exist.
    *
    * @param name
    *           name of the capability
    */
   public static void throwCapabilityNotFound(String name) {
      LocalizableMessage msg = messageFactory.getLocalizableMessage(
            "com.vmware.vcenter.compute.CapabilityNotFound",
            new String[] {
                  name
            });
      _logger.info("Capability with identifier " + name + " does not exist");
      throw new NotFound(Arrays.asList(msg), null);
   }
}
