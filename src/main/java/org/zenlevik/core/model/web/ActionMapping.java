package org.zenlevik.core.model.web;

import org.zenlevik.core.model.Core;
import org.zenlevik.core.model.IZenlevikElement;
import org.zenlevik.core.model.service.Operation;
import org.zenlevik.core.model.variable.VariableDeclaration;

/**
 * Maps a URL of a conversation to an operation or a variable, and to the views that show the result.
 */
public class ActionMapping extends Core
{
    public String getUrl()
    {
        return (String) get("url");
    }

    public String getValidationClassName()
    {
        return (String) get("validationClassName");
    }

    public String getValidationMethodName()
    {
        return (String) get("validationMethodName");
    }

    public Operation getOperation()
    {
        return (Operation) get("operation");
    }

    public VariableDeclaration getVariable()
    {
        return (VariableDeclaration) get("variable");
    }

    public IZenlevikElement getView()
    {
        return (IZenlevikElement) get("view");
    }

    public IZenlevikElement getBindingErrorView()
    {
        return (IZenlevikElement) get("bindingErrorView");
    }
}
