/*
 * Customizes how throwables are serialized over AMF so that the client gets a readable, localized
 * message. getInstanceToSerialize first swaps some throwables for simpler ones. getPropertyNames
 * and getValue then shape the property list, routing "message" through getDetailedFaultMessage,
 * which walks fault chains with buildMessage. buildMessage and getLocalizedFaultMessage call each
 * other: localizing a fault turns its properties into arguments, and nested fault values are in
 * turn rendered with buildMessage. When the per-thread locale and canInvokeRequests values are
 * set, they steer localization and decide whether NoPermission text may query the DataService for
 * object names.
 */
package com.vmware.vise.messaging.amf.vim;

import com.vmware.vim.binding.impl.vmodl.KeyAnyValueImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.ExtendedFault;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;
import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.core.model.MutableMessageException;
import com.vmware.vise.data.query.DataException;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.util.session.SessionDataContainerMissingException;
import com.vmware.vise.util.session.SessionInvalidatedException;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;
import com.vmware.vise.vim.commons.security.NotAuthenticatedError;

import flex.messaging.io.BeanProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The Data API unwrap fault related exceptions into user friendly format
 * before sending to UI. One of the properties is selected to use as exception
 * message. Given the exception source itself is vmodl data object,
 * customization is needed.
 */
public class ThrowableProxy extends flex.messaging.io.ThrowableProxy {

   /**
    * Bundle read by text() for this class's own labels, such as the cause heading, the
    * unset-property label and the NoPermission format.
    */
   private static final String RES_BUNDLE_NAME = "vimamfext";

   final static long serialVersionUID = -6786265115906818980L;

   final static String PROPERTY_NAME_MESSAGE = "message";
   /**
    * Extra property added for MethodFault and RuntimeFault instances; getValue answers it with
    * getLocalizedFaultMessage.
    */
   final static String PROPERTY_NAME_LOCALIZED_MESSAGE = "lmsg";
   /**
    * Added only for instances whose class is exactly MethodFault; getStatusCode answers it, with 0
    * when no status is known.
    */
   final static String PROPERTY_UNEXPECTED_STATUS_CODE = "unexpectedStatusCode";

   private static final Log _logger = LogFactory.getLog(ThrowableProxy.class);

   /**
    * Used only to look up the name of the object referenced by a NoPermission fault.
    */
   private final DataService _dataService;

   /**
    * One shared instance, sent in place of any throwable whose cause chain shows a missing or
    * invalidated session.
    */
   private final NotAuthenticatedError _notAuthenticatedError;

   /**
    * When set for the current thread, every localization lookup in this class uses this locale;
    * when unset, the LocalizationUtil default lookup is used.
    */
   public final ThreadLocal<Locale> locale = new ThreadLocal<Locale>();

   /*
    * Used for deciding whether DataService requests can be successfully invoked
    * at this point in time.
    */
   public final ThreadLocal<Boolean> canInvokeRequests =
         new ThreadLocal<Boolean>();

   public ThrowableProxy(DataService dataService) {
      // Super class does not provide a constructor with a single parameter
      // dataService.
      this(null, dataService);
   }

   public ThrowableProxy(Throwable defaultInstance, DataService dataService) {
      super(defaultInstance);
      _dataService = dataService;
      _notAuthenticatedError = new NotAuthenticatedError();
   }

   @Override
   public Object clone() {
      // The clone gets the same DataService; the remaining state is taken over by the base class
      // setCloneFieldsFrom.
      ThrowableProxy proxy = new ThrowableProxy(_dataService);
      proxy.setCloneFieldsFrom(this);
      return proxy;
   }

   @Override
   public List<String> getPropertyNames(Object instance) {
      // Null instances have no property list; constructKeyValuePairs treats this null as having no
      // arguments.
      if (instance == null) {
         return null;
      }
      // Copied into a new list so that removals and additions never touch the list the base class
      // returned.
      List<String> names =
            new ArrayList<String>(super.getPropertyNames(instance));
      // Cause-related and suppressed properties are dropped; cause text reaches the client only
      // inside the message built by buildMessage.
      if (instance instanceof Throwable) {
         names.remove("localizedMessage");
         names.remove("cause");
         names.remove("faultCause");
         names.remove("suppressed");
      }

      // The contains checks keep a property from appearing twice when the base class already
      // reports it.
      if (instance instanceof MethodFault || instance instanceof RuntimeFault) {
         if (!names.contains(PROPERTY_NAME_LOCALIZED_MESSAGE)) {
            names.add(PROPERTY_NAME_LOCALIZED_MESSAGE);
         }
      }

      // An exact class check, so subclasses of MethodFault never get the status code property.
      if (instance.getClass() == MethodFault.class) {
         if (!names.contains(PROPERTY_UNEXPECTED_STATUS_CODE)) {
            names.add(PROPERTY_UNEXPECTED_STATUS_CODE);
         }
      }
      return names;
   }

