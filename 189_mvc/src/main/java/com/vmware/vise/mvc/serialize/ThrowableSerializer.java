package com.vmware.vise.mvc.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.databind.type.TypeFactory;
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
import com.vmware.vise.core.model.MutableMessageException;
import com.vmware.vise.core.model.exception.CompositeException;
import com.vmware.vise.data.query.DataException;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.util.session.SessionDataContainerMissingException;
import com.vmware.vise.util.session.SessionInvalidatedException;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;
import com.vmware.vise.vim.commons.security.NotAuthenticatedError;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringJoiner;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.http.HttpStatus;
import org.springframework.util.ReflectionUtils;

/**
 * A custom throwable serializer for filtering or modifying the serialized output.
 */
public class ThrowableSerializer extends StdSerializer<Throwable> {
   static final String BUNDLE_NAME            = "CommonMvc";

   /**
    * The name of the json property used for the full message of a fault.
    */
   static final String PROPERTY_NAME_MESSAGE  = "message";

   /**
    * The name of the json property used for the unexpected HTTP status code of a fault.
    */
   static final String PROPERTY_UNEXPECTED_STATUS_CODE = "unexpectedStatusCode";

   /**
    * The name of the json property used for the localized message of a fault.
    */
   static final String PROPERTY_LOCALIZED_MESSAGE = "localizedMessage";

   /**
    * The name of the json property used for cause.
    */
   static final String PROPERTY_CAUSE         = "cause";

   /**
    * The name of the json property used for fault message details
    * in JSON serialized objects.
    */
   static final String PROPERTY_FAULT_MESSAGE = "faultMessage";

   /**
    * The name of the json property used for the cause of a fault.
    */
   static final String PROPERTY_FAULT_CAUSE   = "faultCause";

   /**
    * The name of the json property used for suppressed exceptions.
    */
   static final String PROPERTY_SUPPRESSED    = "suppressed";

   /**
    * The name of the json property used for stacktrace.
    */
   static final String PROPERTY_STACKTRACE    = "stackTrace";   

   /**
    * The name of the type json property.
    */
   static final String PROPERTY_TYPE         = "_type";   

   /**
    * The error stack trace flag. The string which is used to determine
    * whether the stacktrace will be left or removed. If the flag is true,
    * the stacktrace is left, otherwise it's removed.
    */
   static final String  ERROR_STACK_TRACE_FLAG   = "error.stackTrace.show"; 
   
   private NotAuthenticatedError    _notAuthenticatedError;
   private ConfigurationService _configurationService;
   /**
    * Holds the locale of the request being serialized, per thread, so that concurrent requests do
    * not share a locale.
    */
   private final ThreadLocal<Locale>  _locale      = new ThreadLocal<>();
   private static final Log           _logger      = LogFactory.getLog(ThrowableSerializer.class);
   
   /**
    * Default constructor.
    */
   ThrowableSerializer() {
      this(null);
   }
   
   /**
    * Constructor for the given handled type.
    */
   @SuppressWarnings("unchecked")
   ThrowableSerializer(Class<Throwable> type) {
      super(type);
      // One not-authenticated error instance is created per serializer and reused for every
      // session-related failure.
      _notAuthenticatedError = new NotAuthenticatedError();
   }
   
   /**
    * Set the configuration service.
    * 
    * @param configurationService The configuration service.
    */
   public void setConfigurationService(ConfigurationService configurationService) {
      _configurationService = configurationService;
   }

   @Override
   public void serialize(Throwable obj, JsonGenerator jgen,
                         SerializerProvider provider) throws IOException {
      serialize(obj, jgen, provider, false);
   }

   @Override
   public void serializeWithType(Throwable value, JsonGenerator gen,
                                 SerializerProvider serializers,
                                 TypeSerializer typeSer) throws IOException {
      // The type prefix and suffix surround the body. serialize opens its own object only when the
      // context requires it, which avoids a nested object.
      typeSer.writeTypePrefixForObject(value, gen);
      serialize(value, gen, serializers, true);
      typeSer.writeTypeSuffixForObject(value, gen);
   }

