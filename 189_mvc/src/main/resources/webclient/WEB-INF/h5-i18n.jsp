<%-- The view h5-i18n (189 AppStartController, /ui/cache/h5-i18n): the resources of the session's locale of all plug-ins, the model's languageResource (JSON), as it is --%>
<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
${languageResource}
