package org.zenlevik.core.validation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.osgi.util.NLS;
import org.zenlevik.core.model.util.ModelMessages;
import org.zenlevik.core.model.util.ModelUtils;
import org.zenlevik.core.model.variable.ITypeHolder;

/**
 * Ensure that variables with conflicting names (when capitalized) do not
 * occur on the same model
 */
public class ConflictingVariablelNamesConstraint extends BaseValidationConstraint
{
    /**
     * Check for conflicting variables
     * 
     * @see org.zenlevik.core.validation.BaseValidationConstraint#doValidation(org.eclipse.emf.ecore.EObject, org.eclipse.emf.validation.IValidationContext)
     */
    @Override
    protected IStatus doValidation(EObject eObject, IValidationContext context)
    {
        // Get all the variables and constants
        List<ITypeHolder> variablesAndConstants = ModelUtils.getVariablesAndConstants(eObject);

        // One failure status per conflicting pair is collected here and combined at the end, so
        // all conflicts on the model are reported.
        List<IStatus> statuses = new ArrayList<IStatus>();
        // Variables already reported as the second half of a conflict. Skipping them as the outer
        // variable keeps each pair from being reported twice, once from each side.
        HashSet<EObject> conflictingVariables = new HashSet<EObject>();

        for (EObject aVariable : variablesAndConstants)
        {
            String currentName = ModelUtils.getName(aVariable);
            // capitalize upper-cases only the first character, so "count" and "Count" both become
            // "Count" and conflict, while "count" and "COUNT" do not.
            String capitalName = StringUtils.capitalize(currentName);

            // If variable has a name
            if (StringUtils.isNotBlank(currentName) && !conflictingVariables.contains(aVariable))
            {
                for (EObject another : variablesAndConstants)
                {
                    // Make sure this isn't the same EObject
                    if (aVariable == another)
                    {
                        continue;
                    }

                    String anotherName = ModelUtils.getName(another);

                    // The same exact name under the same feature is not reported here. The same
                    // name under different features, or names differing only in first-letter case,
                    // still conflict.
                    if ((aVariable.eContainingFeature() == another.eContainingFeature())
                            && currentName.equals(anotherName))
                    {
                        // Identically named variables held by the same
                        // feature are ignored
                        continue;
                    }

                    // Check the capitalized version of the two
                    // strings
                    if (capitalName.equals(StringUtils.capitalize(anotherName)))
                    {
                        // Marking the other variable stops the outer loop from reporting the same
                        // pair again in reverse.
                        conflictingVariables.add(another);

                        // Create a failure status
                        Object[] messageArgs = new Object[] { ModelMessages.getTypeString(aVariable), currentName,
                                ModelMessages.getTypeString(another), anotherName };
                        String message = NLS.bind(ValidationMessages.ConflictingVariablelNamesConstraint_message,
                                messageArgs);
                        statuses.add(context.createFailureStatus(message));

                        // Only the first conflict found for this variable is reported from this
                        // side.
                        break;
                    }
                }
            }
        }

        return processValidationStatuses(context, statuses);
    }
}