   private void serialize(
      Throwable obj, JsonGenerator jgen, SerializerProvider provider,
      boolean isStartObjectAlreadyWritten) throws IOException {
      Object defaultInstance = getInstanceToSerialize(obj);

      // get bean property definitions
      JavaType type = TypeFactory.defaultInstance().constructType(defaultInstance.getClass());
      BeanDescription beanDescription = provider.getConfig().introspect(type);
      
      //get and set locale as object
      if( _locale != null){
         Locale locale = (Locale)SessionUtil.getData("Locale");
         _locale.set(locale);
      }

      // initialize property names sets
      Set<String> properties = getObjectPropertyNames(beanDescription, defaultInstance);
      Boolean closeObject = false;
      // With a type serializer the type prefix has usually opened the object already. Inside an
      // array, though, the prefix is written as a wrapper, so the object must still be opened
      // here.
      if (!isStartObjectAlreadyWritten || jgen.getOutputContext().inArray()) {
         // write start object when it is not already written
         // or when the object is in an array
         jgen.writeStartObject();
         closeObject = true;
      }

      List<BeanPropertyDefinition> propertyBuilders = beanDescription.findProperties();
      for (String property : properties) {
         // A property can be dropped here even when its name was listed, for example when its
         // field value is null.
         BeanPropertyDefinition propertyDefinition = getPropertyDefinition(property, propertyBuilders, defaultInstance);
         if (propertyDefinition != null) {
            // write property
            try {
               Object propertyBeanValue = (propertyDefinition.getGetter() != null) ?
                   propertyDefinition.getGetter().callOn(defaultInstance) : propertyDefinition.getField().getValue(defaultInstance);
               Object propertyValue = getValue(propertyDefinition.getName(), propertyBeanValue, defaultInstance);
               jgen.writeObjectField(propertyDefinition.getName(), propertyValue);
            }
            catch(Exception exception) {
               _logger.warn("A '" + propertyDefinition.getName() + "' cannot be serialized.");
            }
         }
         else if (property.equals(PROPERTY_UNEXPECTED_STATUS_CODE)) {
            jgen.writeFieldName(PROPERTY_UNEXPECTED_STATUS_CODE);
            jgen.writeNumber(getStatusCode(defaultInstance));
         }
      }

      if(closeObject) {
         jgen.writeEndObject();
      }
   }

   private Object getInstanceToSerialize(Object instance) {
      if (instance != null && instance instanceof Throwable) {
         Throwable throwable = (Throwable) instance;         
         // The class name is compared, so only an exact java.lang.Exception is matched, never a
         // subclass.
         if (Exception.class.getName().equals(instance.getClass().getName())) {
            // replace a plain Exception with a MutableMessageException
            // to make it a serializable object.
            Exception e = (Exception) instance;
            return new MutableMessageException(e.getMessage());
         } else {
            Object newInstance = instance;
            // Any session-missing or session-invalidated cause in the chain replaces the whole
            // error with one shared not-authenticated error.
            if(ExceptionUtil.isCausedBy(throwable, SessionDataContainerMissingException.class) ||
               ExceptionUtil.isCausedBy(throwable, SessionInvalidatedException.class)) {
               newInstance = _notAuthenticatedError;
            } 
            // This test looks at the original instance, so a plain MethodFault whose cause is a
            // fault is unwrapped to that cause even when the session check above already matched.
            if(MethodFault.class.equals(instance.getClass())) {
               Throwable cause = ((Throwable)instance).getCause();
               if(cause instanceof MethodFault || cause instanceof RuntimeFault) {
                  newInstance = cause;
               } else {
                  newInstance = instance;
               }
            }
            return newInstance;
         }
      }
      // return the origin instance
      return instance;
   }

   /**
    * Get the property definition for property name.
    *
    * @param property The property name.
    * @param propertyBuilders The property builders.
    * @param instance The instance which contains the property definition.
    *
    * @return The property definition.
    *
    * @throws IOException
    */
   private BeanPropertyDefinition getPropertyDefinition(
      String property, List<BeanPropertyDefinition> propertyBuilders,
      Object instance) throws IOException {
      BeanPropertyDefinition propertyDefinition = null;

      for (BeanPropertyDefinition beanPropertyDefinition : propertyBuilders) {
         if (property.equals(beanPropertyDefinition.getName()) &&
             beanPropertyDefinition.couldSerialize() &&
             ((beanPropertyDefinition.getGetter() != null && beanPropertyDefinition.getGetter().isPublic()) ||
              (beanPropertyDefinition.getGetter() == null && beanPropertyDefinition.getField() != null &&
               beanPropertyDefinition.getField().getValue(instance) != null))) {
            propertyDefinition = beanPropertyDefinition;
            break;
         }
      }

      return propertyDefinition;
   }

