/*
 * Fills in the localized full message of a vSphere event just before it is serialized; any other
 * object is returned untouched. getInstanceToSerialize first swaps the FT markers in the event's
 * VM name for localized suffixes. It then builds a message-catalog key from the event type, looks
 * up the template, and passes it to formatMessage. formatMessage replaces each {a.b} placeholder
 * through resolveValue, which walks the dotted path over the event's properties with getValue and
 * renders the end value with toStringValue. The raw VM name is put back once the message is set.
 */
package com.vmware.vise.messaging.amf.vim;

import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.ExtendedEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vise.core.model.BooleanDataObject;
import com.vmware.vise.core.model.DateDataObject;
import com.vmware.vise.core.model.NumberDataObject;
import com.vmware.vise.core.model.StringDataObject;
import com.vmware.vise.messaging.amf.DataObjectProxy;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Extends DataObjectProxy class and provides special processing for serializing
 * event objects: their fullFormattedMessage is filled with a localized message.
 */
public class EventProxy extends DataObjectProxy {
   static final long serialVersionUID = -4141214967245211278L;
   // marker in the VM name of an FT primary VM
   static final String FT_PRIMARY_NAME_SUFFIX = "\\p";
   // marker in the VM name of an FT secondary VM
   static final String FT_SECONDARY_NAME_SUFFIX = "\\s";

   private static final Log _logger = LogFactory.getLog(EventProxy.class);

   public EventProxy() {
      this(null);
   }

   public EventProxy(Object defaultInstance) {
      super(defaultInstance);
   }

   /**
    * Changes the event in place and returns the same object, so the caller serializes the updated
    * instance.
    */
   @Override
   public Object getInstanceToSerialize(Object instance) {
      if (instance instanceof Event) {
         Event event = (Event) instance;
         String key = null;
         KeyAnyValue[] args = null;

         // fix FT VM name to print the right ID
         String oldName = fixupFTVmName(event.getVm());
         // ExtendedEvent and EventEx both key on eventTypeId, but only EventEx supplies named
         // arguments for the lookup; the other branches pass null arguments.
         if (event instanceof ExtendedEvent) {
            ExtendedEvent ee = (ExtendedEvent) event;
            key = ee.getEventTypeId() + ".fullFormat";
         } else if (event instanceof EventEx) {
            EventEx ee = (EventEx) event;
            key = ee.getEventTypeId() + ".fullFormat";
            args = ee.getArguments();
         } else {
            // other events are looked up by their class name
            key = event.getClass().getSimpleName() + ".fullFormat";
         }
         if (key != null) {
            // eventTypeId comes in as Vmomi.Event.[name] so strip out the
            // extra stuff
            if (key.startsWith("Vmomi.Event.")) {
               // For example, eventTypeId Vmomi.Event.Foo gives Vmomi.Event.Foo.fullFormat, which
               // becomes Foo.fullFormat.
               key = key.substring("Vmomi.Event.".length());
            }
            // Placeholders resolve against the event itself, so {vm.name} reads the VM argument's
            // name, which by now carries the localized FT suffix.
            String message = formatMessage(LocalizationUtil.getLocalizedMessage(key,
                  args), instance);
            // When no template is found, the existing fullFormattedMessage is kept.
            if (message != null) {
               event.setFullFormattedMessage(message);
            }
         }

         // Restores the unmodified name so only the formatted message shows the localized suffix;
         // oldName is null only when the event has no VM argument.
         if (oldName != null) {
            VmEventArgument vmArgument = event.getVm();
            if (vmArgument != null) {
               vmArgument.setName(oldName);
            }
         }

      }
      return instance;
   }

