package org.zenlevik.core.validation.variable;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.zenlevik.core.model.context.VariableParser;
import org.zenlevik.core.model.variable.VariablePath;
import org.zenlevik.core.model.variable.VariableText;
import org.zenlevik.core.validation.BaseValidationConstraint;

/**
 * Checks that every variable referenced in a text value is resolved.
 * 
 *
 */
public class UnresolvedVariableConstraint extends BaseValidationConstraint {

    /**
     * Performs validation of the given VariableText.
     * 
     * @param object the object to validate
     * @param context the object that holds the context data for
     *         the constraint evaluation
     * @return a {@link org.eclipse.core.runtime.Status Status} object describing
     *        the results of the validation operation. 
     */
    @Override
    protected IStatus doValidation(EObject object, IValidationContext context) {
        List<IStatus> statuses = new ArrayList<IStatus>();
        VariableText varText = (VariableText) object;
        // Every variable name written in the text must match one of the text's variable paths.
        List<String> varsInString = VariableParser.parseVariableNames(varText.getText(), false);
        List<VariablePath> varList = varText.getVariablePaths();

        // Each unresolved entry of the parsed list adds its own failure, carrying the text's
        // display string and the variable name.
        for (String aVariable : varsInString) {
            boolean isResolved = false;
            for (VariablePath aPath : varList) {
                // Exact, case-sensitive match against the path's display string.
                if (aPath.getDisplayString().equals(aVariable)) {
                    isResolved = true;
                    break;
                }
            }
            if (!isResolved) {
                statuses.add(context.createFailureStatus(
                        new Object[] { varText.getDisplayString(), aVariable }));
            }
        }
        // No names, or all names resolved, passes an empty list.
        return processValidationStatuses(context, statuses);
    }

}