   /**
    * Get the set of property names for the serialized object.
    *
    * @param beanDescription Result of class introspection
    * @param instance The serialized object.
    *
    * @return The set of property names.
    *
    * @throws IOException
    */
   private Set<String> getObjectPropertyNames( 
         BeanDescription beanDescription, 
         Object instance) throws IOException {
      Set<String>                     names = new HashSet<>();
      List<BeanPropertyDefinition> propertyBuilders = beanDescription.findProperties();

      for (BeanPropertyDefinition propertyDefinition : propertyBuilders) {
         Boolean hasPublicGetter = (propertyDefinition.getGetter() != null && propertyDefinition.getGetter().isPublic());
         // Fields without a getter are included only when their current value is not null, so
         // null-valued fields are left out of the output.
         Boolean hasPublicProperty = (propertyDefinition.getGetter() == null && propertyDefinition.getField() != null &&
                                      propertyDefinition.getField().getValue(instance) != null);
         if(propertyDefinition.couldSerialize() && (hasPublicGetter || hasPublicProperty)) {
            names.add(propertyDefinition.getName());
         }
      }
      removeStackTracePropertyIfNeeded(names);
      
      // A plain MethodFault always gets the status code property, even without a matching bean
      // property. The serialize loop writes it separately, with 0 when no status code exception is
      // the cause.
      if(instance.getClass() == MethodFault.class) {
         // we will add artificially just the property that is needed for
         // internal component code.
         if(!names.contains(PROPERTY_UNEXPECTED_STATUS_CODE)) {
            names.add(PROPERTY_UNEXPECTED_STATUS_CODE);
         }
      }
      return names;
   }

   /**
    * Get the value for property name.
    *
    * @param propertyName The property name.
    * @param propertyBeanValue The value coming from the bean.
    * @param instance The serialized object.
    *
    * @return The returned value.
    *
    * @throws IOException
    */
   private Object getValue(String propertyName, Object propertyBeanValue, Object instance) throws IOException {
      if (PROPERTY_NAME_MESSAGE.equals(propertyName)) {
         return getDetailedFaultMessage(instance);
      }
      else if(PROPERTY_LOCALIZED_MESSAGE.equals(propertyName)) {
         String localizedMessage = getLocalizedFaultMessage(instance);
         if(localizedMessage == null || localizedMessage.isEmpty()) {
            // fall back to the detailed message when no localized
            // message is available.
            localizedMessage = getDetailedFaultMessage(instance);
         }
         return localizedMessage;
      }
      else if(PROPERTY_UNEXPECTED_STATUS_CODE.equals(propertyName)) {
         return getStatusCode(instance);
      }
      return propertyBeanValue;
   }

   /**
    * Gets the HTTP status code if the cause of the fault is an
    * UnexpectedStatusCodeException.
    *
    * @param instance The serialized object. The instance is in fact a MethodFault.
    *
    * @return The status code or 0.
    *
    * @throws IOException
    */
   private int getStatusCode(Object instance) throws IOException {
      // Only the exact MethodFault class can report a status code, and only when its direct cause
      // is an UnexpectedStatusCodeException; everything else gives 0.
      if(instance.getClass() != MethodFault.class) {
         return 0;
      }
      MethodFault mf = ((MethodFault)instance);
      if(!(mf.getCause() instanceof UnexpectedStatusCodeException)) {
         return 0;
      }
      UnexpectedStatusCodeException uscException = (UnexpectedStatusCodeException)mf.getCause();
      return uscException.getStatusCode();
   }

