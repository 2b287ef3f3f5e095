/*
 * Holds one vSphere tag: name, description value, id and category id from the constructor, plus a
 * category name set afterwards. It offers the description converted to Boolean, Long, String, a
 * one-element set or a timestamp. Every converter reads through getDesc, so an empty or null
 * description falls back to the tag name. A value that cannot be converted yields null instead of
 * an exception.
 */
package com.fennerix.discovery.probe.vmware.lobj;

import com.fennerix.discovery.probe.vmware.Util;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import org.apache.log4j.Logger;

public class VMwareTag {
    private Object name;
    private Object description;
    private String id;
    private String categoryID;
    private String categoryName;

    public VMwareTag(String name, Object value, String id, String categoryID) {
        this.name = name;
        this.description = value;
        this.id = id;
        this.categoryID = categoryID;
    }

    /**
     * The category name is not a constructor argument, so getCategoryName returns null until this
     * is called.
     */
    public void setCatagoryName(String catagoryName) {
        this.categoryName = catagoryName;
    }

    public Object getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Object getDescription() {
        return description;
    }

    // Falls back to the name when no description is set
    private Object getDesc() {
        // Both null and the exact empty string count as missing; for example, description "" with
        // name "true" makes getDescriptionAsBoolean return TRUE.
        return (description == null || Objects.equals(description, "")) ? name : description;
    }

    public Boolean getDescriptionAsBoolean() {
        Object o = getDesc();
        if (o != null) {
            if (o instanceof Boolean) {
                return (Boolean) o;
            } else if (o instanceof String) {
                final String s = (String) o;
                // Only "true" or "false", in any case, is accepted; strings such as "yes" or "1"
                // fall through and return null.
                if ("true".equalsIgnoreCase(s) || "false".equalsIgnoreCase(s)) { // check the required format
                    try {
                        return Boolean.parseBoolean(s);
                    } catch (Exception ex) {
                        Logger.getLogger(getClass())
                        .warn(new StringBuilder("Failed to parse '").append(this.name).append("=").append(o).append(": ").append(ex.getMessage()).toString());
                    }
                }
            }
        }
        return null;
    }

    public Long getDescriptionAsLong() {
        Object o = getDesc();
        if (o != null) {
            if (o instanceof Number) {
                return ((Number) o).longValue();
            } else if (o.toString().matches("^[0-9-]+$")) {
                try {
                    return Long.parseLong(o.toString());
                } catch (Exception ex) {
                    Logger.getLogger(getClass())
                    .warn(new StringBuilder("Failed to parse '").append(this.name).append("=").append(o).append(": ").append(ex.getMessage()).toString());
                }
            }
        }
        return null;
    }

    public String getDescriptionAsString() {
        Object o = getDesc();
        if (o != null) {
            if (o instanceof String) {
                return (String) o;
            }
            // Any non-string value, such as a Boolean, is returned as its toString form.
            return o.toString(); // In case the value is boolean but should be string
        }
        return null;
    }

    public Set<String> getDescriptionAsStrings() {
        Object o = getDesc();
        if (o != null) {
            // The returned set always holds exactly one entry, the string form of the value.
            final Set<String> result = new LinkedHashSet<>(1);
            if (o instanceof String) {
                result.add((String) o);
            } else {
                result.add(o.toString());
            }
            return result;
        }
        return null;
    }

    public Long getDescriptionAsTimeStamp() {
        Object o = getDesc();
        if (o != null) {
            Long result = null;
            try {
                // Any exception from the timestamp parser is swallowed, leaving result null.
                result = Util.parseValueAsTimestamp(o);
            } catch (Exception ex) {
            }
            return result;
        }
        return null;
    }
}