   /**
    * Copies text outside braces and replaces each {…} span, braces included, with the resolved
    * value; a null template yields null.
    */
   private String formatMessage(String message, Object source) {
      if (message == null) {
         return message;
      }
      StringBuffer buffer = new StringBuffer();
      int start = -1;
      int end = -1;
      // We have to process char by char since we have
      // to deal with both '{' and '}'
      int len = message.length();
      for (int i = 0; i < len; i++) {
         char ch = message.charAt(i);
         switch (ch) {
         case '{':
            // A later '{' before any '}' moves the start, so only the innermost opening brace
            // counts.
            start = i;
            break;
         case '}':
            // A '}' with no open brace is dropped rather than copied.
            if (start == -1) {
               break;
            }
            end = i;
            String key = message.substring(start + 1, end);
            start = -1;
            // For example, "VM {vm.name} off" gives key vm.name, split into [vm, name] and
            // resolved against the event.
            buffer.append(resolveValue(source, key.split("\\.")));
            break;
         default:
            // Characters inside an open placeholder are not copied; they only become the key once
            // '}' arrives.
            if (start == -1) {
               buffer.append(ch);
            }
            break;
         }
      }
      // Ooops, we hit {a} {b
      if (start != -1) {
         buffer.append(message.substring(start));
      }
      return buffer.toString();
   }

   /**
    * Resolves one path segment per call and recurses on the rest; a null intermediate value ends
    * the walk with null, and an exception from getValue is logged and also yields null.
    */
   private String resolveValue(Object source, String[] paths) {
      if (source == null) {
         return null;
      }
      if (paths.length == 0) {
         // No resolution path any more
         return toStringValue(source);
      }
      String path = paths[0];
      try {
         source = getValue(source, path);
         if (paths.length == 1) {
            // No resolution path left
            return toStringValue(source);
         }
      } catch (Exception e) {
         _logger.warn("Failed to resolve path " + Arrays.toString(paths));
         return null;
      }
      // Drops the first segment, so [vm, name] becomes [name] for the next call.
      String[] tmpPaths = new String[paths.length - 1];
      System.arraycopy(paths, 1, tmpPaths, 0, tmpPaths.length);
      return resolveValue(source, tmpPaths);
   }

   /**
    * Unwraps the data-object wrappers to their plain value; an unset boolean or number renders as
    * an empty string.
    */
   private String toStringValue(Object obj) {
      String result = "";
      if (obj instanceof StringDataObject) {
         result = ((StringDataObject)obj).getValue();
      } else if (obj instanceof BooleanDataObject) {
         BooleanDataObject bdo = (BooleanDataObject)obj;
         if (!bdo.getIsUnset()) {
            result = String.valueOf(bdo.isValue());
         }
      } else if (obj instanceof NumberDataObject) {
         NumberDataObject ndo = (NumberDataObject)obj;
         if (!ndo.getIsUnset()) {
            result = String.valueOf(ndo.getValue());
         }
      } else if (obj instanceof DateDataObject) {
         result = String.valueOf(((DateDataObject)obj).getValue());
      } else {
         result = String.valueOf(obj);
      }

      return result;
   }

   /**
    * Replaces the primary and secondary FT markers with localized suffixes, writes the result into
    * the argument, and returns the earlier name, or null without a VM argument. A marker whose
    * suffix has no localization stays as is.
    */
   private String fixupFTVmName(VmEventArgument vmArgument) {
      if (vmArgument == null) {
         return null;
      } else {
         String name = vmArgument.getName();
         String oldName = name;
         int pos = name.indexOf(FT_PRIMARY_NAME_SUFFIX);
         if (pos >= 0) {
            String ftPrimarySuffix = LocalizationUtil.getLocalizedMessage("enum.ft.primary.suffix",
                  null);
            if (ftPrimarySuffix != null) {
               name = name.replace(FT_PRIMARY_NAME_SUFFIX, ftPrimarySuffix);
            }
         }
         pos = name.indexOf(FT_SECONDARY_NAME_SUFFIX);
         if (pos >= 0) {
            String ftSecondarySuffix = LocalizationUtil.getLocalizedMessage("enum.ft.secondary.suffix",
                  null);
            if (ftSecondarySuffix != null) {
               name = name.replace(FT_SECONDARY_NAME_SUFFIX, ftSecondarySuffix);
            }
         }
         vmArgument.setName(name);
         return oldName;
      }
   }
}