   /**
    * Gets (localized summary) message
    *
    * @param fault The serialized object. The instance is in fact a MethodFault.
    *
    * @return The message.
    *
    * @throws IOException
    */
   private String getLocalizedFaultMessage(Object fault) throws IOException {
      String message = null;
      String key = null;
      Locale localeObject = _locale.get();
      try {
         // These name/value pairs, taken from all declared fields, are the arguments used when
         // filling in the localized message for the fault.
         KeyAnyValue[] args = constructKeyValuePairs((Throwable)fault);
         
         if(fault instanceof ExtendedFault) {
            ExtendedFault extf = (ExtendedFault)fault;
            key = getMessageKey(extf.getFaultTypeId());
            if( localeObject != null ){
               // The locale stored for this request thread is used when there is one; otherwise
               // the default localization is used.
               message = fillInExtendFaultData(LocalizationUtil.getLocalizedMessageGivenLocale(key, args,localeObject), extf.getData());
            }
            else{
               message = fillInExtendFaultData(LocalizationUtil.getLocalizedMessage(key, args), extf.getData());
            }
            // A lookup that returns the key itself means there is no translation, so the result is
            // discarded and the fallback below applies.
            if(message != null && message.equals(key)) {
               message = null;
            }
         } else {
            key = getMessageKey(fault.getClass().getSimpleName());
            if(localeObject != null){
               message = LocalizationUtil.getLocalizedMessageGivenLocale(key, args,localeObject);
            }
            else{
               message = LocalizationUtil.getLocalizedMessage(key, args);
            }
            // A missing translation is treated like a null one. Only a 503 status-code exception
            // gets its own text here; every other case falls back to getMessage below.
            if(message == null || message.equals(key)) {
               // check if this is a 503 exception and localize it in this case.
               if(isServiceNotAvailable((Throwable)fault)) {
                  message = text("ThrowableProxy.unexpectedStatusCode503");
               } else {
                  message = null;
               }
            }
         }
      }
      catch (NotAuthenticatedError e) {
         // localization failed, but only because user is not logged.
         // just ignore the error but do not log it.
      }
      // Localization failures or empty results fall back to the throwable's own message. The
      // result is trimmed, so a blank message stays empty rather than null.
      if(StringUtils.isEmpty(message)) {
         // fallback if the unable to localize
         message = ((Throwable)fault).getMessage();
      }
      // return trimmed message
      if(message != null) {message = message.trim();}
      return message;
   }

   /**
    * Construct the set of <KeyAnyValue> objects containing the
    * string names and values of the fields from the Throwable instance.
    *
    * @param instance the Throwable instance to check
    * @return An array of the <KeyAnyValue> objects if any or null.
    * @throws IOException
    */
   private KeyAnyValue[] constructKeyValuePairs(Throwable instance) throws IOException {
      Set<String> propertyNames = getPropertyNames(instance);
      // An empty field set gives null rather than an empty array, so the localization call
      // receives no arguments.
      if(propertyNames == null || propertyNames.isEmpty()) {
         return null;
      }
      // "message" and "cause" are left out of the formatting arguments; every other field,
      // including private ones, is passed along.
      propertyNames.remove(PROPERTY_NAME_MESSAGE);
      propertyNames.remove(PROPERTY_CAUSE);
      KeyAnyValue[] args = new KeyAnyValue[propertyNames.size()];
      int index = 0;
      for (String property : propertyNames) {
         args[index] = newKeyValue(property, getProperty(property, instance));
         index+=1;
      }
      
      // the properties of type MethodFault should be replaced with 
      // the message of the fault which is a summary of all errors
      // that could exist down in the stack.
      for(KeyAnyValue kv : args ) {
         // Assumes every entry is non-null, which holds because the array is filled for each name.
         if(kv.getValue() instanceof MethodFault) {
            MethodFault mf = (MethodFault) kv.getValue();
            kv.setValue(buildMessage(mf));
         }
      }
      return args;
   }
   
   /**
    * Get the property from this object. 
    *
    * @param propertyName the property name.
    * @param instance the instance from which the property should be got.
    *
    * @return The property value if exist. Null is returned otherwise.
    */
   private Object getProperty(String propertyName, Object instance) {
      try {
         // findField may give null for names that exist in no field, such as the status code name
         // added for a plain MethodFault. Any such failure here makes the value null.
         Field field = ReflectionUtils.findField(instance.getClass(), propertyName);
         ReflectionUtils.makeAccessible(field);
         return ReflectionUtils.getField(field, instance);
      } catch (Exception e) {
         // return null in case of exception
         return null;
      }
   }