   @Override
   public Object getValue(Object instance, String propertyName) {
      // Three names are computed here; every other property falls through to the base class.
      if (PROPERTY_NAME_MESSAGE.equals(propertyName)) {
         return getDetailedFaultMessage(instance);
      } else if (PROPERTY_NAME_LOCALIZED_MESSAGE.equals(propertyName)) {
         return getLocalizedFaultMessage((Throwable) instance);
      } else if (PROPERTY_UNEXPECTED_STATUS_CODE.equals(propertyName)) {
         return getStatusCode(instance);
      } else {
         return super.getValue(instance, propertyName);
      }
   }

   @Override
   public Object getInstanceToSerialize(Object instance) {
      if (instance != null && instance instanceof Throwable) {
         // For a plain Exception only its message is serialized.
         if (Exception.class.getName().equals(instance.getClass().getName())) {
            Exception e = (Exception) instance;
            return new MutableMessageException(e.getMessage());
         }

         Object newInstance = instance;
         // A throwable whose cause chain contains a missing session container or an invalidated
         // session is sent as the shared NotAuthenticatedError.
         if (newInstance instanceof Throwable
               && (ExceptionUtil.isCausedBy((Throwable) instance,
                     SessionDataContainerMissingException.class) || ExceptionUtil
                     .isCausedBy((Throwable) instance,
                           SessionInvalidatedException.class))) {
            newInstance = _notAuthenticatedError;
         }
         // An exact MethodFault is replaced by its cause only when that cause is itself a
         // MethodFault or RuntimeFault. Wrappers built by VimExceptionProxy.toMethodFault around
         // client exceptions therefore stay as they are. This check runs last, so it decides the
         // result for such instances.
         if (MethodFault.class.equals(instance.getClass())) {
            newInstance = ((Throwable) instance).getCause();
            if (!(newInstance instanceof MethodFault || newInstance instanceof RuntimeFault)) {
               newInstance = instance;
            }
         }

         return newInstance;
      }

      // Non-throwables pass through untouched.
      return instance;
   }

   /**
    * Example: a MethodFault built by VimExceptionProxy around an UnexpectedStatusCodeException
    * with status 503 yields 503; any other instance yields 0.
    */
   private Object getStatusCode(Object instance) {
      if (instance.getClass() != MethodFault.class) {
         return 0;
      }
      MethodFault mf = (MethodFault) instance;
      if (!(mf.getCause() instanceof UnexpectedStatusCodeException)) {
         return 0;
      }
      UnexpectedStatusCodeException uscException =
            (UnexpectedStatusCodeException) mf.getCause();
      return uscException.getStatusCode();
   }

   private Object getDetailedFaultMessage(Object instance) {
      // Starts from the base class message, which stays the result whenever the built text is null
      // or empty.
      Object value = super.getValue(instance, PROPERTY_NAME_MESSAGE);
      if (!(instance instanceof Throwable)) {
         return value;
      }
      // Composite exceptions concatenate the messages of all their non-null parts.
      if (instance instanceof CompositeException) {
         CompositeException exception = (CompositeException) instance;
         String message = buildCompositeExceptionMessage(exception);
         if (!StringUtil.isNullOrEmpty(message)) {
            value = message;
         }
      } else if (instance instanceof DataException) {
         DataException fault = (DataException) instance;
         // For a DataException, the text comes from its rootCause, not from the wrapper itself.
         String message = buildMessage(fault.rootCause);
         if (!StringUtil.isNullOrEmpty(message)) {
            value = message;
         }
      } else if (MethodFault.class.equals(instance.getClass())) {
         MethodFault fault = (MethodFault) instance;
         if (fault.getFaultCause() != null) {
            String message =
                  buildMessage(fault.getFaultCause());
            if (!StringUtil.isNullOrEmpty(message)) {
               value = message;
            }
         }
      } else if (instance instanceof MethodFault) {
         MethodFault fault = (MethodFault) instance;
         String message = buildMessage(fault);
         if (!StringUtil.isNullOrEmpty(message)) {
            value = message;
         }
      } else if (instance instanceof RuntimeFault) {
         RuntimeFault fault = (RuntimeFault) instance;
         String message = buildMessage(fault);
         if (!StringUtil.isNullOrEmpty(message)) {
            value = message;
         }
      }
      return value;
   }

