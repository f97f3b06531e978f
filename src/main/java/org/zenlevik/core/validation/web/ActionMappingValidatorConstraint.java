/*
 * Checks the validator class and method named on an ActionMapping against the Java model of the
 * project that generation settings assign to the "web" category. It resolves the class through JDT
 * and requires one of its declared super-interface names to contain "Validator". It then requires
 * a method with the given name whose normalized signature is "void(Object, Errors)". Each stage
 * stops at its first failure and yields a single failure status. An empty class name skips every
 * check and passes, and a JavaModelException is logged and also ends in success.
 */
package org.zenlevik.core.validation.web;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.osgi.util.NLS;
import org.zenlevik.core.ZenlevikCorePlugin;
import org.zenlevik.core.generation.configuration.GenerationUtils;
import org.zenlevik.core.model.util.ModelUtils;
import org.zenlevik.core.model.web.ActionMapping;
import org.zenlevik.core.validation.BaseValidationConstraint;
import org.zenlevik.eclipse.util.jdt.JDTUtils;

/**
 * Constraint to verify that a specified validator class and method
 * is consistent with model expectations.
 */
public class ActionMappingValidatorConstraint extends BaseValidationConstraint {

	@Override
	protected IStatus doValidation(final EObject model, final IValidationContext context) {

		final ActionMapping actionMapping = (ActionMapping) model;

		final String validationMethodName = actionMapping.getValidationMethodName();
		final String validationClassName = actionMapping.getValidationClassName();

		boolean implementsValidator = false;
		boolean validMethodFound = false;

		IStatus status = null;

		// Checks run only when a class name is given; null or empty means no validator and falls
		// through to success.
		if (validationClassName != null && validationClassName.length() > 0) {
			try {
				// The class is looked up in the project mapped to the "web" category for the
				// mapping's model project, which need not be the project holding the model.
				final IProject webProject = GenerationUtils.getProjectForCategory(ModelUtils.getProject(actionMapping),
						"web");
				final IType type = JDTUtils.getType(webProject.getName(), validationClassName, false);
				if (type != null) {
					for (final String superInterfaceName : type.getSuperInterfaceNames()) {
						// A substring test on the names as declared, so both "Validator" and
						// "a.b.Validator" match. Interfaces inherited through a superclass are not
						// in this array.
						if (superInterfaceName.contains("Validator")) {
							implementsValidator = true;
							break;
						}
					}
					if (implementsValidator) {
						if (validationMethodName == null || validationMethodName.length() == 0) {
							final String message = Messages.ActionMappingValidationConstraint_message_MethodNotSpecified;
							status = context.createFailureStatus(new Object[] { message });
						}
						else {
							// Only the first method whose name matches is examined, because of the
							// break below. If that one has another signature, the class fails even
							// when a later overload would fit.
							for (final IMethod method : type.getMethods()) {
								if (method.getElementName().equals(validationMethodName)) {
									final String signature = JDTUtils.normalizeSignature(method, false);
									// Compared by exact string equality against the normalized
									// form, return type first.
									final String validSignature = "void(Object, Errors)";

									if (!signature.equals(validSignature)) {
										final String message = Messages.ActionMappingValidationConstraint_message_MethodHasWrongSignature;
										status = context.createFailureStatus(new Object[] { message });
									}
									else {
										validMethodFound = true;
									}
									break;
								}
							}

							// status is still null here only when no method bore the name, because
							// a name match always either sets status or sets validMethodFound.
							if (status == null && !validMethodFound) {
								final String message = NLS.bind(Messages.ActionMappingValidationConstraint_message_MethodDoesNotExist,
										validationClassName, validationMethodName);
								status = context.createFailureStatus(new Object[] { message });
							}
						}
					}
					else {
						final String message = Messages.ActionMappingValidationConstraint_message_ClassDoesNotImplementInterface;
						status = context.createFailureStatus(new Object[] { message });
					}
				}
				else {
					final String message = Messages.ActionMappingValidationConstraint_message_ClassDoesNotExist;
					status = context.createFailureStatus(new Object[] { message });
				}
			} catch (final JavaModelException x) {
				// No status is set on this path, so the null check below reports success after
				// logging.
				final String message = NLS.bind("Exception received validating URL mapping ''{0}''.", x.getMessage());
				ZenlevikCorePlugin.getPlugin().logError(message, x);
			}
		}

		// Covers three cases: an empty class name, a fully valid class and method, and the
		// exception path.
		if (status == null) {
			status = context.createSuccessStatus();
		}

		return status;
	}

}