   /**
    * Get the set of field names for the given object.
    *
    * @param instance The object whose fields are collected.
    *
    * @return The set of property names.
    */
   private Set<String> getPropertyNames(Object instance) {
      final Set<String> names = new HashSet<>();

      // Walks the fields of the class and all of its superclasses, whatever their visibility.
      ReflectionUtils.doWithFields(instance.getClass(), new ReflectionUtils.FieldCallback() {
         @Override
         public void doWith(Field field) throws IllegalArgumentException, IllegalAccessException {
            names.add(field.getName());
         }
      });
      removeStackTracePropertyIfNeeded(names);
      if(instance.getClass() == MethodFault.class) {
         // we will add artificially just the property that is needed for
         // internal component code.
         if(!names.contains(PROPERTY_UNEXPECTED_STATUS_CODE)) {
            names.add(PROPERTY_UNEXPECTED_STATUS_CODE);
         }
      }
      return names;
   }
   
   private void removeStackTracePropertyIfNeeded(Set<String> names) {
      if(names.contains(PROPERTY_STACKTRACE)) {
         // Requires the configuration service to have been set before any throwable that exposes a
         // stack trace is serialized; it is not set by the constructors.
         String flag = _configurationService.getProperty(ERROR_STACK_TRACE_FLAG);
         // A missing or non-"true" flag hides the stack trace, so it is shown only when the flag
         // is explicitly "true".
         if(!Boolean.parseBoolean(flag)) {
            names.remove(PROPERTY_STACKTRACE);
         }
      }
   }
   
   /**
    * Create a {@link KeyAnyValue} instance with the given parameters.
    *
    * @param key the key value
    * @param value the actual value
    * @return Newly constructed KeyAnyValue object.
    */
   private static KeyAnyValue newKeyValue(String key, Object value) {
      KeyAnyValueImpl kv = new KeyAnyValueImpl();
      kv.setKey(key);
      kv.setValue(value);
      return kv;
   }
   
   /**
    * Gets (non localized) detailed message.
    *
    * @param instance The serialized object. The instance is in fact a MethodFault.
    *
    * @return The detailed message.
    *
    * @throws IOException
    */
   public String getDetailedFaultMessage(Object instance) throws IOException {
      // get message from the instance 
      String value = getPropertyValue(instance, PROPERTY_NAME_MESSAGE);
      
      // Non-Throwable objects only have their public "message" field read, which is null when the
      // class has no such field.
      if(!(instance instanceof Throwable)) { return value; }
      
      // Then if instance is CompositeException its message 
      // is obtained as a concatenated messages  
      if (instance instanceof CompositeException) {
         CompositeException exception = ((CompositeException) instance);
         String message = buildCompositeExceptionMessage(exception);
         if (StringUtils.isNotEmpty(message)) {
            value = message;
         }
         return value;
      }
      
      // if instance is DataException its message is obtained 
      // from the inner rootCause
      if (instance instanceof DataException) {
         DataException fault = (DataException) instance;
         String message = buildMessage(fault.rootCause);
         if (StringUtils.isNotEmpty(message)) {
            value = message;
         }
         return value;
      }
         
     
      // Only the exact MethodFault class is matched here, not subclasses. Its own summary is left
      // as is, and the text comes only from its fault cause.
      if (MethodFault.class.equals(instance.getClass())) {
         // Special case for a plain MethodFault: the message is built
         // from its fault cause.
         MethodFault fault = (MethodFault) instance;
         if (fault.getFaultCause() != null) {
            String message = buildMessage(fault.getFaultCause());
            if (StringUtils.isNotEmpty(message)) { 
               value = message; 
            }
         } 
         
      } else if (instance instanceof MethodFault) {
         // Generic MethodFault  
         MethodFault fault = (MethodFault) instance;
         String message = buildMessage(fault);
         if (StringUtils.isNotEmpty(message)) {
            value = message;
         }
         
      } else if (instance instanceof RuntimeFault) {
         // Generic RuntimeFault
         RuntimeFault fault = (RuntimeFault) instance;
         String message = buildMessage(fault);
         if (StringUtils.isNotEmpty(message)) {
            value = message;
         }
      } 
      
      // in all other cases returns the message of the instance
      return value;
   }
   
