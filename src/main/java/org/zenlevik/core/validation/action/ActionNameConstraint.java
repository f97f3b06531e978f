package org.zenlevik.core.validation.action;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.osgi.util.NLS;
import org.zenlevik.core.ZenlevikCorePlugin;
import org.zenlevik.core.model.Container;
import org.zenlevik.core.model.action.Action;
import org.zenlevik.core.model.persistence.PersistenceException;
import org.zenlevik.core.model.util.ModelMessages;
import org.zenlevik.core.model.util.ModelUtils;
import org.zenlevik.core.model.variable.ITypeHolder;
import org.zenlevik.core.util.JavaUtils;
import org.zenlevik.core.validation.BaseValidationConstraint;

/**
 * Constraints that checks action names against variables on the containing
 * object.
 */
public class ActionNameConstraint extends BaseValidationConstraint
{
    /**
     * @see org.zenlevik.core.validation.BaseValidationConstraint#shouldRunInLiveMode()
     */
    @Override
    protected boolean shouldRunInLiveMode()
    {
        // Returns true so this check also runs in live mode.
        return true;
    }

    /**
     * @see org.zenlevik.core.validation.BaseValidationConstraint#doValidation(org.eclipse.emf.ecore.EObject,
     *      org.eclipse.emf.validation.IValidationContext)
     */ 
    @Override  
    protected IStatus doValidation(EObject model, IValidationContext context)
    {
        Action action = (Action) model;        
        String actionName = action.getName();
        // left returns the whole string when it is shorter than three characters, so "ge" never
        // matches. The test is case-sensitive, so "Get..." is not checked.
        String namePrefix = StringUtils.left(actionName, 3);        
        
        // Only checking for action names starting with set or get 
        if (namePrefix.equals("get") || namePrefix.equals("set"))
        {
            // Example: "getCount" becomes "Count". It then conflicts with a variable or constant
            // "count", whose capitalized name is also "Count".
            actionName = JavaUtils.toJavaIdentifier(actionName.substring(3));
                        
            Container actionParent = getParent(action);
                                    
            // Get list of variables and constants on the containing object            
            List<ITypeHolder> variablesAndConstants = ModelUtils.getVariablesAndConstants(actionParent);            
            
            // Returns at the first matching variable or constant, so at most one failure is
            // reported per action.
            for (ITypeHolder variableOrConstant : variablesAndConstants)
            {
                // Compare the rest of the action name with the capitalized
                // variable name
                String capitalizedVariableName = JavaUtils.toJavaIdentifier(
                    StringUtils.capitalize(variableOrConstant.getName()));  
                    
                // StringUtils.equals is null-safe, and two nulls count as equal.
                if (StringUtils.equals(actionName, capitalizedVariableName))
                {
                    // Return a failure
                    Object[] args = new Object[] { action.getName(),
                        ModelMessages.getTypeString(variableOrConstant),
                        variableOrConstant.getName(),
                        actionParent.getName() };
                    // Argument order matches the message placeholders: action name, holder type,
                    // holder name, parent name.
                    String message = NLS.bind(Messages.ActionNameConstraint_message, args);
                    return context.createFailureStatus(message);
                }
            }            
        }
        
        return context.createSuccessStatus();
    }
    
    /**
     * Returns the parent container of the action
     * 
     * @param action Action being validated
     * @return Parent container of the specified action
     */
    protected Container getParent(Action action)
    {
        // On a load failure this logs and returns null. doValidation passes that value on to
        // ModelUtils.getVariablesAndConstants unchanged.
        try
        {
            return action.getIndexedParent();
        }
        catch (PersistenceException ex)
        {
            // If the parent can't be loaded, log an error and return null
            ZenlevikCorePlugin.getPlugin().logError("Error loading parent of Action " + action.getDisplayPath(), ex); //$NON-NLS-1$              
        }        
        return null;
    }        
}