   /**
    * All parts append into one builder, so their texts follow each other, separated by the
    * newlines buildMessage adds; the final trim drops the last one.
    */
   private String buildCompositeExceptionMessage(CompositeException cmf) {
      StringBuilder builder = new StringBuilder();
      for (Throwable mf : cmf.getExceptions()) {
         if (mf != null) {
            buildMessage(mf, builder);
         }
      }
      return builder.toString().trim();
   }

   private String buildMessage(Throwable fault) {
      return buildMessage(fault, new StringBuilder());
   }

   /**
    * Appends, in order, the fault's own localized message, a NoPermission line, its fault messages
    * and finally the cause's text under a heading, then returns the whole builder trimmed. The
    * builder itself is not trimmed, so a caller sharing it keeps the separating newlines.
    */
   private String buildMessage(Throwable fault, StringBuilder builder) {
      if (fault == null) {
         return builder.toString();
      }
      String message = getLocalizedFaultMessage(fault);
      if (!StringUtil.isNullOrEmpty(message)) {
         builder.append(message).append("\n");
      }

      if (fault instanceof NoPermission) {
         builder.append(getNoPermissionFaultMessage((NoPermission) fault)).append("\n");
      }

      LocalizableMessage[] faultMessage = null;
      Throwable faultCause = null;
      if (fault instanceof MethodFault) {
         MethodFault methodFault = (MethodFault) fault;
         faultMessage = methodFault.getFaultMessage();
         faultCause = methodFault.getFaultCause();
      } else if (fault instanceof RuntimeFault) {
         RuntimeFault runtimeFault = (RuntimeFault) fault;
         faultMessage = runtimeFault.getFaultMessage();
         faultCause = runtimeFault.getFaultCause();
      }
      if (faultCause == fault) {
         faultCause = null; // circular reference
      }
      if (faultMessage != null) {
         // Fault messages are returned from the innermost to the outmost.
         Locale localeObject = locale.get();
         // Walking backwards prints the outermost message first; with three messages, the order is
         // index 2, then 1, then 0.
         for (int i = faultMessage.length - 1; i >= 0; i--) {
            LocalizableMessage msg = faultMessage[i];
            String msgKey = msg.getKey();
            String lmsg;
            if (localeObject != null) {
               lmsg =
                     LocalizationUtil.getLocalizedMessageGivenLocale(msgKey,
                           msg.getArg(), localeObject);
            } else {
               lmsg =
                     LocalizationUtil.getLocalizedMessage(msgKey, msg.getArg());
            }

            if (lmsg.equals(msgKey)) {
               // resource not found, use default message
               lmsg = msg.getMessage();
            }

            String itemMsg = lmsg;
            // Falls back first to the message text and then to the bare key, so an entry yields
            // some text unless all of these are empty.
            if (StringUtil.isNullOrEmpty(lmsg)) {
               if (!StringUtil.isNullOrEmpty(msg.getMessage())) {
                  itemMsg = msg.getMessage();
               } else {
                  itemMsg = msg.getKey();
               }
            }

            if (!StringUtil.isNullOrEmpty(itemMsg)) {
               itemMsg = itemMsg.trim();
               // An entry equal to the fault's own localized message is skipped so that the same
               // line is not printed twice.
               if (StringUtil.isNullOrEmpty(message)
                     || !message.equals(itemMsg)) {
                  builder.append(itemMsg).append("\n");
               }
            }
         }
      }
      // The cause is rendered in its own builder and added below a localized heading, so each
      // nesting level adds one heading.
      if (faultCause != null) {
         String msg = buildMessage(faultCause);
         if (!StringUtil.isNullOrEmpty(msg)) {
            builder.append("\n").append(text("ThrowableProxy.cause"))
                  .append("\n").append(msg).append("\n");
         }
      }
      return builder.toString().trim();
   }

