/*
 * Maps each brace-delimited placeholder in an event's linkable message to the
 * ClientEventEntityInfo it refers to. getLinkableEntities finds the placeholders.
 * getClientEventEntityOf resolves each one either from a matching EventEx argument or by using
 * reflection to read the server-event field named by the placeholder's first dotted component.
 * buildClientEventEntityInfoByEventArgument then wraps whatever argument was found. The class
 * holds no state, so one instance can serve any number of calls.
 */
package com.vmware.vise.mvc.events;

import com.vmware.vim.binding.vim.event.AlarmEventArgument;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.ResourcePoolEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vise.core.model.event.ClientEventEntityInfo;
import com.vmware.vise.core.model.event.ClientEventInfo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkableEntityParser {
	
	/**
	 * Example: the message "VM {vm.name} on {host.name}" yields the keys "vm.name" and
	 * "host.name", built from the event's vm and host fields. A placeholder that appears twice
	 * keeps a single entry, and a message without braces gives an empty map.
	 */
	public Map<String, ClientEventEntityInfo> getLinkableEntities(ClientEventInfo clientEventInfo) {
        Map<String, ClientEventEntityInfo> linkableEntitiesMap = new HashMap<String,
                ClientEventEntityInfo>();
  	  	//Using a regex pattern matches the content of a '{' and '}'
  	  	Pattern pattern = Pattern.compile("\\{[^{}]+\\}");
  	  	Matcher matcher = pattern.matcher(clientEventInfo.linkableFormattedMessage);
  	  
  	  	while (matcher.find()) {
  	  		// Strips the surrounding braces; the regex forbids nested braces and needs at least
  	  		// one character inside, so "{}" is never matched.
  	  		String entityString = matcher.group().substring(matcher.group().indexOf("{") + 1, matcher.group().indexOf("}"));
  	  		linkableEntitiesMap.put(entityString,
  	  								getClientEventEntityOf(entityString, clientEventInfo.serverEvent));
  	  	}
  	  	
        return linkableEntitiesMap;
  	}

    private ClientEventEntityInfo getClientEventEntityOf(String entityString, Object serverEvent) {

        // For "host.name" this gives ["host", "name"]; only index 0 is used below, so the text
        // after the first dot plays no part in the field lookup.
        String[] fieldStrings = entityString.split("\\.");

        // For an EventEx, a named argument whose key equals the whole placeholder, such as
        // "host.name", takes precedence over the field lookup, and the first matching argument
        // returns at once.
        if (serverEvent instanceof EventEx) {
            EventEx event = (EventEx) serverEvent;

            // An EventEx without arguments goes straight to the field lookup.
            if (event.arguments != null) {

            // if there are additional event arguments in the KeyAnyValue
            // (EventEx#arguments) field,
            // check if any of them holds the entity we look for
            for (KeyAnyValue property : event.arguments) {
                if (property.getKey().equals(entityString)) {
                    return buildClientEventEntityInfoByEventArgument(property.getValue());
                }
            }
            }
        }

        // Reached for events that are not EventEx, and for EventEx events whose arguments are null
        // or have no matching key.
        Object entityEventArgument =
                getEntityEventArgumentOf(fieldStrings[0], // fetch the event field by first string component / entity path component
                                         serverEvent);

        return buildClientEventEntityInfoByEventArgument(entityEventArgument);
    }

    /**
     * Each cast picks the matching ClientEventEntityInfo constructor overload, and the first
     * matching type in this chain wins. A null argument or any type not listed returns null.
     */
    private ClientEventEntityInfo buildClientEventEntityInfoByEventArgument(Object eventArgument) {
        ClientEventEntityInfo clientEventEntityInfo = null;

        if (eventArgument instanceof ComputeResourceEventArgument) {
            clientEventEntityInfo = new ClientEventEntityInfo(
                    (ComputeResourceEventArgument) eventArgument);
        } else if (eventArgument instanceof DatacenterEventArgument) {
            clientEventEntityInfo = new ClientEventEntityInfo(
                    (DatacenterEventArgument) eventArgument);
        } else if (eventArgument instanceof DatastoreEventArgument) {
            clientEventEntityInfo = new ClientEventEntityInfo(
                    (DatastoreEventArgument) eventArgument);
        } else if (eventArgument instanceof DvsEventArgument) {
            clientEventEntityInfo = new ClientEventEntityInfo(
                    (DvsEventArgument) eventArgument);
        } else if (eventArgument instanceof HostEventArgument) {
            clientEventEntityInfo = new ClientEventEntityInfo(
                    (HostEventArgument) eventArgument);
        } else if (eventArgument instanceof NetworkEventArgument) {
            clientEventEntityInfo = new ClientEventEntityInfo(
                    (NetworkEventArgument) eventArgument);
        } else if (eventArgument instanceof VmEventArgument) {
            clientEventEntityInfo = new ClientEventEntityInfo(
                    (VmEventArgument) eventArgument);
        } else if (eventArgument instanceof ManagedEntityEventArgument) {
            ManagedEntityEventArgument managedEntityEventArgument =
                    (ManagedEntityEventArgument) eventArgument;
                clientEventEntityInfo = new ClientEventEntityInfo(
                        managedEntityEventArgument);
        } else if (eventArgument instanceof AlarmEventArgument) {
            clientEventEntityInfo = new ClientEventEntityInfo(
                    (AlarmEventArgument) eventArgument);
        } else if (eventArgument instanceof ResourcePoolEventArgument) {
            clientEventEntityInfo = new ClientEventEntityInfo(
                    (ResourcePoolEventArgument) eventArgument);
        }

        return clientEventEntityInfo;
    }

    /**
     * Delegates the reflective lookup; for example, "host" returns the value of the event's host
     * field, or null when no such field is readable.
     */
    private Object getEntityEventArgumentOf(String entityEventFieldName, Object serverEvent) {

        return findFieldFromObjectHierarchy(entityEventFieldName, serverEvent);
    }

    /**
     * Starts at the runtime class and climbs through its superclasses, because getDeclaredField
     * only sees fields declared on that exact class. Any exception from the lookup or the read
     * moves the search one level up, and stepping past Object returns null.
     */
    private Object findFieldFromObjectHierarchy(String fieldName, Object obj) {
        Class objClass = obj.getClass();

        do {
            try {
                Field field = objClass.getDeclaredField(fieldName);
                return field.get(obj);
            } catch (Exception e) {
                objClass = objClass.getSuperclass();

                if (objClass == null) {
                    return null;
                }
            }
        } while (true);
    }
}
