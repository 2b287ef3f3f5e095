/*
 * Fills an EventListItemData from a ClientEventInfo. setEventListItemData copies the plain fields,
 * resolves placeholders through a fresh LinkableEntityParser, and calls parseLongDescription,
 * which reads an XML long description into a description text and a cause array. When the event
 * names a target entity, it also derives that entity's uid, name, labels and icon through the
 * injected ObjectReferenceService and ObjectTypesManager. The XML factory and the date formatter
 * are instance fields shared by every call on the same formatter.
 */
package com.vmware.vise.mvc.events;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.event.ClientEventInfo;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.mvc.events.model.EventCause;
import com.vmware.vise.mvc.events.model.EventListItemData;
import com.vmware.vise.mvc.model.ObjectTypeSpec;
import com.vmware.vise.mvc.objecttypes.ObjectTypesManager;
import com.vmware.vise.util.DocumentBuilderFactorySource;
import com.vmware.vise.vim.commons.ManagedObjectUtil;

import java.io.StringReader;
import java.text.SimpleDateFormat;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Builds the UI model for an event, based on the core model.
 */
public class EventFormatter {
    private static final Log _logger = LogFactory
            .getLog(EventFormatter.class);

    private ObjectReferenceService _objectReferenceService;
    private ObjectTypesManager _objectTypesManager;

    /**
     * Created once per formatter; parseLongDescription asks it for a new DocumentBuilder on every
     * call.
     */
    private DocumentBuilderFactory dbFactory = DocumentBuilderFactorySource.INSTANCE
            .createDocumentBuilderFactory();

    /**
     * Month and day without zero padding, a four-digit year, and a 12-hour clock with an AM/PM
     * marker; used only for createdTimeText.
     */
    private SimpleDateFormat dateFormatter = new SimpleDateFormat(
            "M/d/yyyy h:mm:ss a");

    public EventFormatter(ObjectReferenceService objectReferenceService,
            ObjectTypesManager objectTypesManager) {
        _objectReferenceService = objectReferenceService;
        _objectTypesManager = objectTypesManager;
    }

    /**
     * Parses an XML formatted long description.
     *
     * @param itemData
     * @param eventInfo
     */
    private void parseLongDescription(EventListItemData itemData,
            ClientEventInfo eventInfo) {
        // A null, empty or plain-text description returns here, so itemData.longDescription and
        // itemData.causes keep whatever values they already had.
        if (StringUtils.isEmpty(eventInfo.longDescription)
                || !looksLikeXml(eventInfo.longDescription)) {
            return;
        }

        try {
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();

            InputSource is = new InputSource(new StringReader(
                    eventInfo.longDescription));
            Document doc = dBuilder.parse(is);

            // parse description
            NodeList descriptionEls = doc
                    .getElementsByTagName("description");
            // The i < 1 bound keeps just the first element named description in document order,
            // found at any depth of the document.
            for (int i = 0; i < descriptionEls.getLength() && i < 1; i++) {
                itemData.longDescription = descriptionEls.item(i)
                        .getTextContent();
            }

            // parse causes
            NodeList causeEls = doc.getElementsByTagName("cause");
            // One EventCause per cause element, in document order; with no cause elements the
            // result is an empty array rather than null.
            EventCause[] causes = new EventCause[causeEls.getLength()];
            for (int i = 0; i < causeEls.getLength(); i++) {
                NodeList causeChildren = causeEls.item(i).getChildNodes();
                causes[i] = new EventCause();
                // Only child nodes named description or action are kept and any other child is
                // ignored; a repeated child overwrites the earlier value.
                for (int j = 0; j < causeChildren.getLength(); j++) {
                    String nodeName = causeChildren.item(j).getNodeName();
                    String nodeValue = causeChildren.item(j)
                            .getTextContent();
                    if ("description".equals(nodeName)) {
                        causes[i].description = nodeValue;
                    } else if ("action".equals(nodeName)) {
                        causes[i].action = nodeValue;
                    }
                }
            }
            itemData.causes = causes;
        } catch (Exception e) {
            // A parse failure is logged, not thrown, so the caller still gets the other fields;
            // anything assigned before the failure keeps its value.
            _logger.warn("Failed to deserialize event long description XML "
                    + "for eventTypeId: " + eventInfo.eventTypeId
                    + ", error: " + e);
        }
    }

    private boolean looksLikeXml(String longDescription) {
        // Only the first character is checked, so text with whitespace before the '<' is treated
        // as plain and is not parsed.
        return longDescription.startsWith("<");
    }

    /**
     * Initializes the EventListItemData with @param eventInfo details.
     *
     * @param itemData
     * @param eventInfo
     */
    public void setEventListItemData(
            EventListItemData itemData,
            ClientEventInfo eventInfo) {
    	
    	// A new parser per call; the parser has no fields, so nothing carries over between events.
    	LinkableEntityParser linkableEntityParser = new LinkableEntityParser();

        itemData.associatedEntities = eventInfo.associatedEntities;
        // Keys are the texts found between braces in linkableFormattedMessage, and a value is null
        // when no entity could be resolved for that placeholder.
        itemData.linkableEntities = linkableEntityParser.getLinkableEntities(eventInfo);
        itemData.linkableFormattedMessage = eventInfo.linkableFormattedMessage;
        itemData.fullFormattedMessage = eventInfo.fullFormattedMessage;
        itemData.categoryKey = eventInfo.categoryKey;
        itemData.categoryName = eventInfo.categoryName;
        // The same time is stored twice: as the value of getTime() and as text in dateFormatter's
        // pattern.
        itemData.createdTime = eventInfo.createdTime.getTime();
        itemData.createdTimeText = dateFormatter
                .format(eventInfo.createdTime);
        itemData.userName = eventInfo.userName;
        itemData.nativeEventType = eventInfo.eventTypeId;
        itemData.serverGuid = eventInfo.serverGuid;
        itemData.key = eventInfo.key;
        itemData.chainId = eventInfo.chainId;
        // Sets longDescription and causes only when the description starts with '<'; otherwise
        // they are left as they were.
        parseLongDescription(itemData, eventInfo);

        ManagedObjectReference targetEntity = 
                (ManagedObjectReference)eventInfo.targetEntityMor;

        // Without a target entity, none of the target id, name, labels or icon are set.
        if (targetEntity != null) {
            itemData.targetEntityId = _objectReferenceService
                    .getUid(targetEntity);
            itemData.targetEntityName = eventInfo.targetEntityName;
            itemData.labelIds = eventInfo.labelIds;
            String targetType = targetEntity.getType();
            ObjectTypeSpec targetEntityTypeSpec = _objectTypesManager
                    .getObjectTypeSpec(targetType);
            // An unregistered type leaves targetIcon unset and only logs a warning; the id, name
            // and labels assigned above are still kept.
            if (targetEntityTypeSpec != null) {
                itemData.targetIcon = targetEntityTypeSpec.icon;
                if (ManagedObjectUtil.isRootFolder(targetEntity)) {
                    // Use vcenter icon for root folder, this will force
                    // the correct root folder icon.
                    itemData.targetIcon = "vsphere-icon-vcenter";
                }
            } else {
                _logger.warn(
                        "No ObjectTypeSpec registered for: " + targetType);
            }
        }
    }

}