   /**
    * Looks up the resource "<name>.summary", where name is the ExtendedFault type id or else the
    * simple class name, filled with the fault's own properties as arguments. A lookup that returns
    * the key itself counts as not found. Failing all else, the throwable's own message is used,
    * trimmed.
    */
   private String getLocalizedFaultMessage(Throwable fault) {
      String message = null;
      String key = null;
      Locale localeObject = locale.get();
      try {
         // Building the arguments reads this proxy's property values, which can render nested
         // faults through buildMessage.
         KeyAnyValue[] args = constructKeyValuePairs(fault);
         // ExtendedFault text may hold [data.key] placeholders, which are filled from the fault's
         // data pairs after localization.
         if (fault instanceof ExtendedFault) {
            ExtendedFault extf = (ExtendedFault) fault;
            key = getMessageKey(extf.getFaultTypeId());
            if (localeObject != null) {
               message =
                     fillInExtendFaultData(LocalizationUtil.getLocalizedMessageGivenLocale(
                           key, args, localeObject), extf.getData());
            } else {
               message =
                     fillInExtendFaultData(LocalizationUtil.getLocalizedMessage(
                           key, args), extf.getData());
            }
            if (message != null && message.equals(key)) {
               // resource not found
               message = null;
            }
         } else {
            key = getMessageKey(fault.getClass().getSimpleName());
            if (localeObject != null) {
               message =
                     LocalizationUtil.getLocalizedMessageGivenLocale(key, args,
                           localeObject);
            } else {
               message = LocalizationUtil.getLocalizedMessage(key, args);
            }
            if (message == null || message.equals(key)) {
               // resource not found
               message = null;
               // An UnexpectedStatusCodeException with status 503 and no resource of its own gets
               // a fixed text from this class's bundle.
               if (isServiceNotAvailable(fault)) {
                  key = getMessageKey(fault.getClass().getSimpleName());
                  message = text("ThrowableProxy.unexpectedStatusCode503");
               }
            }
         }
      } catch (NotAuthenticatedError e) {
         // Session was invalidated, show default error message
      }
      // no resource found, using default message
      if (StringUtil.isNullOrEmpty(message)) {
         message = fault.getMessage();
      }
      if (message != null) {
         message = message.trim();
      }
      return message;
   }

   private String getMessageKey(String errorId) {
      // Example: an errorId of NoPermission gives the key NoPermission.summary.
      return String.format("%s.summary", errorId);
   }

   private boolean isServiceNotAvailable(Throwable fault) {
      if (fault instanceof UnexpectedStatusCodeException) {
         UnexpectedStatusCodeException unexpectedException =
               (UnexpectedStatusCodeException) fault;
         return (unexpectedException.getStatusCode() == 503);
      }

      return false;
   }

   /**
    * Fills the bundle format NoPermission.message.format with three arguments in order: the
    * privilege path, the localized object type and the object name. A missing reference or type
    * shows up as "?".
    */
   private String getNoPermissionFaultMessage(NoPermission npf) {
      final String privilegeId = npf.getPrivilegeId();
      final String text = getPrivilegeText(privilegeId);

      Object name = null;
      Object type = "?";

      ManagedObjectReference moRef = npf.getObject();
      if (moRef != null) {
         // An unset flag counts as true; only an explicit false skips the DataService query.
         Boolean canInvokeDsRequests = canInvokeRequests.get();
         if (canInvokeDsRequests == null
               || canInvokeDsRequests.booleanValue()) {
            try {
               name = QueryUtil.getProperty(_dataService, moRef, "name");
            } catch (Exception e) {
               _logger.error("Failed to retrieve the 'name' property for "
                     + moRef, e);
            }
         }
         if (name == null || StringUtil.isNullOrEmpty(name.toString())) {
            name = QueryUtil.getReferenceUid(moRef);
         }

         String moRefType = moRef.getType();
         if (moRefType != null) {
            type = ManagedObjectUtil.getLocalizedEntityType(moRefType);
         } else {
            _logger.warn("A " + NoPermission.class.getSimpleName()
                  + " fault's moRef contains a null type.");
         }
      } else {
         name = "?";
         _logger.warn("A " + NoPermission.class.getSimpleName()
               + " fault contains a null moRef.");
      }

      final String key = "NoPermission.message.format";
      String format = text(key);
      format = String.format(format, text, type, name);
      return format;
   }

   /**
    * Builds a breadcrumb of labels for every dotted prefix of the id. Example: "a.b.c" looks up
    * privilege.a.label, privilege.a.b.label and privilege.a.b.c.label, joined by " > ". Prefixes
    * without a label are logged and left out, so the result can be empty.
    */
   private String getPrivilegeText(String privilegeId) {
      if (StringUtil.isNullOrEmpty(privilegeId)) {
         return "?";
      }

      final Locale localeObject = locale.get();

      String[] parts = privilegeId.split("\\.");

      final StringBuffer buffer = new StringBuffer();
      for (int i = 0; i < parts.length; i++) {
         int pos = 0;
         // Finds the end of the first i+1 segments by searching for the (i+1)th dot; running out
         // of dots means the prefix is the whole id.
         for (int k = 0; k < i + 1; k++) {
            pos = privilegeId.indexOf(".", pos + 1);
            if (pos == -1) {
               pos = privilegeId.length();
               break;
            }
         }
         String part = privilegeId.substring(0, pos);

         String key = String.format("privilege.%s.label", part);
         String localized;
         if (localeObject != null) {
            localized = LocalizationUtil.getLocalizedMessageGivenLocale(
                  key, null, localeObject);
         } else {
            localized =
                  LocalizationUtil.getLocalizedMessage(key, null);
         }
         if (localized == null || localized.equals(key)) {
            _logger.warn("Unable to localize key '" + key + "'");
         } else {
            if (buffer.length() > 0) {
               buffer.append(" > ");
            }
            buffer.append(localized);
         }
      }
      return buffer.toString();
   }