   private String getPropertyValue(Object instance, String propertyName) {
      try {
         // getField finds public fields only, including inherited ones. A missing field quietly
         // gives null, and an access failure is logged.
         Field field = instance.getClass().getField(propertyName);
         return((String)field.get(instance));
      }
      catch(NoSuchFieldException exception) {}
      catch(IllegalAccessException exception) {
         _logger.warn("A '" + propertyName + "' cannot be accessed.");
      }
      return null;
   }
    
   
   private String buildCompositeExceptionMessage(CompositeException cmf) throws IOException {
      StringBuilder builder = new StringBuilder();
      
      Throwable[] exceptions = cmf.getExceptions();
      // Null entries are skipped. All messages from the composite share one builder, so each
      // exception's text follows the previous one's.
      for (Throwable mf : exceptions) {
         if (mf != null) {
            buildMessage(mf, builder);
         }
      }
      return builder.toString().trim();
   }

   private String buildMessage(Throwable fault) throws IOException {
      return buildMessage(fault, new StringBuilder());
   }
   
   private String buildMessage(Throwable fault, StringBuilder builder) throws IOException {
      
      // A null fault adds nothing and returns what has been collected so far.
      if(fault == null) {
         return builder.toString();
      }
      
      // Each fault in the chain is first normalized the same way as the top-level object. A plain
      // Exception becomes a MutableMessageException, and a plain MethodFault is replaced by its
      // MethodFault or RuntimeFault cause.
      fault = (Throwable) getInstanceToSerialize(fault);
      
      String message = getLocalizedFaultMessage(fault);
      if (StringUtils.isNotEmpty(message)) {
         builder.append(message).append("\n"); 
      }
      
      if (fault instanceof NoPermission) {         
         builder
            .append(getNoPermissionFaultMessage((NoPermission)fault))
            .append("\n");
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
     
      // stopping the recursive process in case the cause is the same object
      if (faultCause == fault) { faultCause = null; }      
      
      buildFaultMessage(faultMessage, message, builder); 
      
      if (faultCause != null) {
         // The cause is built into a fresh builder, so its text can be placed under the localized
         // "cause" heading.
         String msg = buildMessage(faultCause);
         if (StringUtils.isNotEmpty(msg)) {
            builder
               .append("\n").append(text("ThrowableProxy.cause"))
               .append("\n").append(msg).append("\n");
         }
      }
      
      return builder.toString().trim();
   }

    
   private void buildFaultMessage(
         LocalizableMessage[] faultMessage, String message, StringBuilder builder) {
      
      if (faultMessage != null) {
         Locale localeObject = _locale.get();
         // Messages are appended from the last element to the first, so the array's last entry
         // appears first in the output.
         for (int i = faultMessage.length - 1; i >= 0; i--) {
            LocalizableMessage msg = faultMessage[i];
            String lmsg = localizeMessage(msg, localeObject);
            String itemMsg = lmsg;
            if (StringUtils.isEmpty(lmsg)) {
               if (StringUtils.isNotEmpty(msg.getMessage())) {
                  itemMsg = msg.getMessage();
               } else {
                  itemMsg = msg.getKey();
               }
            }
            if (StringUtils.isNotEmpty(itemMsg)) {
               itemMsg = itemMsg.trim();
               // Skips an entry equal to the summary already appended by buildMessage, so the same
               // line is not printed twice.
               if (StringUtils.isEmpty(message)
                     || !message.equals(itemMsg)) {
                  builder.append(itemMsg).append("\n");
               }
            }
         }
      } 
   }

   private String localizeMessage(LocalizableMessage msg, Locale localeObject) {
      String msgKey = msg.getKey();
      String lmsg; 
      if(localeObject != null){
         lmsg = LocalizationUtil.getLocalizedMessageGivenLocale(msgKey, msg.getArg(),localeObject);
      }
      else{
         lmsg = LocalizationUtil.getLocalizedMessage(msgKey, msg.getArg());
      }
      // The localization call returns the key when no translation exists. The fault's own message
      // text is used in that case, and the result may then be null or empty.
      if(lmsg.equals(msgKey)) {
         lmsg = msg.getMessage();
      }
     return lmsg;
  }
  
   private String getNoPermissionFaultMessage(final NoPermission fault) {      
      NoPermission.EntityPrivileges[] missingPrivileges = fault.getMissingPrivileges();
                     
      StringBuilder missingPrivilegesMsg = new StringBuilder(); 
      if (ArrayUtils.isNotEmpty(missingPrivileges)) {
         
         for (int i = 0; i < missingPrivileges.length; i++) {
            NoPermission.EntityPrivileges entityPrivileges = 
                  missingPrivileges[i];
                       
            String entityPrivilegesMsg = getEntityPrivilegesMessage(
                  entityPrivileges.getEntity(), 
                  entityPrivileges.getPrivilegeIds());
            
            missingPrivilegesMsg.append(entityPrivilegesMsg);
            
            // Newlines go only between entities, never after the last one, so the formatted text
            // has no trailing blank line.
            if (i < missingPrivileges.length - 1) {
               missingPrivilegesMsg.append("\n");
            }
         }
         
      } else {
         String entityPrivilegesMsg = 
               getEntityPrivilegesMessage(
                     fault.getObject(), 
                     new String[]{fault.getPrivilegeId()});
         
         missingPrivilegesMsg.append(entityPrivilegesMsg);
      }
      
      String faultMsg;      
      // isBlank also catches the empty strings returned for entities with no reference or no
      // privileges.
      if (StringUtils.isBlank(missingPrivilegesMsg)) {
         faultMsg = 
               text("NoPermission.message.plain");         
      } else {
         String noPermissionFaultMsg = 
               text("NoPermission.message.format");
                  
         faultMsg = 
               String.format(
                     noPermissionFaultMsg, 
                     missingPrivilegesMsg.toString());         
      }            
      return faultMsg;
   }
   
   private String getEntityPrivilegesMessage(
         final ManagedObjectReference entity, 
         final String[] privileges) {
      
      // An entity without a reference, or with all privilege ids empty, gives "". That lets the
      // caller detect a blank result and use the plain "no permission" text.
      if (entity == null || StringUtils.isAllEmpty(privileges)) {
         return "";
      }
      
      String entityValue = entity.getValue();
      Object type = getLocalizedEntityType(entity);
                  
      StringJoiner privilegeJoiner = 
            new StringJoiner(",\n", type + " " + entityValue + " : [", "]");
      for (int i = 0; i < privileges.length; i++) {
         String privilegeId = privileges[i];
         
         String privilegeText = getPrivilegeText(privilegeId);
         if (StringUtils.isBlank(privilegeText)) {
            privilegeText = privilegeId;
         }
         
         privilegeJoiner.add(privilegeText);
      }
      
      return privilegeJoiner.toString();
   }

   private String getLocalizedEntityType(final ManagedObjectReference entity) {
      if (entity == null) {
         return "";
      }

      String localizedType = "";
      String entityType = entity.getType();
      if (entityType != null) {
         localizedType = ManagedObjectUtil.getLocalizedEntityType(entityType);
      } else {
         _logger.error("A " + NoPermission.class.getSimpleName() + " " +
               "fault's Managed Object Reference contains a null type.");
      }

      return localizedType;
   }

   private String getPrivilegeText(String privilegeId) {
      if(StringUtils.isEmpty(privilegeId)) {
         // An empty or null id gives "?", so an entity line always has a visible placeholder.
         return "?";
      }
      
      Locale localeObject = _locale.get(); 
      
      // Builds one label for each dotted prefix of the id. Example: "A.B.C" looks up the keys for
      // "A", "A.B" and "A.B.C" in turn, and the labels found are joined with " > ".
      String[] parts = privilegeId.split("\\.");
     
      StringBuffer buffer = new StringBuffer();
      for(int i = 0; i < parts.length; i++) {
         int pos = 0;
         // Finds the end of the (i+1)-th dot-separated segment. When no further dot exists, the
         // prefix is the whole id.
         for(int k = 0; k < i+1; k++) {
            pos = privilegeId.indexOf(".", pos+1);
            if(pos == -1) {
               pos = privilegeId.length();
               break;
            }
         }
         String part = privilegeId.substring(0, pos);
         String key = String.format("privilege.%s.label", part);
         String localized;
         if(localeObject != null) {
            localized = LocalizationUtil.getLocalizedMessageGivenLocale(key, null, localeObject);
         }
         else{
            localized = LocalizationUtil.getLocalizedMessage(key, null);
         }
         // A lookup that returns the key itself counts as missing. That segment is skipped and a
         // warning is logged, so the result can be empty and the caller then falls back to the raw
         // id.
         if(localized != null && !localized.equals(key)) {
            if(buffer.length() > 0) buffer.append(" > ");
            buffer.append(localized);
         } else {
            _logger.warn("Unable to localize key '" + key + "'");
         }
      }
      return buffer.toString();
   }

   /**
    * Check if the fault is a 503-Service unavailable error.
    *
    * @param fault
    * @return true is fault is a 503 error. Otherwise false.
    * @throws IOException
    */
   private boolean isServiceNotAvailable(Throwable fault) throws IOException {
      if(fault instanceof UnexpectedStatusCodeException) {
         UnexpectedStatusCodeException unexpectedException = (UnexpectedStatusCodeException)fault;
         // Only a direct UnexpectedStatusCodeException with status 503 qualifies; causes are not
         // examined.
         return unexpectedException.getStatusCode() == HttpStatus.SERVICE_UNAVAILABLE.value();
      }
      return false;
   }

   /**
    * If a fault contains extended fault tag, incorporate the key/value
    * pairs in the message. Search the message for patterns "[data.key]"
    * and substitute the "key" with the value from the fault data if the
    * string "key" matches the key of a pair in the data. Otherwise the
    * localized "property unset" text is inserted in angle brackets.
    * @param msg The message to process
    * @param data The key-value array
    * @return the processed message
    */
   private String fillInExtendFaultData(String msg, KeyValue[] data) {
      String result = msg;
      int start = result.indexOf("[data.");
      if(start == -1 || data == null || data.length == 0) {
         return result;
      }
      do {
         // Looks for the closing bracket after the "[data." prefix, which is 6 characters long;
         // with no closing bracket the rest of the message is left as it is.
         int end = result.indexOf("]", start+6);
         if(end == -1) break;
         String lookup = result.substring(start+6,end);
         String val = null;
         for(KeyValue kv : data) {
            if(lookup.equals(kv.getKey())) {
               // Doubles each "{" in the value before it enters a message that was already
               // formatted, so the braces are kept as plain text. The value must not be null here,
               // because escapeOpenBrace dereferences it.
               val = escapeOpenBrace(kv.getValue());
               break;
            }
         }
         if(val == null) {
            _logger.warn("FormatExtensionFaultData: Unable to substitute "+lookup);
            val = String.format("<%s>", text("ThrowableProxy.propertyUnset"));
         }
         // Swaps the whole "[data.key]" token, brackets included, for the value. Because the
         // string changes length, later indexes are taken from the new string.
         result = result.substring(0, start) + val + result.substring(end+1);
         // Moves the scan position past the inserted value, so any "[data." text inside a
         // substituted value is not expanded again. Example: when "[data.x]" at index 10 is
         // replaced by "abc", the next search starts at 13.
         start += val.length() - 1; // start after previous substitution to avoid infinite recursion
      } while((start = result.indexOf("[data.", start+1)) != -1);
      return result;
   }

   /**
    * Escape open brace characters ( { ) within a string. Other "{" and "}" characters
    * and possible missing/mismatched braces are not dealt with. If the string has
    * no open braces, the string passed in is returned, else a new string is created
    * and each open brace is replaced by two of itself "{{"
    *
    * @param str The string to escape
    * 
    * @return The escaped string
    * */
   private String escapeOpenBrace(String str) {
      int start = str.indexOf('{');
      if(start == -1)
         return str;

      // For each start position, add up to the "{" plus a "{"
      // Initialize the result to empty string
      String result = "";
      int lastStart = 0;
      do {
         // Copies the text up to and including this "{" and then adds one more "{". Example:
         // "a{b{c" becomes "a{{b{{c".
         result += str.substring(lastStart, start + 1) + "{";
         lastStart = start + 1;
      } while((start = str.indexOf('{', lastStart)) != -1);

      // Append all after the last position
      result += str.substring(lastStart);

      return result;
   }

   /**
    * Get the message key constructed from the specified error id.
    * Example: 
    * getMessageKey("bad.request") will return "bad.request.summary"
    *
    * @param errorId The error id.
    *
    * @return The message key.
    */
   private String getMessageKey(String errorId) {
      return  String.format("%s.summary", errorId);
   }
   /**
    * Get the localized text by key.
    *
    * @param key The localization key.
    *
    * @return Localized string.
    */
   private static String text(final String key) {
      return ResourceUtil.getString(BUNDLE_NAME, key, ThrowableSerializer.class.getClassLoader());
   }
}
