package com.vmware.vise.mvc.model;

import java.util.List;

/**
 * Encapsulates list of localized messages which are sent to client in HTTP response as a single object.
 */
public class LocalizedMessages {

   /**
    * Messages already localized, sent to the client as one list.
    */
   public List<String> localizedMessages;
}