   /**
    * Property values that are MethodFaults are replaced by their built message text, so message
    * arguments hold readable strings rather than fault objects.
    */
   private KeyAnyValue[] constructKeyValuePairs(Throwable fault) {
      KeyAnyValue[] args = constructKeyValuePairs(this, fault);
      if (args == null) {
         return null;
      }
      for (KeyAnyValue kv : args) {
         if (kv.getValue() instanceof MethodFault) {
            MethodFault mf = (MethodFault) kv.getValue();
            kv.setValue(buildMessage(mf));
         }
      }
      return args;
   }

   /*
    * Util method to format [data.key] found in extended fault message, with key
    * value pairs realted to the fault.
    */
   private String fillInExtendFaultData(String msg, KeyValue[] pairs) {
      // Each [data.key] is replaced by the value of the matching data pair, or by a bracketed
      // unset label when no pair matches. Example: "[data.vm] failed" with the pair vm=x gives "x
      // failed". The text is returned as is when it has no placeholder, there are no pairs, or a
      // placeholder lacks its closing bracket.
      String result = msg;
      int start = result.indexOf("[data.");
      if (start == -1 || pairs == null || pairs.length == 0) {
         return result;
      }

      do {
         // Six is the length of "[data.", so the key starts right after the prefix.
         int end = result.indexOf("]", start + 6);
         if (end == -1) {
            return result;
         }

         String lookup = result.substring(start + 6, end);
         String val = null;
         for (KeyValue kv : pairs) {
            if (lookup.equals(kv.getKey())) {
               // Open braces in the value are doubled before insertion.
               val = escapeOpenBrace(kv.getValue());
               break;
            }
         }
         if (val == null) {
            _logger.warn("FormatExtensionFaultData: Unable to substitute "
                  + lookup);
            val = String.format("<%s>", text("ThrowableProxy.propertyUnset"));
         }
         result = result.substring(0, start) + val + result.substring(end + 1);
         // Moves start to the last inserted character, so the next search begins after the
         // inserted value, which is never itself scanned for placeholders.
         start += val.length() - 1;
      } while ((start = result.indexOf("[data.", start + 1)) != -1);

      return result;
   }

   /*
    * Doubles every open curly brace in the given string.
    */
   private String escapeOpenBrace(String str) {
      // Example: "a{b{" becomes "a{{b{{"; a string without braces is returned unchanged.
      int start = str.indexOf('{');
      if (start == -1) {
         return str;
      }
      String result = "";
      int lastStart = 0;
      do {
         result += str.substring(lastStart, start + 1);
         result += "{";
         lastStart = start + 1;
      } while ((start = str.indexOf('{', lastStart)) != -1);

      result += str.substring(lastStart);
      return result;
   }

   /**
    * Collects the instance's properties as key/value pairs through the given proxy; returns null
    * when there are none.
    */
   private KeyAnyValue[] constructKeyValuePairs(BeanProxy proxy,
         Object instance) {
      List<String> propertyNames = proxy.getPropertyNames(instance);
      if (propertyNames == null || propertyNames.isEmpty()) {
         return null;
      }
      // avoid recursive issue
      propertyNames.remove("message");
      // Reading message or lmsg would go back through getDetailedFaultMessage or
      // getLocalizedFaultMessage, which call this method again.
      propertyNames.remove(PROPERTY_NAME_LOCALIZED_MESSAGE);
      KeyAnyValue[] args = new KeyAnyValue[propertyNames.size()];
      int index = 0;
      for (String property : propertyNames) {
         args[index] =
               newKeyValue(property, proxy.getValue(instance, property));
         index++;
      }
      return args;
   }

   public static KeyAnyValue newKeyValue(String key, Object value) {
      KeyAnyValueImpl kv = new KeyAnyValueImpl();
      kv.setKey(key);
      kv.setValue(value);
      return kv;
   }

   /**
    * Labels come from the vimamfext bundle, loaded through this class's class loader.
    */
   private static final String text(String key) {
      ClassLoader classLoader = ThrowableProxy.class.getClassLoader();
      return ResourceUtil.getString(RES_BUNDLE_NAME, key, classLoader);

   }

}
