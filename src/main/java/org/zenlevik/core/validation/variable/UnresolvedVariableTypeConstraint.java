package org.zenlevik.core.validation.variable;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.zenlevik.core.model.data.DataType;
import org.zenlevik.core.model.type.ComplexDataType;
import org.zenlevik.core.model.type.IType;
import org.zenlevik.core.model.variable.VariableDeclaration;
import org.zenlevik.core.validation.BaseValidationConstraint;

/**
 * A Constraint that handles {@link ComplexDataType} objects and validates them
 * for domain type references. In case of an error returns an error status with a
 * given error message.
 * 
 */
public class UnresolvedVariableTypeConstraint extends BaseValidationConstraint {

    /**
     * Performs validation of the given IType object.
     * 
     * @param object the object to validate
     * @param context the object that holds the context data for
     *         the constraint evaluation
     * @return a {@link org.eclipse.core.runtime.Status Status} object describing
     *        the results of the validation operation. 
     */
    @Override
    protected IStatus doValidation(EObject object, IValidationContext context) {
        // Only ComplexDataType is checked. Primitive and other types always succeed.
        IType dtype = (IType) object;
        String msg = null; 

        if (dtype instanceof ComplexDataType) {
            // A missing domain type, one without a name, and any exception from getType are all
            // reported with the same message.
            try {
                DataType dataType = ((ComplexDataType) dtype).getType();
                if (dataType == null) {
                    throw new Exception("Null domain object"); //$NON-NLS-1$
                }
                else if (dataType.getName() == null) {
                    throw new Exception("Unknown domain object"); //$NON-NLS-1$
                }
                // validation ok
            }
            catch (Exception ex) {
                // Expects the type to sit inside a VariableDeclaration. The message is the
                // localized text with the variable name appended directly, with no separator
                // added.
                VariableDeclaration decl = (VariableDeclaration) dtype.eContainer();
                msg = Messages.UnresolvedVariableTypeConstraint_unresolvedVariableMessage +
                    decl.getName();
            }
        }

        if (msg != null) {
            return context.createFailureStatus(msg);
        }
        else {
            return context.createSuccessStatus();
        }
    }

}
