/*
 * Answers GET /dragAndDrop/rules with every DragAndDropSpec contributed to the drag-and-drop rules
 * extension point, as a map keyed by each spec's drag object type and returned as the response
 * body. The injected extension service is asked for the specs on each request, and nothing is kept
 * between calls.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.mvc.model.DragAndDropSpec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/dragAndDrop", method = RequestMethod.GET)
public class DragAndDropController {

    private static final String EXTENSION_POINT_ID = "vise.h5.dragAndDrop.rules";

    private final ExtensionService _extensionService;

    @Autowired
    public DragAndDropController(ExtensionService extensionService) {
        _extensionService = extensionService;
    }

    @RequestMapping(value = "/rules")
    @ResponseBody
    public Map<String, DragAndDropSpec> getRules() throws Exception {
        List<DragAndDropSpec> specs = _extensionService.getExtensionObjects(
                EXTENSION_POINT_ID, new HashMap<>(), false);
        Map<String, DragAndDropSpec> specMap = new HashMap<>();
        for(int i = 0; i < specs.size(); i++){
            // The key is the spec's dragObjectType, so when two specs share a type the one later
            // in the list replaces the earlier one.
            specMap.put(specs.get(i).dragObjectType, specs.get(i));
        }
        return specMap;
    }
}
